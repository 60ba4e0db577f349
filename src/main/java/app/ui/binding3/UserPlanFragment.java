/*
 * Holds the two stub proxies of the plan and membership layout, one for the app bar and one for
 * the loading view, which presenters inflate into. inflate builds the layout with the default
 * binding component and no parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import belmevo.app.R;

/**
 * Binding of fragment_user_plan, the layout of the plan and membership screens: a stub for the app
 * bar on top and a stub for the loading view, which holds the list, under it. The presenters
 * inflate their app bar and loading view into them through BindingUtils.
 */
public abstract class UserPlanFragment extends ViewDataBinding {

    // views
    public final ViewStubProxy appBarContainer;
    public final ViewStubProxy loadingContainer;

    protected UserPlanFragment(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy appBarContainer
        , ViewStubProxy loadingContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarContainer = appBarContainer;
        this.loadingContainer = loadingContainer;
    }

    /**
     * Inflates the page without a parent; the activity returns the root as its content view.
     */
    public static UserPlanFragment inflate(LayoutInflater inflater) {
        // No parent and no attach: the root gets its layout params only when the caller adds it,
        // and the cast fails if the layout's binding does not extend this class.
        return (UserPlanFragment) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_plan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
