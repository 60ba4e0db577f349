/*
 * Turns the JSON payload of a detail-list reply into a List of MessageDetail for ApiJsonRequest.
 * It gets the generic list type through MsgDetailTypeToken, because a plain class literal cannot
 * carry the element type. The Gson result is then wrapped in a ResponseWrapper.
 */
package app.message.store;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import app.message.model.MessageDetail;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;

class MsgDetailDeserializer implements ApiJsonRequest.ResponseDeserializer<List<MessageDetail>> {
    final MsgRequestBuilder owner;
    MsgDetailDeserializer(MsgRequestBuilder owner){
        this.owner=owner;
    }
    @Override
    public ApiResponse.ResponseWrapper<List<MessageDetail>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Type t = new MsgDetailTypeToken(this).getType();
        // A new default Gson is built on each call, and the passed context and typeOfT are not
        // used.
        return ApiResponse.ResponseWrapper.wrap(new Gson().<List<MessageDetail>>fromJson(json, t));
    }
}
