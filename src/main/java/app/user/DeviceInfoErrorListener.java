/*
 * Volley error callback for the device-info update. It frees DeviceInfoUpdater's in-flight slot so
 * a later send can go ahead, then logs the error.
 */
package app.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

class DeviceInfoErrorListener implements Response.ErrorListener {

    DeviceInfoErrorListener(DeviceInfoUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.owner.deviceInfoRequest = null;
        Logger.log(DeviceInfoUpdater.TAG, "更新设备信息失败 error:%s", new Object[]{error});

    }

    final DeviceInfoUpdater owner;
}
