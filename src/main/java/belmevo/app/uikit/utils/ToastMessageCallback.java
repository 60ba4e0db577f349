/*
 * Shows the event's current string as a toast each time the event changes, reading the value from
 * the stored event rather than the sender. An empty or null message is replaced by a translated
 * fallback: a placeholder key in debug builds, and the generic network error text otherwise.
 */
package belmevo.app.uikit.utils;

import android.text.TextUtils;

import androidx.databinding.Observable;

import app.main.util.log.Logger;
import app.resource.KeyResource;
import app.res.keys.ErrorOtherRes;

import belmevo.app.fundamental.Tools.SingleUIEvent;

class ToastMessageCallback extends Observable.OnPropertyChangedCallback {
    final ToastEventBinder owner;
    final SingleUIEvent event;

    ToastMessageCallback(ToastEventBinder owner, SingleUIEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
        String msg = (String) this.event.get();

        //上线后使用默认文案
        if (TextUtils.isEmpty(msg)) {
            if (Logger.isDebug()) {
                msg = KeyResource.KEY.translate("找不到词条,请截屏找开发！");
            } else {
                msg = KeyResource.KEY.translate(ErrorOtherRes.networkOtherError.getKey());
            }
        }

        ToastUtils.show(msg);
    }
}
