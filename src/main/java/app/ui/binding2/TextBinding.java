/*
 * Binds one string variable onto a TextView that is the whole layout. setText stores the value,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and
 * writes the text when the text bit or the full-refresh bit 0x2 is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

public class  TextBinding extends TextBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public TextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 text, 0x2 full refresh. The value -1 keeps all bits pending until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int viewModelLocalFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            // Ids other than text are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String text = this.text;
        // Mask 0x3 covers both bits, so the text is written after setText or a full refresh. A
        // null text is passed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
