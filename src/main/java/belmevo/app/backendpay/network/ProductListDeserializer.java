/*
 * Decodes the buyer-members response by taking the "list" member of the top-level JSON object,
 * converting it to List<PayProduct> with the type captured by PayItemListType, and wrapping the
 * result for ApiJsonRequest.
 */
package belmevo.app.backendpay.network;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.model.PayProduct;

class ProductListDeserializer implements ApiJsonRequest.ResponseDeserializer<List<PayProduct>> {
    final PayRequestFactory requestFactory;

    ProductListDeserializer(PayRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public ApiResponse.ResponseWrapper<List<PayProduct>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Throws IllegalStateException if the payload is not a JSON object; a missing "list"
        // member makes fromJson return null, and that null is what gets wrapped.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement payItems = jsonObject.get("list");

        Type listType = new PayItemListType(this).getType();

        Gson gson = new Gson();
        List<PayProduct> payItemList = gson.fromJson(payItems, listType);
        return ApiResponse.ResponseWrapper.wrap(payItemList);
    }
}
