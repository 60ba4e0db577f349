/*
 * Shares a merchant card: the click posts navigation 10003 with the full text that CountTexts
 * builds for the merchant.
 */
package deal.item;

import android.view.View;

import app.deal.remote.model.detail.MerchantItem;
import app.deal.text.CountTexts;

class ShareActionListener implements View.OnClickListener {
    DealProductItemBinder binder;
    DealProductItemBinder.ProductItemHost host;
    MerchantItem item;

    ShareActionListener(DealProductItemBinder binder, DealProductItemBinder.ProductItemHost host, MerchantItem item) {
        this.binder = binder;
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The handler casts this payload to String and uses it as the EXTRA_TEXT of a plain-text
        // send intent.
        host.getViewModel().navigationEvent.postNavigation(10003, CountTexts.fullText(item));
    }
}
