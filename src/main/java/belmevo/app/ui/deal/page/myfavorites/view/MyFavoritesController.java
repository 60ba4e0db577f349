/*
 * Binds the My Favorites view model to its layout. onBindingReady sets up the app bar, the loading
 * view's texts and a one-column grid for the list. bindValues attaches the adapter and the refresh
 * action, then registers two four-value bindings: one rebuilds the rows from both lists and their
 * requests, and the other toggles the loading indicator from all four requests. submitItems turns
 * the two lists into adapter rows, and the helper listeners and converters reach back through the
 * public viewModel field.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding2.BR;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.deal.remote.model.TrackingItem;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import lib.app.res.strings.FavoritesRes;
import app.resource.drawable.DimenIds;
import app.ids.LayoutIds;
import app.ui.binding3.AppBarView;
import app.ui.binding3.LoadingView;
import app.ui.binding3.PlanListView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.page.myfavorites.viewmodel.DealMyFavoritesViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定MyFavorites的View和ViewModel
 */

public class MyFavoritesController extends BaseBinder<DealMyFavoritesViewModel, TrackEditLayoutBinding> {

    public MyFavoritesController(DealMyFavoritesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Public so the click listeners and FavoriteItemsBuilder can read it; the constructor sets it.
     */
    public DealMyFavoritesViewModel viewModel;

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        AppBarView appBar = (AppBarView) BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        appBar.setTitle(FavoritesRes.pageTitle.getString());
        // Back navigation goes through the view model's navigation event rather than finishing the
        // activity here.
        appBar.setNavigationClickListener(new NavigateClickListener(this));

        LoadingView loadingView = (LoadingView) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.view_common_loading);
        loadingView.setErrorMessage(ErrorOtherRes.networkOtherError.getString());
        loadingView.setButtonText(DialogRes.buttonRefresh.getString());
        // The list and its empty text sit inside the loading view's content area.
        PlanListView planList = BindingUtils.getEmptyView(loadingView.content);

        // A span count of 1 makes the grid a single column; only the left margin is set, taken
        // from the card margin dimension.
        final YQGridLayoutManager layout = new YQGridLayoutManager(planList.getRoot().getContext(), 1);
        layout.setLeftMargin(ResourceUtils.getAdjustedSize(ResourceUtils.getDimenPixelSize(DimenIds.card_margin)));

        planList.recyclerView.setLayoutManager(layout);
        planList.setEmptyText(AppConstants.emptyText.getString());
    }

    @Override
    protected void bindValues(BindingScope scope, DealMyFavoritesViewModel viewModel, final TrackEditLayoutBinding binding) {
        LoadingView loadingView = (LoadingView) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.view_common_loading);
        PlanListView planList = BindingUtils.getEmptyView(loadingView.content);

        FavoriteItemsBuilder adapter = new FavoriteItemsBuilder(this);
        planList.recyclerView.setAdapter(adapter);

        loadingView.setRefreshListener(new RefreshClickListener(this));

        // The argument order matches FavoritesMerger.compute: favorites, list request, archived
        // favorites, archive request.
        scope.bindQuad(viewModel.favorites, viewModel.listRequest,
                viewModel.archivedFavorites, viewModel.archiveRequest, new FavoritesMerger(this, loadingView, planList, adapter));

        // The requests go in the order list, archive, action, delete, matching the four parameters
        // of LoadingStateObserver.
        scope.bindQuad(viewModel.listRequest, viewModel.archiveRequest,
                viewModel.actionRequest, viewModel.deleteRequest, new LoadingStateObserver(this, loadingView));
    }

    /**
     * Rows are built in a fixed order: the second list first with no header, then a section title
     * followed by the first list. For example, two archived items and three favorites give 2 + 1 +
     * 3 = 6 rows. A null or empty list adds nothing, including its title.
     */
    void submitItems(BaseCategoryAdapter adapter, List<TrackingItem> hasFavoritesList, List<TrackingItem> finishedFavoritesHoldingOnList) {
        final List<CategoryListItem> items = new ArrayList<>();
        if (finishedFavoritesHoldingOnList != null && finishedFavoritesHoldingOnList.size() != 0) {
            final List<CategoryListItem> hasFavoriteItems = CollectionUtils2.map(finishedFavoritesHoldingOnList,
                    new HasFavoritesConverter(this));
            items.addAll(hasFavoriteItems);
        }

        if (hasFavoritesList != null && hasFavoritesList.size() != 0) {
            // The title row carries the section title text keyed by BR.title for the binder
            // registered on this layout.
            final CategoryListItem favoritesTitle = new CategoryListItem(LayoutIds.item_common_title,
                    new Pair[]{Pair.of(BR.title, FavoritesRes.sectionTitle.getString())});
            items.add(favoritesTitle);
            final List<CategoryListItem> favoriteItems = CollectionUtils2.map(hasFavoritesList,
                    new NoFavoritesConverter(this));
            items.addAll(favoriteItems);
        }

        // The adapter gets a fresh list on each call, so passing two nulls empties it.
        adapter.setItems(items);
    }
}
