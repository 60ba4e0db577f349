/*
 * Forwards a parsed device-info reply to DeviceInfoUpdater.onResult, which frees the in-flight
 * slot and acts on the code.
 */
package app.user;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class DeviceInfoSuccessListener implements ApiJsonRequest.ResponseListener<Map> {

    DeviceInfoSuccessListener(DeviceInfoUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        this.owner.onResult(response);
    }

    final DeviceInfoUpdater owner;
}
