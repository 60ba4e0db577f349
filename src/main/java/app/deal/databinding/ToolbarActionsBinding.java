/*
 * Binds a toolbar with a cancel view, a clickable container, a title and a second icon view. The
 * setters store a value, set a bit and request a rebind: icon click listener 0x1, container click
 * listener 0x2, title text 0x4. executeBindings applies only the changed values, and 0x8 marks a
 * full rebind that also writes the two fixed icon strings. The listener and text fields and the
 * toolbar view come from the base class.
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
import app.ui.binding.adapter.TextViewBindings;

public class ToolbarActionsBinding extends ToolbarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final TextView cancelView;

    private final LinearLayout containerLayout;

    private final TextView subtitleView;

    private final TextView titleView;

    private long dirtyFlags = -1L;

    public ToolbarActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Fills five slots that the private constructor reads by index: toolbar 0, cancel 1,
        // container 2, subtitle 3, title 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Setter names differ from the variable ids. BR.iconClickListener reaches
        // setClickListener, which then attaches the listener to the cancel view.
        if (BR.iconClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.containerClickListener == variableId) {
            setContainerClickListener((View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable uses to reach this setter.
        notifyPropertyChanged(BR.iconClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a setter running mid-rebind
            // still leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final View.OnClickListener containerClickListener = this.containerClickListener;
        final String text = this.text;
        // Each mask is its own bit plus 0x8. For example, flags of 0x4 from setText give only
        // textChanged, while 0x8 from invalidateAll makes all three true.
        boolean clickListenerChanged = (dirtyFlags & 0x9L) != 0;
        boolean containerClickListenerChanged = (dirtyFlags & 0xaL) != 0;
        boolean textChanged = (dirtyFlags & 0xcL) != 0;

        // the icon glyphs are only set on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Neither of these views is written anywhere else in this class, so after construction
            // these strings stay as they are until another invalidateAll.
            TextViewBindings.setTextWithTypeface(this.cancelView, "f607");
            TextViewBindings.setTextWithTypeface(this.subtitleView, "f03b");
        }
        if (clickListenerChanged) {
            this.cancelView.setOnClickListener(clickListener);
        }
        if (containerClickListenerChanged) {
            this.containerLayout.setOnClickListener(containerClickListener);
        }
        if (textChanged) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public void setContainerClickListener(View.OnClickListener containerClickListener) {
        this.containerClickListener = containerClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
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
                // Overwrites all pending bits with 0x8 alone. That still satisfies every change
                // mask and also runs the icon block.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private ToolbarActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The toolbar is assigned by the base constructor, so its tag is cleared through the
        // inherited field.
        this.toolbar.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.cancelView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
