/*
 * Gives the binding of a stub's layout whether or not the stub has been inflated, so callers need
 * not track that state.
 */
package app.core.ui.view.stub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Bindings of layouts that sit behind a data-bound ViewStub.
 */
public class ViewStubUtils {

    /**
     * The binding of the stub's layout, inflating the stub first when that has not happened yet.
     * Callers cast it to the binding class of the layout the stub names.
     */
    public static ViewDataBinding getBinding(ViewStubProxy stub) {
        // Inflates only while the stub has not been inflated and its ViewStub is still there, so
        // repeated calls inflate at most once and then return the existing binding.
        if (!stub.isInflated() && stub.getViewStub() != null) {
            stub.getViewStub().inflate();
        }
        return stub.getBinding();
    }
}
