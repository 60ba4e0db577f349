/*
 * Stand-in for io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding),
 * which no registry serves. Sends route pushes as "pushRoute" calls on the "flutter/navigation"
 * channel, where whatever stands for the Flutter side may listen.
 */
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

public class NavigationChannel {
    private final MethodChannel channel;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.channel = new MethodChannel(dartExecutor, "flutter/navigation", JSONMethodCodec.INSTANCE);
    }

    public void pushRoute(String route) {
        channel.invokeMethod("pushRoute", route);
    }
}
