/*
 * Binds a row layout with a linear container and a title text view. The label becomes the title
 * text, and the listener goes on the title view, not on the container. Setters store the value in
 * the ClickableTextBinding fields, set a dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the bits and applies only the changed parts.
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

public class TextRowBinding extends ClickableTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final TextView titleView;

    public TextRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container at index 0 and the title at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.label and BR.text both reach setLabel; any other id returns false.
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

        // The two steps read different variable bits, so their order does not change the result;
        // mask 6 is listener or full rebind.
        if((dirtyFlags & 6L) != 0) {
            this.titleView.setOnClickListener(click);
        }

        if((dirtyFlags & 5L) != 0){
            // Mask 5 is label or full rebind. For example, flags 1 from setLabel pass here but not
            // at mask 6.
            TextViewBindingAdapter.setText(titleView, title);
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
            // Bit 4 alone is enough, since it is in both masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 and schedules the first pass.
        invalidateAll();
    }
}
