/*
 * Base binding for a list screen that keeps final references to its app bar, divider, recycler
 * view and content layout, plus a view model slot. The views are fixed at construction, and a
 * concrete subclass supplies them and implements setViewModel.
 */
package app.ui.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.AppBarView;
import belmevo.app.ui.user.usersocialbinding.UserSocialBindingViewModel;

public abstract class ListLayoutBinding extends ViewDataBinding {

    // views
    public final AppBarView appbar;
    public final View divider;
    public final RecyclerView recyclerView;
    public final LinearLayout contentLayout;
    // variables
    protected UserSocialBindingViewModel viewModel;

    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarView appbar
        , View divider
        , RecyclerView recyclerView
        , LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        // Registers the app bar as a contained binding, so the app bar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.appbar);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(UserSocialBindingViewModel viewModel);

}
