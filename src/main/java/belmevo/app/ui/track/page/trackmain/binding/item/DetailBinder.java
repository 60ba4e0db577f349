/*
 * Binds a row's detail layout. It pairs the item's record and details caches through
 * DetailPopulator. It also supplies MoreClickListener, which the populator sets on the detail view
 * as its "more" listener. On a click, that listener builds a popup menu from the record's pinned
 * state and routes the chosen id to MenuActionListener.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.view.View;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.common.ui.trackshared.databinding.TrackDetailBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.stats.events.Analytics2;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ListPopupUtils;

public class DetailBinder
        extends
        BaseBinder<TrackItemViewModel, TrackDetailBinding> {
    @Override
    protected void bindValues(BindingScope scope, TrackItemViewModel item, TrackDetailBinding uiItem) {
        // Both caches go to one PairComputer, so the record and the carrier-title map are always
        // computed together.
        scope.bindPair(item.recordCache, item.detailsCache, new DetailPopulator(this, uiItem, item));
    }


    // Opens the item's action menu
    class MoreClickListener implements View.OnClickListener {
        TrackItemViewModel item;

        MoreClickListener(TrackItemViewModel item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The record is read from the cache at click time, not at bind time, so the menu
            // reflects the current pinned state. A null record shows no menu.
            TrackRecord trackRecord = item.recordCache.get();
            if(trackRecord == null) {
                return;
            }
            String trackNo = trackRecord.getNumber();
            // The second argument differs by pinned state, so the analytics event records which
            // list the menu was opened from.
            Analytics2.logEvent("首页-单号操作", trackRecord.getPinned() ? "归档-点点" : "激活-点点");
            List<ListPopupUtils.PopupItem> items = new ArrayList<>();
            items.add(new ListPopupUtils.PopupItem(2001, AppConstants.remarkLabel.text()));
            // For a pinned record the menu is 2001, 2002 and 2005. For an unpinned record it is
            // 2001, 2003, 2004 and 2005. These ids must match the cases in
            // MenuActionListener.onItemSelected.
            items.add(trackRecord.getPinned()
                    ? new ListPopupUtils.PopupItem(2002, AppConstants.restoreLabel.text())
                    : new ListPopupUtils.PopupItem(2003, AppConstants.archiveLabel.text()));

            if(!trackRecord.getPinned()) {
                items.add(new ListPopupUtils.PopupItem(2004, AppConstants.pinLabel.text()));
            }
            items.add(new ListPopupUtils.PopupItem(2005, AppConstants.deleteLabel.text()));
            // The listener receives the number and the record captured now. A later change to the
            // cache does not affect this menu's actions.
            ListPopupUtils.showPopup(view, items, new MenuActionListener(this, trackNo, trackRecord));
        }
    }
}
