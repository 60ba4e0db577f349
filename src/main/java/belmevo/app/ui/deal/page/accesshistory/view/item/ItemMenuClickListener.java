/*
 * Shows a popup anchored to the clicked action view with a single remove entry. Choosing it hands
 * control to ItemActionListener, which reads this listener's view model holder and detail to post
 * the removal request.
 */
package belmevo.app.ui.deal.page.accesshistory.view.item;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.model.shipment.ShipmentDetail;
import app.res.keys.AppConstants;

import belmevo.app.uikit.utils.ListPopupUtils;

class ItemMenuClickListener implements View.OnClickListener {
    final HistoryItemBinder           owner;
    final HistoryItemBinder.ViewModelHolder viewModel;
    final ShipmentDetail              detail;
    ItemMenuClickListener(HistoryItemBinder owner, HistoryItemBinder.ViewModelHolder viewModel, ShipmentDetail detail) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.detail = detail;
    }
    @Override
    public void onClick(View v) {
        List<ListPopupUtils.PopupItem> items = new ArrayList<>();
        items.add(new ListPopupUtils.PopupItem(0, AppConstants.remove.text()));
        // The popup's listener keeps this object as its owner, so the detail and holder stay
        // reachable after the click returns.
        ListPopupUtils.showPopup(v, items, new ItemActionListener(this));
    }
}
