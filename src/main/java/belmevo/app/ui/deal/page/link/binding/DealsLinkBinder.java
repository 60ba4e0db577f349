/*
 * Connects the link list screen's layout to its view model. It inflates a search toolbar and a
 * recycler layout with loading and empty states into their containers, and attaches the search and
 * back click listeners. It then binds the view model's paged list through LinkListFragment. The
 * list's binding scope is registered as a cleanup on the outer scope, so it is unbound when that
 * scope ends.
 */
package belmevo.app.ui.deal.page.link.binding;

import app.track.databinding.ColorIds;
import app.ids.LayoutIds;
import app.deal.databinding.ToolbarBindingBase;
import app.deal.list.section.LinkListFragment;
import app.core.resource.keys.ResKeys;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.binding.ListBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.deal.page.link.viewmodel.DealsLinkViewModel;

public class DealsLinkBinder extends BaseBinder<DealsLinkViewModel, TrackEditLayoutBinding> {

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);

    }

    @Override
    protected void bindValues(BindingScope $, DealsLinkViewModel viewModel, TrackEditLayoutBinding binding) {

        // The casts depend on these layout ids producing these binding types; a different layout
        // here would fail with a ClassCastException.
        ToolbarBindingBase toolbarBinding = (ToolbarBindingBase) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_deals_search);

        toolbarBinding.searchBar.setBackgroundResource(ColorIds.color_surface_4dp);

        toolbarBinding.setSearchHint(ResKeys.Search.get());
        toolbarBinding.setOnSearchClickListener(new SearchClickListener(this, viewModel));
        toolbarBinding.setOnBackClickListener(new BackClickListener(this, viewModel));

        ListBinding listBinding = (ListBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.view_common_recycler_with_loading_empty);

        // The returned scope owns the list-to-view binding and is kept only so it can be unbound
        // later.
        BindingScope loader = new LinkListFragment<>()
                .bind(viewModel.list, listBinding);

        // Without this cleanup the list binding would outlive the screen's binding scope.
        $.addCleanup(new LoaderRunnable(this, loader));
    }

}
