/*
 * Application entry point. onCreate sets up the global context and the VK SDK, then builds the
 * Dagger AppComponent after creating the install id, Firebase and the tracker. Next it applies the
 * locale, which needs the built component, and finally starts StartupCallbacks. The component is
 * held in a static field and mirrored into AppComponentHolder, and it stays null until
 * initComponent has run.
 */
package belmevo.app.application;

import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.vk.sdk.VKSdk;

import app.di.AppComponentHolder;
import app.di.AppContext;
import app.di.AppModule;
import app.core.foundation.log.GoogleTracker;
import app.main.util.log.Logger;
import app.preferences.AppSettings;

import java.util.UUID;

import belmevo.app.R;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.application.dagger.DaggerAppComponent;
import belmevo.app.application.dagger.ServiceModule;

/**
 * 云裹单应用类
 */
public class YQApplication extends MultiDexApplication {
    private static AppComponent appComponent;

    private void initTracker(AppModule appModule) {
        AppSettings prefs = new AppSettings(appModule.getPreferences());

        Logger.init(new GoogleTracker(this, R.xml.google_tracker, prefs.getDeviceId()), false);
        Log.e(YQApplication.class.getName(), "Release模式");
    }

    private void initComponent() {
        AppModule appModule = new AppModule(this);
        // Must run before initTracker, which passes the device id to the tracker. On first launch
        // a random UUID is stored; later launches keep it.
        ensureInstallId(appModule);

        initFirebase();

        initTracker(appModule);

        ServiceModule serviceModule = new ServiceModule(this);

        appComponent =
                DaggerAppComponent.builder()
                        .appModule(appModule)
                        .serviceModule(serviceModule)
                        .build();
        // Assigns the static field again and also publishes the component to AppComponentHolder.
        setComponent(appComponent);
        initServices(appComponent);
    }


    private void initFirebase(){
        FirebaseApp.initializeApp(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this, "3.1.3583", 6083);
        // The VK SDK accepts its start only from here (app id: com_vk_sdk_AppId); VkLogin reads its token.
        VKSdk.initialize(this);

        initComponent();
        new LocaleHelper().setup(this, appComponent.getPreferences(), appComponent.getRemoteConfig());

        new StartupCallbacks(this);
    }

    public static AppComponent getComponent() {
        return appComponent;
    }

    public static void setComponent(AppComponent component) {
        appComponent = component;
        AppComponentHolder.setComponent(component);
    }


    private void ensureInstallId(AppModule appModule) {
        AppSettings prefs = new AppSettings(appModule.getPreferences());
        if (TextUtils.isEmpty(prefs.getDeviceId())) {
            String installId = UUID.randomUUID().toString();
            prefs.setDeviceId(installId);
        }
    }

    private void initServices(AppComponent component) {
        // Overwrites the saved language with the one from the version control features.
        // LocaleHelper.setup runs afterwards in onCreate and reads that setting.
        component.getPreferences().setLanguage(component.getVersionControl().getFeatures().getLanguage());
    }
}
