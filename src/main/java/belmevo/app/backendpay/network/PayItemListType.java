/*
 * Subclasses TypeToken to capture List<PayProduct>, so getType() yields the full generic list type
 * that Gson needs.
 */
package belmevo.app.backendpay.network;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import belmevo.app.backendpay.model.PayProduct;

class PayItemListType extends TypeToken<List<PayProduct>> {
    final ProductListDeserializer owner;

    PayItemListType(ProductListDeserializer owner) {
        this.owner = owner;
    }

}
