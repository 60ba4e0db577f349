/*
 * Binds a layout whose only view is a text view: the label becomes its text and the listener its
 * click handler. Setters store the value in the ClickableBinding fields, set a dirty bit under the
 * lock and request a rebind. executeBindings takes and clears the bits and updates text and
 * listener separately.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;

public class TextClickBinding extends ClickableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    private final TextView titleView;

    public TextClickBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the text view is the root itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.label and BR.text both set the label, and setLabel always notifies BR.label.
        if(BR.label == variableId || BR.text == variableId){
            setLabel((String) variable);
            return true;
        } else if(BR.clickListener == variableId){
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
            // Bit 1 is the label, 2 the listener and 4 a full rebind.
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
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String title = label;
        View.OnClickListener click = clickListener;

        // After setClickListener alone the flags are 2. Since 2 & 5 is 0 the text stays as it is,
        // while 2 & 6 sets the listener.
        if((dirtyFlags & 5L) != 0){
            TextViewBindingAdapter.setText(titleView, title);
        }

        if((dirtyFlags & 6L) != 0) {
            this.titleView.setOnClickListener(click);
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
            // Bit 4 is in both masks, so a full rebind sets both text and listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private TextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 and schedules the first pass.
        invalidateAll();
    }
}
