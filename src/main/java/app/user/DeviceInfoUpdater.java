/*
 * Sends the device-info request, with at most one in flight at a time, and remembers a successful
 * send. updateIfNeeded sends only until a reply with code 0 sets updated; forceUpdate clears that
 * flag first. Replies arrive through DeviceInfoSuccessListener and DeviceInfoErrorListener, and
 * both of them null deviceInfoRequest.
 */
package app.user;

import java.util.Map;

import app.main.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

public class DeviceInfoUpdater {

    DeviceInfoUpdater(UserRequest requestQueue, DeviceInfoRequestBuilder requestBuilder) {
        // Passing null makes the other constructor create a private EventBus instead of using the
        // default one.
        this(requestQueue, requestBuilder, null);
    }

    DeviceInfoUpdater(UserRequest requestQueue, DeviceInfoRequestBuilder requestBuilder, EventBus eventBus) {
        this.requestQueue = requestQueue;
        userConfig = requestBuilder;
        if (eventBus == null) {
            this.eventBus = new EventBus();
        } else {
            this.eventBus = eventBus;
        }
    }

    final void onResult(ApiResponse<Map> response) {
        int code = response.getCode();
        // Cleared before the code check so that a failed reply still allows a retry.
        deviceInfoRequest = null;
        if (code == 0) {
            updated = true;
            this.eventBus.post(new UserEvent());
        } else {
            Logger.log(TAG, "更新设备信息失败 code:%d", new Object[]{Integer.valueOf(response.getCode())});
        }
    }

    /**
     * Unlike the guard in sendDeviceInfo, this does not check isCanceled first.
     */
    public void cancelDeviceInfoRequest() {
        if (deviceInfoRequest != null) {
            deviceInfoRequest.cancel();
            deviceInfoRequest = null;
        }
    }

    /**
     * Sends even after an earlier success, but still returns false if a request is pending.
     */
    boolean forceUpdate() {
        updated = false;
        return sendDeviceInfo();
    }

    ApiJsonRequest deviceInfoRequest;

    /**
     * Returns false when a request is already pending, and true once a new one is queued.
     */
    boolean sendDeviceInfo() {
        if ((deviceInfoRequest != null) && (!deviceInfoRequest.isCanceled())) {
            Logger.log(TAG, "有更新设备信息请求正在执行,不发送请求", new Object[0]);
            return false;
        }
        deviceInfoRequest = this.userConfig.buildDeviceInfoRequest(new DeviceInfoSuccessListener(this), new DeviceInfoErrorListener(this));
        this.requestQueue.add(deviceInfoRequest);
        return true;
    }

    boolean updateIfNeeded() {
        if (updated)
            return false;
        return sendDeviceInfo();
    }

    // set once the device info has been accepted by the server
    boolean updated = false;

    private EventBus eventBus;

    private UserRequest requestQueue;

    private DeviceInfoRequestBuilder userConfig;

    public static final String TAG = "e.a.b.c.d";
}
