/*
 * Binds a barcode scanner screen with a torch toggle: a text, a container whose visibility is
 * bound, a torch icon that takes a click listener, and a label. Each of the five setters ORs its
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags, then
 * applies only the groups whose bit or the full-rebind bit is set. The torch state drives both the
 * icon drawable and the scanner's torch through TorchHelper, so the picture and the light are
 * updated in the same pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.adapter.ViewBindings;
import app.track.databinding.DrawableIds;
import app.databinding2.BR;
import belmevo.app.ui.track.trackinputscan.TorchHelper;

public class ScannerFlashlightBinding extends ScannerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    // One dirty bit per variable; 0x20 requests a full rebind.
    private long mDirtyFlags = -1L;

    public ScannerFlashlightBinding(DataBindingComponent bindingComponent, View root) {
        // Six views: the root frame at index 0, the barcode view at 1 and the bound children at 2
        // to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScannerFlashlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.CompoundBarcodeView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.barcodeView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Written as decimal 32, which is the 0x20 full-rebind bit.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map one to one onto setters. The casts are unchecked, and the boolean casts unbox,
        // so a null for visible or torchOn throws a NullPointerException.
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.torchOn == variableId) {
            setTorchOn((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setTorchOn(boolean TorchOn) {
        this.torchOn = TorchOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.torchOn);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        String text = this.text;
        boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean torchOn = this.torchOn;
        android.graphics.drawable.Drawable torchDrawable = null;

        if ((dirtyFlags & 0x30L) != 0) {



                if (torchOn) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }


        // Picks the drawable once when torchOn or a full rebind is dirty. Example:
        // setTorchOn(true) sets 0x10, and 0x10 & 0x30 is non-zero, so flashlight_on is loaded
        // through mboundView4.
        if ((dirtyFlags & 0x30L) != 0) {

            if (torchOn) {
                torchDrawable = getDrawableFromResource(mboundView4, DrawableIds.flashlight_on);
            }
            else {
                torchDrawable = getDrawableFromResource(mboundView4, DrawableIds.flashlight_off);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Unlike the other setVisibility calls in this package, the flag goes in the second
            // argument and null in the third.
            ViewBindings.setVisibility(this.mboundView3, visible, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView4.setOnClickListener(clickListener);
        }
        // The image and the torch are set in the same block, so a full rebind also passes the
        // current torchOn, false by default, to TorchHelper.
        if ((dirtyFlags & 0x30L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, torchDrawable);
            TorchHelper.setTorch(this.barcodeView, torchOn);
        }
        // The label goes to mboundView5 and the text to mboundView2, each with its own bit.
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, label);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
