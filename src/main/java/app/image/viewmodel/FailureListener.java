/*
 * Handles a failed image request for an ImageViewModel by clearing its pending request, showing
 * the error-state drawable and showing a network-error toast.
 */
package app.image.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.di.AppContext;
import app.res.keys.ErrorOtherRes;
import app.ids.ImageResources;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

class FailureListener implements Response.ErrorListener {

    final ImageViewModel owner;

    FailureListener(ImageViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Clearing the request lets buildRequest make a new request on the next load, because it
        // builds nothing while one is held.
        owner.request.set(null);
        owner.image.set(ResourceUtils.getDrawableById(ImageResources.error_state_image));
        // 所有图片报错时都提示网络异常
        ToastUtils.show(AppContext.getContext(), ErrorOtherRes.networkOtherError.getString());
    }

}
