/*
 * Binds title, subtitle, badge flag and click listener onto one row of the account tab. Each
 * setter sets one bit, from 0x1 to 0x8, and schedules a rebind. executeBindings takes the bits
 * under the lock and writes only the views whose bit, or the invalidate-all bit 0x10, is set. The
 * subtitle drives both its own text and its own visibility.
 */
package app.ui.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;

/**
 * Binding built for item_user_center_normal, one entry of the account tab: a title, an optional
 * line under it and a dot while showBadge. A tap runs clickListener.
 */
public class ItemUserCenterNormalBinding extends ViewDataBinding {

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
    private final android.view.View badgeView;
    // variables
    protected java.lang.String title;
    protected java.lang.String subtitle;
    protected boolean showBadge;
    protected android.view.View.OnClickListener clickListener;

    public ItemUserCenterNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, title, subtitle and badge, in the order the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.badgeView = (android.view.View) bindings[3];
        this.badgeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including the subtitle's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 is set; every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.showBadge == variableId) {
            // A null Boolean unboxes to false, which hides the badge.
            setShowBadge(safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // Only schedules the rebind; several setters called in a row lead to one pass.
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

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showBadge);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (local field count 0), so no field change can arrive.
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
        boolean showBadge = this.showBadge;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x11 is title (0x1) plus invalidate-all (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility share mask 0x12, so a subtitle change always updates both
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null or empty subtitle hides the line with GONE, so the title stands alone: "3
            // items" shows the line, "" hides it.
            this.subtitleView.setVisibility(!android.text.TextUtils.isEmpty(subtitle) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is showBadge (0x4) plus invalidate-all; GONE means a hidden badge takes no
            // space.
            this.badgeView.setVisibility(showBadge ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The listener goes on the root, so the whole row is the tap target; 0x18 is
            // clickListener (0x8) plus invalidate-all.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): showBadge
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
