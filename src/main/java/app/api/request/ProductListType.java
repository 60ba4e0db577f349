/*
 * Exposes List<ProductItem> as a runtime Type through TypeToken, so Gson maps each JSON array
 * element to a ProductItem.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;

class ProductListType extends TypeToken<List<ProductItem>> {

    final RequestFactory requestFactory;

    ProductListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
