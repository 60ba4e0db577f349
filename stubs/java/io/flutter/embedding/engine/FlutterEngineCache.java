/*
 * Stand-in for io.flutter.embedding.engine.FlutterEngineCache (Flutter embedding), which no
 * registry serves. A process-wide map of engines by id.
 */
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static FlutterEngineCache instance;

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    private FlutterEngineCache() {
    }

    public static synchronized FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    public FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }

    /**
     * A null engine removes the entry.
     */
    public void put(String engineId, FlutterEngine engine) {
        if (engine != null) {
            engines.put(engineId, engine);
        } else {
            engines.remove(engineId);
        }
    }

    public void remove(String engineId) {
        engines.remove(engineId);
    }
}
