/*
 * Shows a popup with a single share entry, anchored to the clicked view of a store cell. Selecting
 * the entry is handled by a ShareItemListener, which reads this listener's host and item to post
 * the share navigation.
 */
package deal.item;

import android.view.View;

import app.deal.remote.model.detail.LinkItem;
import app.res.keys.NavigationRes;
import app.track.databinding.ViewIds;
import belmevo.app.uikit.utils.ListPopupUtils;

import java.util.Collections;

class ShareMenuClickListener implements View.OnClickListener {
    DealStoreItemBinder binder;
    DealStoreItemBinder.StoreItemHost host;
    LinkItem item;

    ShareMenuClickListener(DealStoreItemBinder binder, DealStoreItemBinder.StoreItemHost host, LinkItem item) {
        this.binder = binder;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A new item listener is created on each click. It keeps a reference to this object,
        // through which it reaches the host and item.
        ShareItemListener itemListener = new ShareItemListener(this);
        // The list holds exactly one entry. It uses the menu_share id, an empty second argument
        // and the top share label.
        ListPopupUtils.showPopup(v, Collections.singletonList(new ListPopupUtils.PopupItem(ViewIds.menu_share, "", NavigationRes.topShare.getString())), itemListener);
    }
}
