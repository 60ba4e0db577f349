/*
 * Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates for
 * the plugins of a Flutter module. No Flutter module is built here, so there are no plugins to
 * register; the app's own channel (MethodBridge) registers itself separately.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(PluginRegistry registry) {
    }
}
