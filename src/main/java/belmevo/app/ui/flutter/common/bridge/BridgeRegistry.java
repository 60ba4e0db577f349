/*
 * Keeps one process-wide table of handlers keyed by module and function names, and routes each
 * incoming request to the handler registered for it. register and dispatch build the same
 * "module-function" key, so module "net" with function "get" becomes "net-get".
 */
package belmevo.app.ui.flutter.common.bridge;

import app.main.util.log.Logger;

import java.util.HashMap;

import belmevo.app.ui.flutter.common.model.RequestObject;

public class BridgeRegistry {
    private static HashMap<String, BridgeTask> tasks = new HashMap<>();

    public static void register(String moduleKey, String functionKey, BridgeTask task) {
        String key = moduleKey + "-" + functionKey;
        // A key that is already present keeps its first task. When Logger.isDebug() is true the
        // duplicate throws; otherwise the new task is dropped without notice.
        if (tasks.containsKey(key)) {
            if (Logger.isDebug()) {
                throw new IllegalArgumentException(String.format("重复注册BridgeTask. module_key:%s, function_key:%s", moduleKey, functionKey));
            }
            return;
        }
        tasks.put(key, task);
    }

    public static void dispatch(RequestObject request, ResultCallback callback) {
        String key = request.getModule() + "-" + request.getFunction();
        BridgeTask task = tasks.get(key);
        if (task != null) {
            task.handle(request, callback);
        } else {
            // With no task for the key, the callback still gets an answer: a failure with a null
            // result.
            callback.onResult(null, false);
        }
    }


    public interface BridgeTask {
        void handle(RequestObject request, ResultCallback callback);
    }

    public interface ResultCallback {
        void onResult(Object result, boolean success);

        /**
         * The name the handlers use for onResult.
         */
        default void respond(Object result, boolean success) {
            onResult(result, success);
        }
    }
}
