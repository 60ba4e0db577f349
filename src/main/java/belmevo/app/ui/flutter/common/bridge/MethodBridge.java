/*
 * Receives method calls from Flutter on one JSON-coded channel, checks them, and hands each one to
 * BridgeRegistry as a RequestObject together with a MethodResultReplier that answers the call.
 * register installs the channel once per plugin registry. onMethodCall accepts only the listed
 * method types, and the type name plays no part in routing: module, function and params are read
 * from the argument object. A malformed call is answered at once with error or notImplemented.
 */
package belmevo.app.ui.flutter.common.bridge;

import app.main.util.log.Logger;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.ui.flutter.common.model.RequestObject;

/**
 * 通过MethodChannel实现的桥梁。
 * 目前是单向的，只接收请求，不发送消息给Flutter。
 */
public class MethodBridge implements MethodChannel.MethodCallHandler {

    private static final String TAG = "belmevo.app.ui.flutter.common.b.b";
    //定义的方法类型
    private final List<String> methodTypes = Arrays.asList(
            "METHOD_TYPE_NETWORK",
            "METHOD_TYPE_RESOURCE",
            "METHOD_TYPE_LOGGER",
            "METHOD_TYPE_HUD",
            "METHOD_TYPE_NAVIGATOR",
            "METHOD_TYPE_INITIALIZE"
    );

    public MethodBridge() {

    }

    public void register(PluginRegistry registry) {

        //防止重复注册
        if (registry.hasPlugin(TAG)) {
            return;
        }

        PluginRegistry.Registrar registrar = registry.registrarFor(TAG);
        // With JSONMethodCodec, call.arguments arrives as org.json values, which is why
        // onMethodCall expects a JSONObject.
        MethodChannel methodChannel = new MethodChannel(registrar.messenger(), "yq_plugin_bridge", JSONMethodCodec.INSTANCE);

        // The channel is served by a new MethodBridge rather than by this instance.
        methodChannel.setMethodCallHandler(new MethodBridge());

    }


    /**
     * 执行请求
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (this.methodTypes.contains(call.method)) {
            if (call.arguments instanceof JSONObject) {
                try {
                    // getString and get throw JSONException when a key is absent, so all three
                    // keys must be present. The catch below turns that into an error reply that
                    // uses the method name as its code and the raw arguments as its details.
                    String module = ((JSONObject) call.arguments).getString("module");
                    String function = ((JSONObject) call.arguments).getString("function");
                    Object params = ((JSONObject) call.arguments).get("params");

                    RequestObject request = new RequestObject(module, function, params);
                    BridgeRegistry.dispatch(request, new MethodResultReplier(this, result, call));
                } catch (JSONException e) {
                    Logger.error(TAG, "解析MethodCall参数异常：%s", e);
                    result.error(call.method, null, call.arguments);
                }

            } else {
                Logger.error(TAG, "MethodCall参数格式不正确：%s", call.arguments);
                result.error(call.method, null, call.arguments);
            }
        } else {
            Logger.error(TAG, "MethodCall方法类型不正确：%s", call.method);
            result.notImplemented();
        }
    }

}
