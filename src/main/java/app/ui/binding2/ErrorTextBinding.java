/*
 * Binds a message string and an error flag onto one TextView inside a FrameLayout: the message
 * becomes the view's text and the flag picks its text color. Each setter stores its value in the
 * base class fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the view properties whose bits were
 * set. invalidateAll sets a separate bit that makes both properties refresh.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.track.databinding.ColorIds;
import app.databinding2.BR;

public class  ErrorTextBinding extends ErrorTextBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ErrorTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects this layout's two views into an array indexed by binding position,
        // with index 0 the root FrameLayout and index 1 the TextView. There are no included
        // layouts or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ErrorTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (FrameLayout) bindings[0];
        // Once a view is held in a field its lookup tag is cleared; the same is done for the
        // TextView below.
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // This runs only after both views are assigned, because it schedules a first full bind
        // that touches them.
        invalidateAll();
    }
    /**
     * Bit set: 0x1 text, 0x2 error, 0x4 everything. Starting at -1 keeps every bit pending until
     * the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout container;
    private final TextView textView;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Any id other than message and error returns false, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setText((String) variable);
        }
        else if (BR.error == variableId) {
            setError((Boolean) variable);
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
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setError(boolean Error) {
        this.error = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        boolean error = this.error;
        int corer0 = 0;

        // Mask 0x6 is the error bit or the full-refresh bit. After setError(true) the flags are
        // 0x2, so the color becomes color_error; after setError(false) it becomes
        // text_color_secondary.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (error) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            android.widget.TextView textView = null;
            int textViewcolor_errorcolor_secondary = 0;

            if (error) {
                        textView = this.textView;
                        textViewcolor_errorcolor_secondary = getColorFromResource(textView, ColorIds.color_error);
            } else {
                        textView = this.textView;
                        textViewcolor_errorcolor_secondary = getColorFromResource(textView, ColorIds.text_color_secondary);
            }
            corer0 = textViewcolor_errorcolor_secondary;
        }
            // Mask 0x5 is the text bit or the full-refresh bit. A null text is handed to the
            // adapter unchanged.
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
            }
        if ((dirtyFlags & 0x6L) != 0) {

                this.textView.setTextColor(corer0);
        }
    }
}
