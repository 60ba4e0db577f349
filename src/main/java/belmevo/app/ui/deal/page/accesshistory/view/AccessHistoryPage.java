/*
 * Binds the access history layout in two parts. It inflates a common app bar into the app bar
 * container, gives it a title, and adds one remove menu item and a back handler. It then inflates
 * a recycler with loading and empty states into the content container and hands it to
 * HistoryListPresenter with the view model's list loader. Menu and back clicks reach the view
 * model through RefreshListener and BackClickListener, which post navigation events.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import android.view.View;

import belmevo.app.R;
import app.res.keys.AppConstants;
import app.res.keys.AppStrings;
import app.ui.binding3.AppBarView;
import app.core.ui.binding.ListBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

import belmevo.app.ui.deal.page.accesshistory.viewmodel.DealAccessHistoryViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.menu.ListenerBinder.OnItemSelectedListener;

public class AccessHistoryPage
        extends BaseBinder<DealAccessHistoryViewModel, TrackEditLayoutBinding> {

    @Override
    protected void bindValues(BindingScope scope, final DealAccessHistoryViewModel viewModel,
            TrackEditLayoutBinding binding) {
        //binding appbar
        final ListenerBinder.ToolbarStyle menuItem = ListenerBinder.createItem(0, "f012", AppConstants.remove.text());

        final OnItemSelectedListener refreshClickListener = new RefreshListener(this, viewModel);
        View.OnClickListener backClickListener = new BackClickListener(this, viewModel);

        AppBarView appbar =
                (AppBarView)BindingUtils.inflateBinding(binding.appbarContainer, R.layout.appbar_common_primary);
        appbar.setTitle(AppStrings.access_history.text());

        ListenerBinder.bind(appbar.toolbar.menuContainer, refreshClickListener, menuItem
        );

        appbar.setBackClickListener(backClickListener);

        //binding recycler
        ListBinding recyclerBinding =
                (ListBinding)BindingUtils.inflateBinding(binding.contentContainer, R.layout.view_common_recycler_with_loading_empty);
        // The list loader must also implement HistoryItemBinder.ViewModelHolder, as
        // HistoryListPresenter's type bound requires.
        new HistoryListPresenter<>().bind(viewModel.listLoader, recyclerBinding);
    }
}
