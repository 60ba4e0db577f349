/*
 * Binds a card layout: an image loaded from a URL, a title view whose colour and text follow one
 * flag, a content layout whose alpha follows another, two text views and two click handlers.
 * Setters write fields that are not declared here, set one dirty bit each under the instance lock
 * and request a rebind. executeBindings snapshots and clears those bits, derives the
 * flag-dependent values once, then updates each view only when its mask matches.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.track.databinding.ColorIds;
import app.databinding2.BR;
import app.ui.binding.adapter.ImageBindings;
import app.ui.binding.adapter.TextViewBindings;

public class CardItemBinding extends ImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views

    private final CardView cardView;

    // One bit per variable that still has to be bound
    private long mDirtyFlags = -1L;
    private final TextView titleView;
    private final LinearLayout contentLayout;
    private final TextView subtitleView;
    private final TextView footerView;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots; index 3 is the image view handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routing, with the bit each setter sets: imageUrl to setTertiaryText (bit 1, field
        // secondaryText), primaryText to setPrimaryText (2, primaryTextAlt), secondaryFlag to
        // setSecondaryFlag (4, primaryFlag), clickListener to setSecondaryClickHandler (8,
        // primaryClickHandler), primaryFlag to setPrimaryFlag (0x10, secondaryFlag), title to
        // setSecondaryText (0x20, tertiaryText), primaryClickHandler to setPrimaryClickHandler
        // (0x40, secondaryClickHandler); bit 0x80 is a full rebind.
        if(BR.imageUrl == variableId){
            setTertiaryText((String) variable);
            return true;
        } else if(BR.primaryText == variableId){
            setPrimaryText((String) variable);
            return true;
        } else if(BR.secondaryFlag == variableId){
            setSecondaryFlag((Boolean) variable);
            return true;
        } else if(BR.clickListener == variableId){
            setSecondaryClickHandler((View.OnClickListener) variable);
            return true;
        } else if(BR.primaryFlag == variableId){
            setPrimaryFlag((Boolean) variable);
            return true;
        } else if(BR.title == variableId){
            setSecondaryText((String) variable);
            return true;
        } else if(BR.primaryClickHandler == variableId) {
            setPrimaryClickHandler((View.OnClickListener) variable);
            return true;
        } else{
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSecondaryClickHandler(View.OnClickListener bindingData) {
        this.primaryClickHandler = bindingData;
        synchronized(this){
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTertiaryText(String bindingData) {
        this.secondaryText = bindingData;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean boolSecondaryFlag = false;
        float floatSecondaryFlag = .0f;
        String aspectText = null;
        int aspectTextModeColor = 0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Each local takes the name its setter uses. So the local secondaryFlag holds the field
        // primaryFlag, and the local primaryFlag holds the field secondaryFlag.
        String iconUrl = secondaryText;
        String title = primaryTextAlt;
        Boolean secondaryFlag = primaryFlag;
        View.OnClickListener handler = primaryClickHandler;
        Boolean primaryFlag = this.secondaryFlag;
        String content = tertiaryText;
        View.OnClickListener secondaryClickHandler = this.secondaryClickHandler;

        // Mask 0x8c covers flag bit 4, handler bit 8 and a full rebind. The flag is unboxed even
        // when only the handler changed, because the card's clickable state is bound together with
        // its handler below.
        if((dirtyFlags & 0x8c) != 0){

            boolSecondaryFlag = safeUnbox(secondaryFlag);

            // Mark which branch of the condition was taken
            if((dirtyFlags & 0x84) != 0) {
                dirtyFlags |= boolSecondaryFlag ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x84) != 0) {
                // For example, setSecondaryFlag(null) gives flags 4, and safeUnbox turns null into
                // false. The content layout is then drawn at alpha 0.38 and the card is made not
                // clickable.
                floatSecondaryFlag = boolSecondaryFlag ? 1.0f : 0.38f;
            }
        }

        if((dirtyFlags & 0x90) != 0){

            boolean boolPrimaryFlag = safeUnbox(primaryFlag);

            // Mark which branch of the conditions was taken
            if((dirtyFlags & 0x90) != 0) {
                // These marker bits sit above 0x80 and stay in the local copy, so they never reach
                // mDirtyFlags.
                dirtyFlags |= boolPrimaryFlag ? 0x800L : 0x400L;
                dirtyFlags |= boolPrimaryFlag ? 0x2000L : 0x1000L;
            }

            aspectText = boolPrimaryFlag ? "f03d" : "f063";

            aspectTextModeColor = boolPrimaryFlag ? getColorFromResource(titleView, ColorIds.red_500) : getColorFromResource(titleView, ColorIds.text_color_secondary);
        }

        if((dirtyFlags & 0x81) != 0){
            // Runs on bit 1 or a full rebind; the URL is the field that setTertiaryText writes.
            ImageBindings.loadImage(icon, iconUrl, null, null, null, null, null);
        }

        if((dirtyFlags & 0x8cL) != 0){
            // ViewBindingAdapter.setOnClick sets the listener and makes the card clickable only
            // when the flag is true.
            ViewBindingAdapter.setOnClick(cardView, handler, boolSecondaryFlag);
        }

        if((dirtyFlags & 0xc0L) != 0) {
            // The title view's handler is the one setPrimaryClickHandler stored (bit 0x40).
            this.titleView.setOnClickListener(secondaryClickHandler);
        }

        if((dirtyFlags & 0x90L) != 0){
            titleView.setTextColor(aspectTextModeColor);
            // The title gets one of two fixed strings, chosen by the same flag as its colour.
            TextViewBindings.setTextWithTypeface(titleView, aspectText);
        }

        if((dirtyFlags & 0x84L) != 0){
            // View.setAlpha exists from API 11, so older devices keep their default alpha.
            if (getBuildSdkInt() >= 11) {
                contentLayout.setAlpha(floatSecondaryFlag);
            }
        }

        if((dirtyFlags & 0x82L) != 0){
            // Bit 2 from setPrimaryText feeds the subtitle view.
            TextViewBindingAdapter.setText(subtitleView, title);
        }

        if((dirtyFlags & 0xa0) != 0){
            // Bit 0x20 from setSecondaryText feeds the footer view.
            TextViewBindingAdapter.setText(footerView, content);
        }
    }

    @Override
    public void setPrimaryFlag(Boolean bindingData) {
        this.secondaryFlag = bindingData;
        synchronized(this){
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.primaryFlag);
        super.requestRebind();
    }
    @Override
    public void setSecondaryFlag(Boolean bindingData) {
        this.primaryFlag = bindingData;
        synchronized(this){
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.secondaryFlag);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrimaryText(String bindingData) {
        this.primaryTextAlt = bindingData;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.primaryText);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this){
            // 128 is 0x80, which every mask in executeBindings contains, so a full rebind updates
            // every view.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }
    @Override
    public void setSecondaryText(String bindingData) {
        this.tertiaryText = bindingData;
        synchronized(this){
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();}

    @Override
    public void setPrimaryClickHandler(View.OnClickListener bindingData) {
        this.secondaryClickHandler = bindingData;
        synchronized(this){
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.primaryClickHandler);
        super.requestRebind();
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the superclass constructor; the other slots are stored here.
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        this.icon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.footerView = (TextView) bindings[5];
        this.footerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x80 and schedules the first pass.
        invalidateAll();
    }

}
