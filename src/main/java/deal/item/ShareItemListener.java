/*
 * Reacts to the share entry of a store cell's popup by posting navigation 10003 with the coupon's
 * full description.
 */
package deal.item;

import app.deal.text.CouponTexts;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class ShareItemListener implements ListenerBinder.OnItemSelectedListener {
    ShareMenuClickListener owner;

    ShareItemListener(ShareMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position) {
        // The position is ignored, so any selected entry shares. The host and item are read from
        // the owning click listener when the entry is selected.
        owner.host.getViewModel().navigationEvent.postNavigation(10003, CouponTexts.fullDescription(owner.item));
    }
}
