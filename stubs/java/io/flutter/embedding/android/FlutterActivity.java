/*
 * Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter embedding), which no registry
 * serves. An Activity that sets up an engine the way the real one does (provideFlutterEngine, else
 * a new engine, then configureFlutterEngine) and shows an empty view, since no Flutter UI is built
 * here.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        configureFlutterEngine(flutterEngine);
        setContentView(new FrameLayout(this));
    }

    /**
     * The engine this activity runs, or null before onCreate and after onDestroy.
     */
    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Returns the engine to use, or null to have a new one created.
     */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /**
     * The "route" extra of the launch intent, or "/" without one.
     */
    public String getInitialRoute() {
        String route = getIntent() == null ? null : getIntent().getStringExtra("route");
        return route != null ? route : "/";
    }

    public boolean shouldDestroyEngineWithHost() {
        // This is always true here, while the embedding's activity returns false for a cached or
        // provided engine; so this stub destroys an engine from provideFlutterEngine unless a
        // subclass overrides this.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An engine the host does not own (kept for a recreated activity) stays usable.
        if (flutterEngine != null && shouldDestroyEngineWithHost()) {
            flutterEngine.destroy();
        }
        flutterEngine = null;
    }
}
