/*
 * Binds a memo row's click listener, title, subtitle and icon from four variables to a clickable
 * row, two text views and an image. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags, then updates only the views
 * whose bit, or the full-rebind bit, is set. Text and icon views are shown or hidden by whether
 * their value is present.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding built for item_common_memo, a memo row: an icon (slot 1), the title (2) and the memo
 * text (3). The row (slot 0) carries the click; an empty text or a missing icon is hidden.
 * Dirty bits: 0x1 clickListener, 0x2 title, 0x4 subtitle, 0x8 icon, 0x10 full rebind.
 */
public class ItemCommonMemoBinding extends ItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups: all four views, even the inner ones, are found through binding tags, and each
     * tag is cleared once mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private long mDirtyFlags = -1L;

    public ItemCommonMemoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommonMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the variables are plain values, so changes arrive only through the
        // setters.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a matching id is cast to that variable's type, so a value of
        // the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // The flag update shares the lock used by executeBindings, so a bit set while a pass
            // is running is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.icon);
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
        // Values are read once into locals, so every view in this pass sees the same snapshot even
        // if a setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;

        // Each mask pairs a variable's bit with the full-rebind bit 0x10; for example, a lone
        // setTitle leaves 0x2, which matches only 0x12, so only the title view is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // TextUtils.isEmpty is true for null and for zero-length text, so both count as no
            // title.
            ViewBindings.setVisibility(this.titleView, null, TextUtils.isEmpty(title));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ViewBindings.setVisibility(this.subtitleView, null, TextUtils.isEmpty(subtitle));
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            // Only a null icon is passed as missing.
            ViewBindings.setVisibility(this.iconView, null, icon == null);
        }
    }
}
