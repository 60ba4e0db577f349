/*
 * Turns a JSON object's "Base64" string into a Bitmap: Android Base64 with DEFAULT flags decodes
 * the text, and BitmapFactory decodes the bytes. The result is wrapped as an API response.
 */
package app.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class BitmapDeserializer implements ApiJsonRequest.ResponseDeserializer<Bitmap> {
    final UserInfoRequest outer;

    BitmapDeserializer(UserInfoRequest outer) {
        this.outer = outer;
    }

    @Override
    public ApiResponse.ResponseWrapper<Bitmap> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A missing "Base64" key makes get return null, which throws NullPointerException. Input
        // that is not a JSON object throws IllegalStateException.
        byte[] bytes =
                Base64.decode(json.getAsJsonObject().get("Base64").getAsString(), Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not a decodable image, so the wrapper
        // may hold null.
        return ApiResponse.ResponseWrapper.wrap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
