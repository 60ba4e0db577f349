/*
 * Binds a row whose container holds a title text view and an action button: the label goes to the
 * title and the click listener to the button. Each setter stores its value in a base-class field,
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose bits are set.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

public class ButtonRowBinding extends ClickableLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AppCompatButton actionButton;

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    private final TextView titleView;
    private final LinearLayout container;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the view array that the private constructor reads at indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.label and BR.text both reach setLabel, and either listener id reaches
        // setClickListener; any other id returns false.
        if(BR.label == variableId || BR.text == variableId){
            setLabel((String) variable);
            return true;
        } else if(BR.buttonClickListener == variableId || BR.actionClickListener == variableId){
            setClickListener((View.OnClickListener) variable);
            return true;
        } else{
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLabel(String bindingData) {
        this.label = bindingData;
        synchronized(this){
            // Bit 1 is the label, bit 2 the listener and bit 4 a full rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener bindingData) {
        this.clickListener = bindingData;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.buttonClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String text = label;
        View.OnClickListener click = clickListener;

        // Mask 5 means label or full rebind. After only setLabel the flags are 1, so this step
        // runs, while 1 & 6 and 1 & 4 skip the other two.
        if((dirtyFlags & 5L) != 0){
            TextViewBindingAdapter.setText(titleView, text);
        }

        if((dirtyFlags & 6L) != 0) {
            this.actionButton.setOnClickListener(click);
        }

        if ((dirtyFlags & 4L) != 0) {
            // No variable feeds this fixed string, so only a full rebind sets it.
            TextViewBindings.setTextWithTypeface(actionButton, "f012");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, since every mask in executeBindings contains bit 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }
}
