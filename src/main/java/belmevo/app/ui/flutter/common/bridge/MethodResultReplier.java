/*
 * Turns a BridgeRegistry callback into a single Flutter reply. On success the result passes
 * through. On failure the reply becomes an error whose fields come from a RequestPayload result,
 * or from the original call for any other result.
 */
package belmevo.app.ui.flutter.common.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import belmevo.app.ui.flutter.common.model.RequestPayload;

class MethodResultReplier implements BridgeRegistry.ResultCallback {
    final MethodBridge bridge;
    final MethodChannel.Result result;
    boolean handled;
    final MethodCall call;


    MethodResultReplier(MethodBridge bridge, MethodChannel.Result result, MethodCall call) {
        this.bridge = bridge;
        this.result = result;
        this.call = call;
    }

    @Override
    public void onResult(Object obj, boolean success) {
        // The handled flag lets only the first onResult reach the channel; later calls from a
        // handler are dropped.
        if (handled) {
            return;
        }
        handled = true;
        if (success) {
            result.success(obj);
        } else {
            if (obj instanceof RequestPayload) {
                RequestPayload payload = (RequestPayload) obj;
                result.error(payload.module, payload.function, payload.params);
            } else {
                result.error(call.method, null, call.arguments);
            }
        }
    }
}
