/*
 * Binds five independent variables onto the signed-out header: title, subtitle and button label as
 * text, clickListener on the sign-in button, and showBadge as the badge's visibility. Each setter
 * sets its own bit, from 0x1 to 0x10, and schedules a rebind. executeBindings writes a view only
 * when its bit or the invalidate-all bit 0x20 is set. Nothing observable is watched, so only the
 * setters cause updates.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_no_login, the head of the account tab before sign-in: a
 * title with a dot while showBadge, a line under it and a sign-in button running clickListener.
 */
public class ItemUserCenterNoLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.Button signInButton;
    private final android.view.View badgeView;
    // variables
    protected java.lang.String title;
    protected java.lang.String subtitle;
    protected java.lang.String buttonText;
    protected android.view.View.OnClickListener clickListener;
    protected boolean showBadge;

    public ItemUserCenterNoLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, title, subtitle, button and badge, matching the indexes the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterNoLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.signInButton = (android.widget.Button) bindings[3];
        this.signInButton.setTag(null);
        this.badgeView = (android.view.View) bindings[4];
        this.badgeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all five views before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits: 0x20 alone already forces every write.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are compared in turn; an id this layout does not use returns false, and a value of
        // the wrong type throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showBadge == variableId) {
            // A null Boolean unboxes to false, which hides the badge.
            setShowBadge(safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setButtonText(java.lang.String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBadge);
        // The views are not touched here; they change when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears in one locked step, so a setter running during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String buttonText = this.buttonText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean showBadge = this.showBadge;

        // 0x21 is title (0x1) or invalidate-all (0x20). After setTitle and setShowBadge,
        // dirtyFlags is 0x11, so only the title and the badge are written.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The button's label comes from buttonText; 0x24 is 0x4 plus 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInButton, buttonText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Only the sign-in button gets the listener, not the whole row; a null listener
            // removes the earlier one.
            this.signInButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // GONE frees the badge's space; 0x30 is showBadge (0x10) plus 0x20.
            this.badgeView.setVisibility(showBadge ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): showBadge
        flag 5 (0x20L): null
    flag mapping end*/
}
