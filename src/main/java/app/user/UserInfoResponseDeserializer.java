/*
 * Turns a response into either a UserInfo or a Bitmap, chosen by whether the JSON object has a
 * "Base64" key. The result is wrapped with the type Object, so callers must check its type, as
 * LoginManager2.onRequestFinished does with instanceof UserInfo.
 */
package app.user;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class UserInfoResponseDeserializer implements ApiJsonRequest.ResponseDeserializer<Object> {
    final UserInfoRequest outer;

    UserInfoResponseDeserializer(UserInfoRequest outer) {
        this.outer = outer;
    }

    @Override
    public ApiResponse.ResponseWrapper<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Input that is not a JSON object throws IllegalStateException here.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement base64 = jsonObject.get("Base64");
        if (base64 == null) {
            Type jsonType = new UserInfoTypeToken(this).getType();
            return ApiResponse.ResponseWrapper.<Object>wrap(new Gson().<UserInfo>fromJson(json, jsonType));
        } else {
            byte[] bytes = Base64.decode(base64.getAsString(), Base64.DEFAULT);
            // BitmapFactory returns null for bytes that are not a decodable image, so the wrapped
            // value can be null.
            return ApiResponse.ResponseWrapper.<Object>wrap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }
}
