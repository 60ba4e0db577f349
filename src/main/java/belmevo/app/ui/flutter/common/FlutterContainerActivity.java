/*
 * Runs a Flutter screen whose route comes from the launching URI, and keeps its engine in
 * FlutterEngineCache under an id saved with instance state. On a fresh start the id is the current
 * time and the initial route is pushed. After recreation, the saved id finds the cached engine, so
 * the route is not pushed again. The engine is removed from the cache on destroy unless state was
 * just saved, and onResume resets that flag.
 */
package belmevo.app.ui.flutter.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.di.AppContext;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;

import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.ui.flutter.common.component.CommonComponent;
import belmevo.app.uikit.utils.OrientationUtils;

public class FlutterContainerActivity extends FlutterActivity implements Callback {
    private String engineId;
    /**
     * True when the activity is created from saved state. It stops configureFlutterEngine from
     * pushing the route onto an engine that already has it.
     */
    private boolean restored;
    /**
     * Set by onSaveInstanceState and cleared in onResume. While it is true, the engine is kept
     * alive for recreation.
     */
    private boolean savingState;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        if (!restored) {
            flutterEngine.getNavigationChannel().pushRoute(this.getInitialRoute());
        }
        ShimPluginRegistry registry = new ShimPluginRegistry(flutterEngine);
        try {
            // Exceptions from registering the generated plugins are caught, so the bridge
            // registration below still runs.
            GeneratedPluginRegistrant.registerWith(registry);
        } catch (Exception e) {
        }

        CommonComponent.getInstance().getBridge().register(registry);
    }

    @Override
    public String getInitialRoute() {
        Uri uri = getIntent().getData();

        // Copies every query parameter except "route" onto the route URI
        String route = uri.getQueryParameter("route");
        // For example, data with ?route=/a&id=3 yields the route /a?id=3.
        Uri.Builder builder = Uri.parse(route).buildUpon();
        for (String key : uri.getQueryParameterNames()) {
            if (!TextUtils.equals(key, "route")) {
                builder.appendQueryParameter(key, uri.getQueryParameter(key));
            }
        }
        return builder.build().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FlutterMain.startInitialization(AppContext.getContext());
        // The engine id must be set before super.onCreate, because provideFlutterEngine reads it.
        if (savedInstanceState != null) {
            restored = true;
            engineId = savedInstanceState.getString("engineId");
        } else {
            engineId = String.valueOf(System.currentTimeMillis());
        }
        super.onCreate(savedInstanceState);
        OrientationUtils.lockPortraitOnPhone(this);
    }

    @Override
    protected void onDestroy() {
        if (!savingState) {
            FlutterEngineCache.getInstance().remove(engineId);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        savingState = true;
        outState.putString("engineId", engineId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        // Back in the foreground, so a later close is final unless state is saved again.
        savingState = false;
        super.onResume();
    }

    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        // Reuses the cached engine for this id, or creates one on the application context and
        // caches it so it can outlive this activity.
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(engineId);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(context.getApplicationContext());
            FlutterEngineCache.getInstance().put(engineId, flutterEngine);
        }
        return flutterEngine;
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // Keeps the engine when the activity is only being recreated with saved state.
        return !savingState;
    }
}
