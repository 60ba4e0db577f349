/*
 * Gson deserializer behind ApiJsonRequest's Class constructor. It parses the reply's Json element
 * as targetClass through the current deserialization context and wraps the result in a
 * ResponseWrapper.
 */
package belmevo.app.backend.common.request.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

class ClassDeserializer implements ApiJsonRequest.ResponseDeserializer {

    final Class targetClass;

    ClassDeserializer(Class targetClass) {
        this.targetClass = targetClass;

    }

    @Override
    public ApiResponse.ResponseWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return ApiResponse.ResponseWrapper.wrap(context.deserialize(json, targetClass));
    }
}
