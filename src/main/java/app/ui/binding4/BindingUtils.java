/*
 * Gets the binding behind a ViewStubProxy, inflating the stub on first use; the cast to the
 * caller's binding type is unchecked.
 */
package app.ui.binding4;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.ids.LayoutIds;
import app.ui.binding3.PlanListView;

public class BindingUtils {
    public static <T extends ViewDataBinding> T inflateBinding(ViewStubProxy stub, int layout) {
        // An already inflated stub is returned as it is, and layout is then ignored.
        if (stub.getBinding() != null) {
            return (T)stub.getBinding();
        } else {
            // A layout of zero keeps whatever layout is already set on the ViewStub.
            if (layout != 0) {
                stub.getViewStub().setLayoutResource(layout);
            }
            stub.getViewStub().inflate();
        }
        // After inflation the proxy holds the binding for the inflated layout.
        return (T)stub.getBinding();
    }

    public static PlanListView getEmptyView(ViewStubProxy stub) {
        return inflateBinding(stub, LayoutIds.view_common_recycler_view_with_empty);
    }

    public static <T extends ViewDataBinding> T getBinding(ViewStubProxy stub) {
        return inflateBinding(stub, 0);
    }

    /**
     * The binding of the stub, inflating layout into it first if it is still empty.
     */
    public static <T extends ViewDataBinding> T getBinding(ViewStubProxy stub, int layout) {
        return inflateBinding(stub, layout);
    }
}
