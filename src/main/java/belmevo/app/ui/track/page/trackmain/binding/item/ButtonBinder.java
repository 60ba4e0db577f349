/*
 * Connects a TrackItemViewModel to the number layout by registering an ActionButtonBinder against
 * the item's recordCache in the given scope. The scope then hands the cached record to its compute
 * method.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.common.ui.trackshared.databinding.TrackNumberBinding;

import belmevo.app.ui.track.page.trackmain.viewmodel.TrackItemViewModel;

public class ButtonBinder
        extends
        BaseBinder<TrackItemViewModel, TrackNumberBinding> {
    @Override
    protected void bindValues(BindingScope scope, TrackItemViewModel item, TrackNumberBinding uiItem) {
        scope.bindSingle(item.recordCache, new ActionButtonBinder(this, uiItem, item));
    }
}
