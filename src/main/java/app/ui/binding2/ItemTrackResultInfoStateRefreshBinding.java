/*
 * Binds a tappable row with a title and a refresh icon; title and clickListener are fields of the
 * TagBinding base class and are set here through overriding setters. Each setter stores its value,
 * ORs its dirty bit, notifies observers and schedules a pass. executeBindings then applies only
 * the parts whose bit, or the full-rebind bit 0x4, is set, and it writes the icon text only on a
 * full rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import shared.app.track.ui.databinding.TagBinding;

/**
 * Binding built for item_track_result_info_state_refresh: the row (slot 0) carries the click, with
 * the title (1) and a refresh icon (2).
 * Dirty bits: 0x1 title, 0x2 clickListener, 0x4 full rebind.
 */
public class ItemTrackResultInfoStateRefreshBinding extends TagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView titleView;
    private final TextView iconView;
    private long mDirtyFlags = -1L;

    public ItemTrackResultInfoStateRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the row in 0, the title in 1 and the icon in 2, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultInfoStateRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.iconView = (TextView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit; every mask in executeBindings
            // contains 0x4, so nothing pending is lost.
            mDirtyFlags = 0x4L;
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
        // Any id other than title or clickListener leaves the state unchanged and returns false.
        boolean variableSet = true;
        if (BR.title == variableId) {
            // A value that is not a String or null throws ClassCastException here.
            setTitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        // The value goes into the base class's field, so code holding this as a TagBinding sees
        // the same title.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by the 0x6 mask, so a new listener reattaches without
            // touching the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 is title plus full rebind; for example, setTitle("Retry") alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x5 is nonzero while 0x1 & 0x6 and 0x1 & 0x4 are zero, so
        // only the title text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the whole row in slot 0, not on the title, so a tap anywhere in
            // the row fires it; a null listener removes the one set earlier.
            this.mboundView0.setOnClickListener(clickListener);
        }

        // The icon text never changes, so it is written only when 0x4 is set: on the first pass
        // and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // refresh icon
            TextViewBindings.setTextWithTypeface(this.iconView, "f021");
        }
    }
}
