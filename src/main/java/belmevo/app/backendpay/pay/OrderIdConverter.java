/*
 * Maps a payment item to its order id. handleVerifyResponse uses it to collect the ids of every
 * order in a batch before checking which ones the server answered.
 */
package belmevo.app.backendpay.pay;

import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class OrderIdConverter implements CollectionUtils2.Converter<PaymentBatch.PaymentItem, String> {
    final PayManager manager;

    OrderIdConverter(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public String convert(PaymentBatch.PaymentItem input) {
        return input.getOrderId();
    }
}
