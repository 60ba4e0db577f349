/*
 * Parses a response into a list of PlatformInfo with a fresh Gson instance, ignoring the context
 * it is given, and wraps the list as an API response.
 */
package app.user;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class PlatformListDeserializer implements ApiJsonRequest.ResponseDeserializer<List<PlatformInfo>> {
    final UserInfoRequest outer;

    PlatformListDeserializer(UserInfoRequest outer) {
        this.outer = outer;
    }

    @Override
    public ApiResponse.ResponseWrapper<List<PlatformInfo>>
        deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The TypeToken subclass keeps the element type; with List.class alone, Gson would fill
        // the list with untyped maps.
        Type listType = new PlatformListTypeToken(this).getType();
        return ApiResponse.ResponseWrapper.wrap(new Gson().<List<PlatformInfo>>fromJson(json, listType));
    }
}
