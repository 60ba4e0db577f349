/*
 * Lets a page pick a stub's layout at run time and get back its typed binding in one call; calling
 * it again for the same stub returns the same binding.
 */
package app.base.ui.databinding.helper;

import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Fills the ViewStub placeholders of a data-bound layout with a layout chosen at run time.
 */
public class BindingHelper {

    /**
     * Inflates layoutId in place of the stub and returns that layout's binding. A stub that was
     * inflated already keeps its layout, and its binding is returned.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateBinding(ViewStubProxy stub, int layoutId) {
        if (!stub.isInflated()) {
            ViewStub viewStub = stub.getViewStub();
            // The proxy binds the inflated view with the stub's layout id, so it is set first.
            viewStub.setLayoutResource(layoutId);
            viewStub.inflate();
        }
        // The cast is unchecked: T must be the binding class of the stub's inflated layout, or the
        // caller's assignment throws ClassCastException.
        return (T) stub.getBinding();
    }
}
