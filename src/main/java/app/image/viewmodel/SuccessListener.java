/*
 * On a successful image response, clears the owner's pending request and passes the returned
 * Bitmap to setImage, which builds the drawable and sets loaded.
 */
package app.image.viewmodel;

import android.graphics.Bitmap;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class SuccessListener implements ApiJsonRequest.ResponseListener<Bitmap> {

    final ImageViewModel owner;

    SuccessListener(ImageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiResponse<Bitmap> response) {
        owner.request.set(null);
        owner.setImage(response.getData());
    }

}
