/*
 * Ties the track edit layout to its view model. It inflates a common app bar and a recycler view
 * into their containers, then registers computations so that the title count and the list follow
 * the view model's selectedIds and items. The toolbar gets a clear icon that posts a back action,
 * and a menu whose first entry depends on whether the list is active. The shared AppComponent is
 * kept here for the listeners to use.
 */
package belmevo.app.ui.track.page.trackedit.action;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding3.AppBarBinding;
import app.ui.binding3.RecyclerViewBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.track.databinding.DrawableIds;
import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.core.resources.texts.EditTexts;

import belmevo.app.ui.track.page.trackedit.selection.TrackEditItemBinder;
import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class TrackEditBinder extends BaseBinder<TrackEditViewModel, TrackEditLayoutBinding> {
    /**
     * Package-visible so that SelectionMenuListener can read the user store and the archive tip
     * setting.
     */
    final AppComponent app = AppComponent.getInstance();

    @Override
    protected void bindValues(BindingScope bdr, TrackEditViewModel viewModel, TrackEditLayoutBinding view) {
        AppBarBinding appBar = (AppBarBinding) BindingUtils.inflateBinding(view.appBarContainer, LayoutIds.appbar_common_surface);
        setupToolbar(appBar, viewModel);
        // Runs again when either the selected ids or the item list changes, which keeps the
        // "selected/total" title current.
        bdr.bindPair(viewModel.selectedIds, viewModel.items, new CountTextBinder(this, appBar));

        RecyclerViewBinding listRoot =
                (RecyclerViewBinding) BindingUtils.inflateBinding(view.contentContainer, LayoutIds.view_common_recyclerview);
        BaseCategoryAdapter listAdapter = new BaseCategoryAdapter();
        // Rows made by ItemConverter use item_track_edit, so this registration has to use the same
        // layout id.
        listAdapter.registerLayout(LayoutIds.item_track_edit, new TrackEditItemBinder());
        RecyclerViewSetup.configureLinearWithDivider(listRoot.recyclerView, listAdapter);
        // Every change to items replaces the adapter's rows through ItemListCallback.
        bdr.bindSingle(viewModel.items, new ItemListCallback(this, listAdapter, viewModel));
    }

    private void setupToolbar(AppBarBinding appBar, TrackEditViewModel viewModel) {
        // When true, the first menu entry is archive with id 1; when false, it is activate with id
        // 2. These ids must match the cases in SelectionMenuListener.
        boolean mode = viewModel.active;

        Toolbar toolbar = appBar.toolbarLayout.toolbar;
        toolbar.setNavigationIcon(DrawableIds.ic_clear_black_24dp);
        appBar.setNavigationClickListener(new BackClickListener(this, viewModel));
        ListenerBinder.ToolbarStyle[] styles = {
                //激活：归档，归档：激活
                ListenerBinder.createItem(mode ? 1 : 2, mode ? "f031" : "f026",
                        (mode ? EditTexts.archive : EditTexts.activate).getText()),
                ListenerBinder.createItem(3, "f012", EditTexts.delete.getText()),
                ListenerBinder.createItem(4, "", EditTexts.selectAll.getText()),
                ListenerBinder.createItem(5, "", EditTexts.deselectAll.getText()),
        };
        // The listener receives the same mode, so its analytics labels match the menu that is
        // shown.
        ListenerBinder.bind(toolbar, new SelectionMenuListener(this, viewModel, mode), styles);
    }
}
