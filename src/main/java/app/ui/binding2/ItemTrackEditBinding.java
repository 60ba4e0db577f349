/*
 * Binds one row of the editable track list: number, title, a carrier badge built from an icon and
 * an id, a click listener and a selected flag. Setters store values in the inherited fields, OR in
 * one bit each and request a rebind. executeBindings snapshots and clears the bits under the lock
 * and updates only the views tied to the bits that are set, with 0x40 standing for a full rebind.
 * The selected flag drives both the check box and the root's selected state, so the two stay in
 * agreement.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.core.feature.track.databinding.TrackItemBinding;
import app.databinding2.BR;

/**
 * Binding built for item_track_edit: the row (slot 0) carries the click that toggles the
 * selection, with the carrier badge (1: color and code), the number (2), the title (3) and the
 * check box (4) showing whether the row is selected.
 * Dirty bits: 0x1 number, 0x2 title, 0x4 carrierIcon, 0x8 carrierId, 0x10 onClickListener, 0x20
 * selected, 0x40 full rebind.
 */
public class ItemTrackEditBinding extends TrackItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Unlike the carrier rows, the child views are kept here rather than in the superclass, which
     * receives only the root.
     */
    private final TextView carrierView;
    private final TextView numberView;
    private final TextView titleView;
    private final CheckBox checkBox;
    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackEditBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4: root, carrier badge, number, title and check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrackEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass; the constructor maps each slot into a field of
        // its own below.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carrierView = (TextView) bindings[1];
        this.carrierView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.checkBox = (CheckBox) bindings[4];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every test in executeBindings includes 0x40, so overwriting pending bits with it
            // still refreshes every view.
            mDirtyFlags = 0x40L;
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
        // Returns false for ids not used by this layout; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.number == variableId) {
            setNumber((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.carrierIcon == variableId) {
            setCarrierIcon((Drawable) variable);
        }
        else if (BR.carrierId == variableId) {
            setCarrierId((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            // The Boolean is unboxed for setSelected, so a null value throws NullPointerException
            // instead of clearing the selection.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumber(String number) {
        // Each setter writes its field before setting its bit, so a pass that sees the bit reads
        // the new value.
        this.number = number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setCarrierIcon(Drawable carrierIcon) {
        this.carrierIcon = carrierIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carrierIcon);
        super.requestRebind();
    }

    @Override
    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.carrierId);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        // Bit 0x20 updates both the check box and the root's selected state in the next pass.
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a setter's bit for either this pass or the
        // next, without losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String number = this.number;
        String title = this.title;
        Drawable carrierIcon = this.carrierIcon;
        String carrierId = this.carrierId;
        View.OnClickListener onClickListener = this.onClickListener;
        boolean selected = this.selected;

        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, number);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // The badge takes two bits: carrierIcon (0x4) becomes its background and carrierId (0x8)
        // its text, so changing one leaves the other as it is.
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.carrierView, carrierIcon);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.carrierView, carrierId);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The listener sits on the root, so a tap anywhere on the row reaches it.
            this.mboundView0.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // After setSelected(true) alone dirtyFlags is 0x20, so only this 0x60 test passes: the
            // box is checked and the row is marked selected in the same step.
            this.checkBox.setChecked(selected);
            this.mboundView0.setSelected(selected);
        }
    }
}
