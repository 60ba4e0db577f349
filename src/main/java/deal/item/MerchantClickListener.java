/*
 * Opens the store detail page by posting navigation 10001 with the merchant id when a merchant
 * card is clicked.
 */
package deal.item;

import android.view.View;

import app.deal.remote.model.detail.MerchantItem;

class MerchantClickListener implements View.OnClickListener {
    DealProductItemBinder binder;
    DealProductItemBinder.ProductItemHost host;
    MerchantItem item;

    MerchantClickListener(DealProductItemBinder binder, DealProductItemBinder.ProductItemHost host, MerchantItem item) {
        this.binder = binder;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The handler casts this payload to String and passes it as the "mid" extra, so the
        // payload must stay a String.
        host.getViewModel().navigationEvent.postNavigation(10001, item.getMerchantId());
    }
}
