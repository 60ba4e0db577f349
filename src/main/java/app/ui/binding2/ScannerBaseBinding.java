/*
 * Holds the scanner view and the five bindable values of the scan screen, with abstract setters
 * that a concrete binding implements. The hint, tip, flash and torch-listener methods only forward
 * to those setters, so callers may use either name and get the same change.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

/**
 * Binding of content_input_scan: the barcode scanner with a hint text over it and a torch button
 * with its tip below. The screen's own names (hint, tip, torch listener, has-flash) forward to the
 * bound values text, label, clickListener and visible.
 */
public abstract class ScannerBaseBinding extends ViewDataBinding {

    // views
    public final CompoundBarcodeView barcodeView;
    // variables
    @Bindable
    protected String label;
    @Bindable
    protected String text;
    @Bindable
    protected boolean visible;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected boolean torchOn;

    protected ScannerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CompoundBarcodeView barcodeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barcodeView = barcodeView;
    }

    /**
     * Text under the torch button.
     */
    public abstract void setLabel(String label);

    /**
     * Hint shown over the scanner.
     */
    public abstract void setText(String text);

    /**
     * Shows the torch button; false on a device without a flash.
     */
    public abstract void setVisible(boolean visible);

    /**
     * Listener of the torch button.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTorchOn(boolean torchOn);

    /**
     * Reads the protected field directly; this class never writes it, so the value is whatever the
     * subclass's setTorchOn left there.
     */
    public boolean isTorchOn() {
        return torchOn;
    }

    /**
     * Each forwarding method keeps no state of its own, so calling setHint and then setText leaves
     * only the later value bound.
     */
    public void setHint(String hint) {
        setText(hint);
    }

    public void setTip(String tip) {
        setLabel(tip);
    }

    public void setHasFlash(boolean hasFlash) {
        setVisible(hasFlash);
    }

    public void setTorchClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
