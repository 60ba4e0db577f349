/*
 * Stand-in for io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry (Flutter embedding),
 * which no registry serves. Lets v1-style plugins register on an engine: each registrar hands out
 * the engine's messenger.
 */
package io.flutter.embedding.engine.plugins.shim;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashSet;
import java.util.Set;

public class ShimPluginRegistry implements PluginRegistry {
    private final FlutterEngine flutterEngine;
    private final Set<String> pluginKeys = new HashSet<>();

    public ShimPluginRegistry(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    @Override
    public boolean hasPlugin(String pluginKey) {
        return pluginKeys.contains(pluginKey);
    }

    /**
     * Each key may be taken once per registry; a second request throws IllegalStateException.
     */
    @Override
    public Registrar registrarFor(String pluginKey) {
        if (!pluginKeys.add(pluginKey)) {
            throw new IllegalStateException("Plugin key " + pluginKey + " is already in use");
        }
        // This registrar gives only messenger(), while the embedding's v1 registrar also hands out
        // the activity and context and takes activity-result listeners.
        return new Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return flutterEngine.getDartExecutor();
            }
        };
    }
}
