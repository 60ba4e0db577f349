/*
 * Turns the JSON payload of a list reply into a List of MessageSummary. It gets the generic type
 * from MsgInfoListTypeToken and wraps the Gson result in a ResponseWrapper for ApiJsonRequest.
 */
package app.message.store;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import app.message.model.MessageSummary;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;

class MsgInfoListDeserializer implements ApiJsonRequest.ResponseDeserializer<List<MessageSummary>> {
    final MsgRequestBuilder owner;
    MsgInfoListDeserializer(MsgRequestBuilder owner){
        this.owner=owner;
    }
    @Override
    public ApiResponse.ResponseWrapper<List<MessageSummary>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Type t = new MsgInfoListTypeToken(this).getType();
        // A new default Gson is built on each call, and the passed context and typeOfT are not
        // used.
        return ApiResponse.ResponseWrapper.wrap(new Gson().<List<MessageSummary>>fromJson(json, t));
    }
}
