/*
 * Lays out the search input screen. onBindingReady inflates the search toolbar and prepares the
 * list view. bindValues connects the toolbar to the view model's keyword and listeners, and hands
 * the view model's modules to a ModuleListPresenter that fills the list. The presenter is built
 * once in the constructor from the provider map, which maps each module view model class to its
 * item provider.
 */
package belmevo.app.ui.deal.page.searchinput.binder;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ids.LayoutIds;
import app.res.keys.AppConstants;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.PlanListView;
import app.ui.binding3.ToolbarSearchBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import java.util.Map;

import belmevo.app.ui.deal.page.searchinput.viewmodel.DealSearchInputViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleListPresenter;
import belmevo.app.uikit.framework.module.ModuleViewModel;

public class SearchInputBinder extends BaseBinder<DealSearchInputViewModel, TrackEditLayoutBinding> {
    private final ModuleListPresenter<PlanListView> moduleBinder;

    public SearchInputBinder(Map<Class<? extends ModuleViewModel>, ModuleItemProvider> map) {
        moduleBinder = new ModuleListPresenter<>(map);
    }

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);
        //toolbar
        ToolbarSearchBinding toolbarSearchBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        toolbarSearchBinding.setHint(AppConstants.searchHint.getString());
        // Asks the keyboard for a search key; IME_ACTION_SEARCH is the only action
        // SearchEditorActionListener acts on.
        toolbarSearchBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //auto focus
        toolbarSearchBinding.searchInput.requestFocus();


        //list view
        PlanListView planListView = BindingUtils.getEmptyView(binding.contentContainer);
        // Starts the list outside the refreshing state and gives it the empty-state text.
        planListView.setRefreshing(false);
        planListView.setEmptyText(AppConstants.emptyText.getString());
        planListView.recyclerView.setHasFixedSize(true);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, an item updated in place is redrawn directly instead of
        // cross-fading between its old and new views.
        itemAnimator.setSupportsChangeAnimations(false);
        planListView.recyclerView.setItemAnimator(itemAnimator);
        // LinearLayoutManager lays items out in a vertical list by default.
        planListView.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    protected void bindValues(BindingScope scope, final DealSearchInputViewModel viewModel, TrackEditLayoutBinding binding) {
        //toolbar
        ToolbarSearchBinding toolbarSearchBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        bindToolbar(scope, viewModel, toolbarSearchBinding);

        PlanListView planListView = BindingUtils.getEmptyView(binding.contentContainer);
        // moduleBinder's provider map and these modules both come from the activity's same
        // ModuleRegistry, which keeps each module paired with its item provider.
        moduleBinder.bind(viewModel.modules, planListView);
    }

    private void bindToolbar(BindingScope scope, final DealSearchInputViewModel viewModel, ToolbarSearchBinding toolbarSearchBinding) {
        toolbarSearchBinding.setKeyword(viewModel.keyword);
        toolbarSearchBinding.setOnClearListener(new SearchClearListener(this, viewModel));
        toolbarSearchBinding.setNavigationOnClickListener(new SearchNavClickListener(this, viewModel));
        toolbarSearchBinding.setOnEditorActionListener(new SearchEditorActionListener(this, viewModel));
    }
}
