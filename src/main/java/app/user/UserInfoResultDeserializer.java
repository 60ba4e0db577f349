/*
 * Parses the whole JSON element into a UserInfo with a fresh Gson instance and wraps it as an API
 * response.
 */
package app.user;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class UserInfoResultDeserializer implements ApiJsonRequest.ResponseDeserializer<UserInfo> {
    final UserInfoRequest outer;

    UserInfoResultDeserializer(UserInfoRequest outer) {
        this.outer = outer;
    }

    @Override
    public ApiResponse.ResponseWrapper<UserInfo> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            Type jsonType = new UserInfoResultTypeToken(this).getType();
            return ApiResponse.ResponseWrapper.wrap(new Gson().<UserInfo>fromJson(json, jsonType));
        } catch (Exception e) {
            return null;
        }
    }
}
