/*
 * Parses a JSON array into a List<Point> and returns it wrapped in a ResponseWrapper. The element
 * type comes from a PointListType built around this deserializer, because a bare List class would
 * lose the Point element type and yield maps.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

import app.deal.remote.model.Point;
import belmevo.app.backend.common.request.api.ApiJsonRequest.ResponseDeserializer;
import belmevo.app.backend.common.request.api.ApiResponse.ResponseWrapper;

/**
 * 积分反序列化器
 */
class PointListDeserializer implements ResponseDeserializer<List<Point>> {

    final RequestFactory requestFactory;

    PointListDeserializer(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public ResponseWrapper<List<Point>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // A fresh PointListType is made on every call, and only its getType() result is used.
        List<Point> secInfoList = new Gson().fromJson(json, new PointListType(this).getType());
        return ResponseWrapper.wrap(secInfoList);
    }
}
