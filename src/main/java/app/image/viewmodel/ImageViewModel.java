/*
 * Loads an image by resource id through the app's image API and publishes it as an observable
 * Drawable for data binding. startRequest with type 10086 calls buildRequest, which shows the
 * loading drawable and builds a request wired to SuccessListener and FailureListener. Both
 * listeners clear the shared request field, and SuccessListener passes the data to setImage. Any
 * other request type goes to RequestViewModel.startRequest and its createRequest. Call
 * setResourceId before loading, because the default id of -1 yields no request.
 */
package app.image.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ids.ImageResources;
import app.core.ui.user.container.AppContainer;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.utils.ResourceUtils;

public abstract class ImageViewModel extends RequestViewModel {

    public final ObservableField<String> caption = new ObservableField<>();
    public final ObservableBoolean loaded = new ObservableBoolean(false);
    public final ObservableField<Drawable> image = new ObservableField<>(null);

    /**
     * While this stays -1, buildRequest returns null and startRequest queues nothing.
     */
    public int resourceId = -1;

    private ApiJsonRequest buildRequest() {
        // A held request blocks a new one, so a second startRequest before the first one finishes
        // queues nothing.
        if (request.get() == null) {
            if (resourceId != -1) {
                this.image.set(ResourceUtils.getDrawableById(ImageResources.loading_state_image));
                return AppContainer.getInstance().getImageApi().requestImage(resourceId, new SuccessListener(this), new FailureListener(this));
            }
        }
        return null;
    }

    @Override
    public void startRequest(int requestType) {
        switch (requestType) {
            // request type that loads the image by its resource id
            case 10086:
                ApiJsonRequest request = buildRequest();
                if (request != null) {
                    // The request is stored before it is queued, so cancelRequest can find it and
                    // the listeners can clear it.
                    this.request.set(request);
                    AppContainer.getInstance().getRequestQueue().addRequest(request);
                }
                break;
            default:
                super.startRequest(requestType);
        }
    }

    public void setResourceId(int loadResourceId) {
        resourceId = loadResourceId;
    }

    /**
     * Accepts a Map with a "Base64" string or a Bitmap. Null, an empty string or any other type
     * sets image to null and loaded to false.
     */
    public void setImage(Object object) {
        if (object == null) {
            this.image.set(null);
            this.loaded.set(false);
        } else {
            Bitmap bitmap;
            if (object instanceof Map) {
                String base64 = (String) ((Map<?, ?>) object).get("Base64");

                if (TextUtils.isEmpty(base64)) {
                    this.image.set(null);
                    this.loaded.set(false);
                    return;
                }

                bitmap = decodeBase64(base64);
            } else if (object instanceof Bitmap) {
                bitmap = (Bitmap) object;
            } else {
                this.image.set(null);
                this.loaded.set(false);
                return;
            }

            // Sets loaded before image, so observers of image see loaded already true.
            loaded.set(true);
            image.set(new BitmapDrawable(bitmap));
        }
    }

    private Bitmap decodeBase64(String base64) {
        // Base64.DEFAULT decodes the standard alphabet and accepts line breaks in the input.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
