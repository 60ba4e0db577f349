/*
 * Keeps an express carrier row's logo, name and two click listeners in step with its views; this
 * row has no country line. Setters store the inherited field, OR in one dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock and updates only the views
 * whose bit, or the full-rebind bit 0x10, is set. The constructor ends in invalidateAll, so the
 * first pass fills every view and the icon text.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.track.ui.databinding.CarrierLogoBinding;
import app.databinding2.BR;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for item_track_carrier_select_express: the row (slot 0) with the logo (1), the
 * name (2) and the detail button (3). The detail button is hidden while it has no listener, as on
 * the track result page.
 * Dirty bits: 0x1 logo, 0x2 name, 0x4 selectClickListener, 0x8 detailClickListener, 0x10 full
 * rebind.
 */
public class ItemTrackCarrierSelectExpressBinding extends CarrierLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * The initial all-ones value is replaced by 0x10 in the constructor's call to invalidateAll
     * before any pass can read it.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackCarrierSelectExpressBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3: the root, the logo, the name and the detail button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackCarrierSelectExpressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects detail button (3), logo (1), name (2) in that order, three views
        // fewer than the carrier row's four because there is no country view.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.detailButton.setTag(null);
        this.logoView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting pending bits with 0x10 is enough because every test in executeBindings
            // includes 0x10.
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
        // Ids other than the four used here return false; a value of the wrong type throws
        // ClassCastException in its cast.
        boolean variableSet = true;
        if (BR.logo == variableId) {
            setLogo((Drawable) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.selectClickListener == variableId) {
            setSelectClickListener((View.OnClickListener) variable);
        }
        else if (BR.detailClickListener == variableId) {
            setDetailClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogo(Drawable logo) {
        // The value is stored before its bit is set so the pass that clears the bit also reads the
        // new value.
        this.logo = logo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setSelectClickListener(View.OnClickListener selectClickListener) {
        // Bit 0x4 reaches only the root's click listener in executeBindings.
        this.selectClickListener = selectClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectClickListener);
        super.requestRebind();
    }

    @Override
    public void setDetailClickListener(View.OnClickListener detailClickListener) {
        // Bit 0x8 drives both the listener and the visibility of the detail button.
        this.detailClickListener = detailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.detailClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for
        // either this pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable logo = this.logo;
        String name = this.name;
        View.OnClickListener selectClickListener = this.selectClickListener;
        View.OnClickListener detailClickListener = this.detailClickListener;

        // Each test pairs one variable bit with 0x10; after setDetailClickListener alone
        // dirtyFlags is 0x8, so only the 0x18 test passes and the logo, name and row listener are
        // left as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logoView, logo);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(selectClickListener);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.detailButton.setOnClickListener(detailClickListener);
            // Passing true when the listener is null keeps the button's visibility tied to whether
            // it can do anything.
            ViewBindings.setVisibility(this.detailButton, null, detailClickListener == null);
        }

        // No variable feeds this text, so only the full rebind writes it: once after construction
        // and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // info icon of the detail button
            TextViewBindings.setTextWithTypeface(this.detailButton, "f05a");
        }
    }
}
