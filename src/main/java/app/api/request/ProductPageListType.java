/*
 * Gives the same List<ProductItem> type as ProductListType; the stored RequestFactory plays no
 * part in the type it reports.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;

class ProductPageListType extends TypeToken<List<ProductItem>> {

    final RequestFactory requestFactory;

    ProductPageListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
