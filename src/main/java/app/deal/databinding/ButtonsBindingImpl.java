/*
 * Pushes the five ButtonsBinding values into the four child views of a frame layout. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies property listeners and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, and it updates
 * only the views whose own bit, or the full-rebind bit 0x20, is set. setVariable maps BR ids onto
 * the setters, and the constructor ends with invalidateAll so that the first pass writes every
 * view.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;

public class ButtonsBindingImpl extends ButtonsBinding  {

    /**
     * There are no includes and no views found by ID only, so mapBindings fills the slots solely
     * from the binding tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // one bit per variable, bit 5 forces a full rebind
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView descriptionView;
    private final AppCompatButton actionButton;

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root, and indexes 1 to 4 are the title, subtitle, description
        // and button views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free for other uses.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.actionButton = (AppCompatButton) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone instead of OR-ing it in. This loses
                // nothing, because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, which lets the caller tell that
        // the variable was ignored.
        boolean variableSet = true;
        if (BR.actionClickHandler == variableId) {
            setActionClickHandler((View.OnClickListener) variable);
        }
        else if (BR.titleClickHandler == variableId) {
            setTitleClickHandler((View.OnClickListener) variable);
        }
        else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else if (BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionClickHandler(View.OnClickListener ActionClickHandler) {
        this.actionClickHandler = ActionClickHandler;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either sees it in
            // this pass or finds it still set in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actionClickHandler);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock means a setter called while the views
        // are being written marks a fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ActionClickHandler = this.actionClickHandler;
        View.OnClickListener TitleClickHandler = this.titleClickHandler;
        String TitleText = this.titleText;
        String SubtitleText = this.subtitleText;
        String DescriptionText = this.descriptionText;

        // Each mask is the variable's bit OR 0x20. For example, after only setTitleText the flags
        // are 0x4, so only the 0x24 branch runs and the title text is rewritten while the click
        // listeners stay as they are.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleView.setOnClickListener(TitleClickHandler);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, TitleText);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, SubtitleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                TextViewBindingAdapter.setText(this.descriptionView, DescriptionText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.actionButton.setOnClickListener(ActionClickHandler);
        }
        // Depends on no variable, so it runs only on a full rebind, which happens at construction
        // and on each invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindings.setTextWithTypeface(this.actionButton, "f02c");
        }
    }
    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setTitleClickHandler(View.OnClickListener TitleClickHandler) {
        this.titleClickHandler = TitleClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleClickHandler);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitleText);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no bound value is an observable object, so the binding registers no field
        // listeners.
        return false;
    }
}
