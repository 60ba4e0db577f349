/*
 * Declares the bindable variables of one tracking number row, and a generated subclass implements
 * the setters and writes the values into the layout. No view fields are declared, so callers drive
 * the row only through these setters and the root.
 */
package app.common.ui.trackshared.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_common_track_no, the row of one tracking number: the carrier badge (its color
 * and its short code), the number or memo, the title, the latest event (address and time), the
 * status text, the text shown when there is no event, the status icon (a glyph) and color, the
 * category icon with its label, an attention mark and the more button. The track main list fills
 * it as the detail layout of a row; the search list reaches the same layout as
 * LayoutTrackNoBinding.
 */
public abstract class TrackDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String displayNumber;
    @Bindable
    protected String title;
    @Bindable
    protected Drawable carrierIcon;
    @Bindable
    protected String carrierIdCode;
    @Bindable
    protected Drawable categoryIcon;
    @Bindable
    protected String versionText;
    @Bindable
    protected boolean attentionNeeded;
    /**
     * The address and the time are separate variables, so each can be empty on its own.
     */
    @Bindable
    protected String address;
    @Bindable
    protected String time;
    @Bindable
    protected String statusText;
    @Bindable
    protected String emptyText;
    @Bindable
    protected String statusIcon;
    /**
     * 0 is both this int's default and the value that keeps the layout's color, so a row never
     * given a color keeps that color.
     */
    @Bindable
    protected int statusColor;
    /**
     * False by default, so the more button shows until edit mode is set.
     */
    @Bindable
    protected boolean editMode;
    // Shown until a caller hides it: the search list never sets it.
    @Bindable
    protected boolean detailVisible = true;
    @Bindable
    protected View.OnClickListener itemClickListener;
    @Bindable
    protected View.OnClickListener moreClickListener;

    /**
     * No views are passed in, unlike the other bindings here; only the variables below are
     * declared.
     */
    protected TrackDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The main text: the memo when there is one, otherwise the number.
     */
    public abstract void setDisplayNumber(String displayNumber);

    public abstract void setTitle(String title);

    /**
     * Background of the carrier badge, drawn in the carrier's color.
     */
    public abstract void setCarrierIcon(Drawable carrierIcon);

    /**
     * Short carrier code shown on the badge.
     */
    public abstract void setCarrierIdCode(String carrierIdCode);

    public abstract void setCategoryIcon(Drawable categoryIcon);

    /**
     * Label next to the category icon; hidden when empty.
     */
    public abstract void setVersionText(String versionText);

    public abstract void setAttentionNeeded(boolean attentionNeeded);

    /**
     * Where the latest event took place; the event line is hidden while both address and time are
     * empty.
     */
    public abstract void setAddress(String address);

    /**
     * Pairs with setAddress: an empty address with a set time still shows the event line.
     */
    public abstract void setTime(String time);

    /**
     * Status line; hidden when empty.
     */
    public abstract void setStatusText(String statusText);

    /**
     * Text shown instead of the latest event when there is none; hidden when empty.
     */
    public abstract void setEmptyText(String emptyText);

    /**
     * Icon-font glyph of the package state; hidden when empty.
     */
    public abstract void setStatusIcon(String statusIcon);

    /**
     * Color of the status line and icon; 0 keeps the layout's color.
     */
    public abstract void setStatusColor(int statusColor);

    /**
     * Edit mode hides the more button.
     */
    public abstract void setEditMode(boolean editMode);

    /**
     * Shows or hides the part below the title: event, status and category.
     */
    public abstract void setDetailVisible(boolean detailVisible);

    public abstract void setItemClickListener(View.OnClickListener itemClickListener);

    public abstract void setMoreClickListener(View.OnClickListener moreClickListener);
}
