/*
 * Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter embedding), which no registry
 * serves. No Dart code runs: the engine holds the messenger (its DartExecutor) that channels are
 * registered on, and the navigation channel.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    /**
     * Drops every channel handler, so nothing registered on this engine answers any more.
     */
    public void destroy() {
        // The embedding's destroy also detaches plugins and stops the native engine; here only the
        // handlers go.
        dartExecutor.clearMessageHandlers();
    }
}
