/*
 * Turns a response JSON element into a CountSummary by plain Gson field mapping and returns it
 * wrapped in a ResponseWrapper, the form the ApiJsonRequest deserializer contract asks for.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import app.deal.remote.model.CountSummary;
import belmevo.app.backend.common.request.api.ApiJsonRequest.ResponseDeserializer;
import belmevo.app.backend.common.request.api.ApiResponse.ResponseWrapper;

/**
 * 概要反序列化器
 */
class CountSummaryDeserializer implements ResponseDeserializer<CountSummary> {

    final RequestFactory requestFactory;

    CountSummaryDeserializer(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public ResponseWrapper<CountSummary> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // A new default Gson does the mapping, so the typeOfT and context passed in do not change
        // the result; JSON keys follow CountSummary's SerializedName names.
        CountSummary summary = new Gson().fromJson(json, CountSummary.class);
        return ResponseWrapper.wrap(summary);
    }


}
