/*
 * Binds a layout holding a label and a button. Each setter stores its value, sets one dirty bit
 * and requests a rebind, and executeBindings later copies only the changed values onto the views.
 * The bits are 0x1 for text, 0x2 for subtitle, 0x4 for the click listener and 0x8 for a full
 * rebind, so each change mask pairs its own bit with 0x8. Flag reads and writes happen under the
 * instance lock, since setters may run on a different thread from the rebind.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

public class ButtonTextBinding extends TextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final AppCompatButton actionButton;

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1L;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's bound views into a three-slot array that the private constructor
        // reads by index: root at 0, label at 1, button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variable ids feed each of these setters, so a value set through BR.message still
        // notifies BR.buttonText. An unknown id leaves the result false, which tells the caller
        // nothing was taken.
        if (BR.buttonText == variableId || BR.message == variableId) {
            setText((String) variable);
        }
        else if (BR.subtitle == variableId || BR.title == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are being updated then sets a fresh bit and triggers another rebind, so its
            // change is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String subtitle = this.subtitle;
        final String text = this.text;
        final View.OnClickListener clickListener = this.clickListener;
        // Example: after only setText the flags are 0x1, so textChanged is true and the other two
        // are false. After invalidateAll, 0x8 makes all three true.
        boolean textChanged = (dirtyFlags & 0x9L) != 0;
        boolean subtitleChanged = (dirtyFlags & 0xaL) != 0;
        boolean clickListenerChanged = (dirtyFlags & 0xcL) != 0;

        if (clickListenerChanged) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if (textChanged) {
            TextViewBindingAdapter.setText(this.actionButton, text);
        }
        if (subtitleChanged) {
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
