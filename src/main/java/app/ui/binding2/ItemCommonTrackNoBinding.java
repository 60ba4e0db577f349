/*
 * Binds seventeen values held by the superclass onto a tracking-number row: texts, two drawables,
 * flags, a status color and two click listeners. Every setter stores its value, sets its own bit
 * (from 0x1 up to 0x10000) under the lock and asks for a rebind. executeBindings takes and clears
 * the bits in one step and updates only the views tied to a set bit or to the full-rebind bit
 * 0x20000. The constructor captures the status views' layout colors before the first pass, so a
 * status color of 0 can restore them later.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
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
import androidx.databinding.adapters.ViewBindingAdapter;

import app.databinding2.BR;
import app.resource.ResourceUtils;
import app.ui.binding.adapter.TextViewBindings;
import app.ui.binding.adapter.ViewBindings;
import base.app.ui.track.databinding.LayoutTrackNoBinding;

/**
 * Binding built for item_common_track_no. The row (slot 0) carries the item click. It shows the
 * carrier badge (1: color and code), the number or memo (2) with the attention mark (3) and the
 * status icon (4), the title (5) and, in the detail part (6), the latest event's address (7) and
 * time (8), the status (9), the text for no event (10) and the category icon (11) with its label
 * (12). The more button (13) is hidden in edit mode. Empty texts and missing icons are hidden.
 * Dirty bits: 0x1 displayNumber, 0x2 title, 0x4 carrierIcon, 0x8 carrierIdCode, 0x10 categoryIcon,
 * 0x20 versionText, 0x40 attentionNeeded, 0x80 address, 0x100 time, 0x200 statusText, 0x400
 * emptyText, 0x800 statusIcon, 0x1000 statusColor, 0x2000 editMode, 0x4000 detailVisible, 0x8000
 * itemClickListener, 0x10000 moreClickListener, 0x20000 full rebind.
 */
public class ItemCommonTrackNoBinding extends LayoutTrackNoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView carrierView;
    private final TextView numberView;
    private final View attentionView;
    private final TextView statusIconView;
    private final TextView titleView;
    private final LinearLayout detailView;
    private final TextView addressView;
    private final TextView timeView;
    private final TextView statusTextView;
    private final TextView emptyTextView;
    private final ImageView categoryIconView;
    private final TextView versionView;
    private final TextView moreButton;
    private long mDirtyFlags = -1L;
    private final ColorStateList statusTextDefaultColors;
    private final ColorStateList statusIconDefaultColors;

    public ItemCommonTrackNoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 14 bound views indexed by slot 0 to 13, and each field below
        // takes the entry of its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemCommonTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.carrierView = (TextView) bindings[1];
        this.carrierView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.attentionView = (View) bindings[3];
        this.attentionView.setTag(null);
        this.statusIconView = (TextView) bindings[4];
        this.statusIconView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.detailView = (LinearLayout) bindings[6];
        this.detailView.setTag(null);
        this.addressView = (TextView) bindings[7];
        this.addressView.setTag(null);
        this.timeView = (TextView) bindings[8];
        this.timeView.setTag(null);
        this.statusTextView = (TextView) bindings[9];
        this.statusTextView.setTag(null);
        this.emptyTextView = (TextView) bindings[10];
        this.emptyTextView.setTag(null);
        this.categoryIconView = (ImageView) bindings[11];
        this.categoryIconView.setTag(null);
        this.versionView = (TextView) bindings[12];
        this.versionView.setTag(null);
        this.moreButton = (TextView) bindings[13];
        this.moreButton.setTag(null);
        // These colors must be read here, before invalidateAll leads to the first pass, because
        // once setTextColor(int) has run the views no longer hold the layout's own ColorStateList.
        this.statusTextDefaultColors = this.statusTextView.getTextColors();
        this.statusIconDefaultColors = this.statusIconView.getTextColors();
        setRootTag(root);
        // Replaces the -1 start value with 0x20000 alone. Every mask shares that bit, so the first
        // pass writes every view, including the more button's fixed text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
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
        // Ids not listed return false. The Boolean and Integer cases unbox into primitive setters,
        // so attentionNeeded, statusColor, editMode and detailVisible need a non-null value or a
        // NullPointerException is thrown.
        boolean variableSet = true;
        if (BR.displayNumber == variableId) {
            setDisplayNumber((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.carrierIcon == variableId) {
            setCarrierIcon((Drawable) variable);
        }
        else if (BR.carrierIdCode == variableId) {
            setCarrierIdCode((String) variable);
        }
        else if (BR.categoryIcon == variableId) {
            setCategoryIcon((Drawable) variable);
        }
        else if (BR.versionText == variableId) {
            setVersionText((String) variable);
        }
        else if (BR.attentionNeeded == variableId) {
            setAttentionNeeded((Boolean) variable);
        }
        else if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else if (BR.time == variableId) {
            setTime((String) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.emptyText == variableId) {
            setEmptyText((String) variable);
        }
        else if (BR.statusIcon == variableId) {
            setStatusIcon((String) variable);
        }
        else if (BR.statusColor == variableId) {
            setStatusColor((Integer) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (BR.detailVisible == variableId) {
            setDetailVisible((Boolean) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.moreClickListener == variableId) {
            setMoreClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
        synchronized(this) {
            // Each of the 17 setters owns one bit, from 0x1 to 0x10000, and the full-rebind bit
            // sits at 0x20000, so 18 bits of the long are used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayNumber);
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
    public void setCarrierIdCode(String carrierIdCode) {
        this.carrierIdCode = carrierIdCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.carrierIdCode);
        super.requestRebind();
    }

    @Override
    public void setCategoryIcon(Drawable categoryIcon) {
        this.categoryIcon = categoryIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.categoryIcon);
        super.requestRebind();
    }

    @Override
    public void setVersionText(String versionText) {
        this.versionText = versionText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.versionText);
        super.requestRebind();
    }

    @Override
    public void setAttentionNeeded(boolean attentionNeeded) {
        this.attentionNeeded = attentionNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.attentionNeeded);
        super.requestRebind();
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setTime(String time) {
        this.time = time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setStatusText(String statusText) {
        this.statusText = statusText;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.emptyText);
        super.requestRebind();
    }

    @Override
    public void setStatusIcon(String statusIcon) {
        this.statusIcon = statusIcon;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.statusIcon);
        super.requestRebind();
    }

    @Override
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    @Override
    public void setDetailVisible(boolean detailVisible) {
        this.detailVisible = detailVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.detailVisible);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.moreClickListener);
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
            // The bits are copied and zeroed under the setters' lock. A value set while this pass
            // runs marks its bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String displayNumber = this.displayNumber;
        String title = this.title;
        Drawable carrierIcon = this.carrierIcon;
        String carrierIdCode = this.carrierIdCode;
        Drawable categoryIcon = this.categoryIcon;
        String versionText = this.versionText;
        boolean attentionNeeded = this.attentionNeeded;
        String address = this.address;
        String time = this.time;
        String statusText = this.statusText;
        String emptyText = this.emptyText;
        String statusIcon = this.statusIcon;
        int statusColor = this.statusColor;
        boolean editMode = this.editMode;
        boolean detailVisible = this.detailVisible;
        View.OnClickListener itemClickListener = this.itemClickListener;
        View.OnClickListener moreClickListener = this.moreClickListener;

        // Example: after setTime alone the flags are 0x100. That value shares a bit only with the
        // mask 0x20100, so only the time view is rewritten.
        if ((dirtyFlags & 0x20001L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, displayNumber);
        }

        if ((dirtyFlags & 0x20002L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        // The carrier badge takes its background from carrierIcon and its text from carrierIdCode
        // on separate bits. Changing the code leaves the background as it is, and changing the
        // background leaves the code.
        if ((dirtyFlags & 0x20004L) != 0) {
            ViewBindingAdapter.setBackground(this.carrierView, carrierIcon);
        }

        if ((dirtyFlags & 0x20008L) != 0) {
            TextViewBindingAdapter.setText(this.carrierView, carrierIdCode);
        }

        if ((dirtyFlags & 0x20010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.categoryIconView, categoryIcon);
            // The category icon and the label in slot 12 each hide on their own test, so either
            // can show without the other.
            ViewBindings.setVisibility(this.categoryIconView, null, categoryIcon == null);
        }

        if ((dirtyFlags & 0x20020L) != 0) {
            TextViewBindingAdapter.setText(this.versionView, versionText);
            ViewBindings.setVisibility(this.versionView, null, TextUtils.isEmpty(versionText));
        }

        if ((dirtyFlags & 0x20040L) != 0) {
            // The last argument of setVisibility is true when the view should be hidden, so the
            // mark is hidden while attentionNeeded is false.
            ViewBindings.setVisibility(this.attentionView, null, !attentionNeeded);
        }

        if ((dirtyFlags & 0x20080L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, address);
            // Address and time hide independently, so the detail part can show just one of them.
            ViewBindings.setVisibility(this.addressView, null, TextUtils.isEmpty(address));
        }

        if ((dirtyFlags & 0x20100L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, time);
            ViewBindings.setVisibility(this.timeView, null, TextUtils.isEmpty(time));
        }

        if ((dirtyFlags & 0x20200L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
            ViewBindings.setVisibility(this.statusTextView, null, TextUtils.isEmpty(statusText));
        }

        if ((dirtyFlags & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(this.emptyTextView, emptyText);
            // This text shows whenever emptyText is non-empty, with no check against address or
            // time.
            ViewBindings.setVisibility(this.emptyTextView, null, TextUtils.isEmpty(emptyText));
        }

        if ((dirtyFlags & 0x20800L) != 0) {
            // the glyph is drawn with the icon font
            this.statusIconView.setTypeface(ResourceUtils.getTypeface());
            TextViewBindingAdapter.setText(this.statusIconView, statusIcon);
            // The typeface is set again on every change of statusIcon, and an empty or null glyph
            // hides the view.
            ViewBindings.setVisibility(this.statusIconView, null, TextUtils.isEmpty(statusIcon));
        }

        // Both status views are recoloured together, and only on the statusColor bit or a full
        // rebind; a later statusText change keeps the current color. Because 0 selects the
        // captured colors, a fully transparent black (int value 0) can never be applied through
        // this path.
        if ((dirtyFlags & 0x21000L) != 0) {
            // 0 keeps the layout's colors
            if (statusColor != 0) {
                this.statusTextView.setTextColor(statusColor);
                this.statusIconView.setTextColor(statusColor);
            } else {
                this.statusTextView.setTextColor(this.statusTextDefaultColors);
                this.statusIconView.setTextColor(this.statusIconDefaultColors);
            }
        }

        if ((dirtyFlags & 0x22000L) != 0) {
            // The more button is hidden while editMode is true. Its click listener stays bound,
            // because the listener is set on its own bit.
            ViewBindings.setVisibility(this.moreButton, null, editMode);
        }

        if ((dirtyFlags & 0x24000L) != 0) {
            // Hiding the detail part leaves its children's own visibility untouched. Showing it
            // again therefore brings back only the children whose texts or icons are present.
            ViewBindings.setVisibility(this.detailView, null, !detailVisible);
        }

        if ((dirtyFlags & 0x28000L) != 0) {
            // The item click goes on the whole row (slot 0). The more button has its own listener.
            this.mboundView0.setOnClickListener(itemClickListener);
        }

        if ((dirtyFlags & 0x30000L) != 0) {
            this.moreButton.setOnClickListener(moreClickListener);
        }

        // This text never changes, so it is written only on a full rebind; setEditMode or
        // setMoreClickListener leave it in place.
        if ((dirtyFlags & 0x20000L) != 0) {
            // vertical ellipsis icon of the more button
            TextViewBindings.setTextWithTypeface(this.moreButton, "f142");
        }
    }
}
