/*
 * Binds seven plain values to a compact tracking-number row. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the lock, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the flags, then updates only the views whose bit, or
 * the full-rebind bit 0x80, is set. Values are read from the fields when execution runs, so
 * several setters called before one frame collapse into a single pass. Setters and executeBindings
 * share mDirtyFlags, and both touch it only inside synchronized(this).
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for item_track_search_small_track_no, the compact row of a tracking number in a
 * bundle search: an unread mark (slot 1), the name (2), the carrier (3), the remark (4, hidden
 * when empty) and the status (5) in the status color. The row (slot 0) carries the click.
 * Dirty bits: 0x1 displayName, 0x2 carrierName, 0x4 unread, 0x8 remark, 0x10 statusColor, 0x20
 * statusText, 0x40 onClick, 0x80 full rebind.
 */
public class ItemTrackSearchSmallTrackNoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final View unreadView;
    private final TextView displayNameView;
    private final TextView carrierNameView;
    private final TextView remarkView;
    private final TextView statusTextView;
    // variables
    private String displayName;
    private String carrierName;
    private boolean unread;
    private String remark;
    private int statusColor;
    private String statusText;
    private View.OnClickListener onClick;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to 0x80;
     * either way the first executeBindings updates every view.
     */
    private long mDirtyFlags = -1L;
    /**
     * Captured in the constructor, before any binding runs, so that a status color of 0 can later
     * restore the layout's own colors.
     */
    private final ColorStateList statusTextDefaultColors;

    public ItemTrackSearchSmallTrackNoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchSmallTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unreadView = (View) bindings[1];
        this.unreadView.setTag(null);
        this.displayNameView = (TextView) bindings[2];
        this.displayNameView.setTag(null);
        this.carrierNameView = (TextView) bindings[3];
        this.carrierNameView.setTag(null);
        this.remarkView = (TextView) bindings[4];
        this.remarkView.setTag(null);
        this.statusTextView = (TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.statusTextDefaultColors = this.statusTextView.getTextColors();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x80, so
            // this bit alone redraws all six bound views.
            mDirtyFlags = 0x80L;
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
        // An id this layout does not declare makes the method return false, so the caller can tell
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.displayName == variableId) {
            setDisplayName((String) variable);
        }
        else if (BR.carrierName == variableId) {
            setCarrierName((String) variable);
        }
        else if (BR.unread == variableId) {
            // A value of the wrong type fails the cast. A null Boolean fails when it is unboxed
            // into the boolean parameter of setUnread, and so does a null Integer passed to
            // setStatusColor below.
            setUnread((Boolean) variable);
        }
        else if (BR.remark == variableId) {
            setRemark((String) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((Integer) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        synchronized(this) {
            // ORing keeps bits set by other setters that have not run yet; bit 0x1 marks only the
            // name view for update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayName);
        super.requestRebind();
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carrierName);
        super.requestRebind();
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unread);
        super.requestRebind();
    }

    public void setRemark(String remark) {
        this.remark = remark;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter that runs during
        // execution then sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayName = this.displayName;
        String carrierName = this.carrierName;
        boolean unread = this.unread;
        String remark = this.remark;
        int statusColor = this.statusColor;
        String statusText = this.statusText;
        View.OnClickListener onClick = this.onClick;

        // Example: after setDisplayName alone, dirtyFlags is 0x1. 0x1 & 0x81 is nonzero, so the
        // name is written; 0x1 & 0x82 is zero, so the carrier view is left as it is.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameView, displayName);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.carrierNameView, carrierName);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // The unread flag goes in as the first argument of ViewBindings.setVisibility and
            // drives the mark, while the second argument stays null.
            ViewBindings.setVisibility(this.unreadView, unread, null);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, remark);
            // TextUtils.isEmpty is true for both null and "", so either value hides the remark
            // view.
            ViewBindings.setVisibility(this.remarkView, null, TextUtils.isEmpty(remark));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // 0 keeps the layout's color
            if (statusColor != 0) {
                // Because 0 is the value that restores the layout's colors, a color of exactly
                // 0x00000000 cannot be applied. Any other int, for example 0xFFFF0000, replaces
                // the color list with that single color.
                this.statusTextView.setTextColor(statusColor);
            } else {
                // Restoring the saved ColorStateList, rather than a single int, keeps any
                // state-dependent colors the layout defined.
                this.statusTextView.setTextColor(this.statusTextDefaultColors);
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // A null onClick removes the row's click handler.
            this.mboundView0.setOnClickListener(onClick);
        }
    }
}
