/*
 * Stand-in for io.flutter.plugin.common.PluginRegistry (Flutter embedding, v1 plugin API), which
 * no registry serves. Only the members the app calls.
 */
package io.flutter.plugin.common;

public interface PluginRegistry {
    boolean hasPlugin(String pluginKey);

    /**
     * Reserves pluginKey and returns the registrar through which that plugin reaches the engine.
     */
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
