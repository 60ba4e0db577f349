/*
 * Gson deserializer behind ApiJsonRequest's Type constructor. Unlike ClassDeserializer it takes a
 * Type, which may be generic, and wraps the parsed Json element in a ResponseWrapper.
 */
package belmevo.app.backend.common.request.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

class TypeDeserializer implements ApiJsonRequest.ResponseDeserializer {
    final Type targetType;

    TypeDeserializer(Type targetClass) {
        this.targetType = targetClass;

    }

    @Override
    public ApiResponse.ResponseWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return ApiResponse.ResponseWrapper.wrap(context.deserialize(json, targetType));
    }
}
