/*
 * Holds the setting row's root, label and badge views and pushes three variables into them. Each
 * setter stores its value, sets its own dirty bit under the instance lock and asks for a rebind.
 * executeBindings later takes the bits, clears them and updates only the views whose bits are set.
 * Bit 0x8 marks a full refresh: invalidateAll sets it, so the first pass after construction writes
 * every view.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_setting, the last entry of the account tab (variable text) and a
 * dot while showBadge. A tap runs clickListener.
 */
public class ItemUserCenterSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView textView;
    private final android.view.View badgeView;
    // variables
    protected java.lang.String text;
    protected android.view.View.OnClickListener clickListener;
    protected boolean showBadge;

    public ItemUserCenterSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Three is the size of the bindings array, and slots 0 to 2 hold the root, the label and
        // the badge in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.badgeView = (android.view.View) bindings[2];
        this.badgeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views, defaults included: null
        // text, no listener, and the badge GONE because showBadge starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, because 0x8 alone hits every mask in
            // executeBindings and earlier single bits add nothing.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showBadge == variableId) {
            // safeUnbox turns a null Boolean into false, which hides the badge.
            setShowBadge(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // view updates below keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean showBadge = this.showBadge;

        // Each mask is one variable's bit plus the 0x8 refresh bit. For example, setText alone
        // leaves 0x1: 0x1 & 0x9 applies the label, while 0x1 & 0xa and 0x1 & 0xc skip the listener
        // and the badge.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so a hidden badge takes no room in the row.
            this.badgeView.setVisibility(showBadge ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): showBadge
        flag 3 (0x8L): null
    flag mapping end*/
}
