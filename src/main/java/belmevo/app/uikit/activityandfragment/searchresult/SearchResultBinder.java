/*
 * Binds the result screen's layout to YQSearchViewModel in two passes. onBindingReady sets up what
 * depends only on the views: the toolbar hint, a search input that cannot be edited, and the
 * list's layout manager. bindValues connects the model's text, turns each toolbar click into a
 * NavigationPayload sent on the model's navigationEvent, and hands the model's modules to a
 * ModuleListPresenter built from the given providers.
 */
package belmevo.app.uikit.activityandfragment.searchresult;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ids.LayoutIds;
import app.res.keys.AppConstants;
import app.ui.binding3.PlanListView;
import app.ui.binding3.ToolbarSearchBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import java.util.Map;

import belmevo.app.uikit.activityandfragment.search.viewmodel.YQSearchViewModel;
import belmevo.app.uikit.framework.module.ModuleItemProvider;
import belmevo.app.uikit.framework.module.ModuleListPresenter;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * Binds the result screen: a search box that only shows the text and leads back to the search
 * page (navigation 20002 with the text), and the list of the result modules' rows.
 */
class SearchResultBinder extends BaseBinder<YQSearchViewModel, TrackEditLayoutBinding> {
    /**
     * Made once per binder; each bindValues call rebinds it, which drops the callbacks of the
     * earlier bind.
     */
    private final ModuleListPresenter<PlanListView> moduleBinder;

    SearchResultBinder(Map<Class<? extends ModuleViewModel>, ModuleItemProvider> providers) {
        moduleBinder = new ModuleListPresenter<>(providers);
    }

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);
        ToolbarSearchBinding toolbarBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        toolbarBinding.setHint(AppConstants.SEARCH_HINT.getText());
        // The text cannot be edited here; a tap opens the search page instead.
        toolbarBinding.searchInput.setFocusable(false);
        // With focus off, a tap raises no keyboard and reaches the click listener set in
        // bindValues; the hidden cursor keeps the field from looking editable.
        toolbarBinding.searchInput.setCursorVisible(false);

        PlanListView emptyBinding = BindingUtils.getEmptyView(binding.contentContainer);
        emptyBinding.setLoading(false);
        emptyBinding.setEmptyText(AppConstants.EMPTY_LIST_TEXT.getText());
        emptyBinding.recyclerView.setHasFixedSize(true);
        // The list needs a layout manager before the presenter sets its adapter in bindValues,
        // since a RecyclerView without one lays out no rows.
        emptyBinding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
    }

    @Override
    protected void bindValues(BindingScope scope, final YQSearchViewModel model, TrackEditLayoutBinding binding) {
        ToolbarSearchBinding toolbarBinding = (ToolbarSearchBinding) BindingUtils.inflateBinding(binding.toolbarContainer, LayoutIds.toolbar_common_search);
        // The observable itself is bound, not its current string, so the box follows later changes
        // of searchText.
        toolbarBinding.setText(model.searchText);
        toolbarBinding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the text at tap time, so the search page opens with what the box shows
                // then.
                model.navigationEvent.send(new NavigationPayload(20002, model.searchText.get()));
            }
        });
        toolbarBinding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing starts a new search from an empty box.
                model.navigationEvent.send(new NavigationPayload(20002, ""));
            }
        });
        toolbarBinding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the two 20002 payloads, this one carries no text.
                model.navigationEvent.send(new NavigationPayload(1));
            }
        });

        PlanListView emptyBinding = BindingUtils.getEmptyView(binding.contentContainer);
        // These are the same module objects whose dataField the presenter listens to, so new
        // results from any module refresh this list.
        moduleBinder.bind(model.modules, emptyBinding);
    }
}
