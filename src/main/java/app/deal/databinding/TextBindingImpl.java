/*
 * Binds one string into the single TextView of a linear layout. setText stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and writes the
 * text when that bit or the full-rebind bit 0x2 is set. The constructor calls invalidateAll, so
 * the text is written once even if it was never set.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

public class TextBindingImpl extends TextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bit 0: text changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView textView;

    public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and its text view, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both ids reach the same setter and field, so a layout that passes the value under either
        // id updates this one text.
        if (BR.text == variableId || BR.title == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only BR.text is notified, even when the value arrived through the title id.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Text = this.text;

        // Mask 0x3 covers both bits. With flags 0x1 after setText, the text is rewritten; a null
        // value is passed through unchanged to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
}
