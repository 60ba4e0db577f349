/*
 * Splash screen that applies the saved night mode, shows a splash image and then runs navigateNext
 * through the shared delayedNavigation Runnable. ImageLoadListener posts that Runnable once a
 * remote image settles; with no image URL, or on OutOfMemoryError, onCreate posts it itself.
 * navigateNext opens the main screen through a view link, then either shows the guide or hands an
 * incoming push payload to FcmModuleRegistry, and then finishes.
 */
package belmevo.app.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import app.di.AppContext;
import core.app.common.tracking.Analytics;
import app.main.util.log.Logger;
import app.main.startup.GuidePagePreferences;
import app.core.widgets.theme.ThemeManager;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.businesslayer.fcm.FcmModuleRegistry;
import belmevo.app.businesslayer.fcm.model.PayloadModel;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;

public class SplashActivity extends YQActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    public SplashActivity() {
    }

    /**
     * Kept in a field so ImageLoadListener and the OOM path post and remove the same instance.
     */
    Runnable delayedNavigation = () -> navigateNext();

    private void navigateNext() {
        // open the app's deep link
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://m.parcels.example/"));
        startActivity(i);

        GuidePagePreferences sp = YQApplication.getComponent().getGuidePagePreferences();
        int minVersion = sp.getGuidePageShowVersion();
        // Integer division of the stored value: 2699 gives 26 and shows the guide, while 2700
        // gives 27 and skips it.
        if (minVersion / 100 <= 26) {
            sp.setGuidePageShowVersion(AppContext.getVersionCode());
            Dispatcher.post(() -> {
                Intent guidePages = new Intent(SplashActivity.this, GuidePagesActivity.class);
                startActivity(guidePages);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
            });
        } else {
            // handle fcm payload
            Bundle bundle = getIntent().getExtras();
            // Push payloads arrive as a JSON string under the "payload" extra and are parsed with
            // Gson into PayloadModel. A launch that shows the guide leaves the payload unhandled.
            if (bundle != null && bundle.containsKey("payload")) {
                Analytics.record("推送服务", "收到推送");
                try {
                    Logger.info(TAG, "收到推送： %s", bundle.getString("payload"));
                    PayloadModel payloadModel = new Gson().fromJson(bundle.getString("payload"), PayloadModel.class);
                    if (!FcmModuleRegistry.dispatch(this, payloadModel)) {
                        Analytics.record("推送服务", "推送未成功处理: %s " + payloadModel.toString());
                    }
                } catch (Exception e) {
                    // Any parsing or dispatch exception is logged, and the splash still finishes.
                    Logger.error(TAG, "解析FCM推送异常: %s", e);
                }
            }
        }

        // Reached on both branches. The guide start was only posted, so it runs after this call,
        // using SplashActivity.this.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        // Set before super.onCreate so the night mode is in place when AppCompat builds this
        // activity.
        AppCompatDelegate.setDefaultNightMode(ThemeManager.Companion.getInstance().getNightMode());
        super.onCreate(savedInstance);
        setContentView(R.layout.page_splash);
        ImageView imageView = (ImageView)findViewById(R.id.iv);

        String imageUrl = YQApplication.getComponent().getSplashImageConfig().getImageUrl(getResources());
        try {
            if (imageUrl != null) {
                // The memory cache is skipped, and the default splash drawable serves as the error
                // image if the URL fails.
                Glide.with(this)
                        .load(imageUrl)
                        .apply(new RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(ResourceUtils.getDrawable2(this, R.drawable.splash_default)))
                        .listener(new ImageLoadListener(this))
                        .into(imageView);
            } else {
                // This path has no listener, so the navigation is posted directly.
                Glide.with(this).load(ResourceUtils.getDrawable2(this, R.drawable.splash_default)).into(imageView);
                Dispatcher.post(delayedNavigation, 300);
            }
        } catch (OutOfMemoryError e) {
            // on OOM, free memory and still schedule the navigation
            System.gc();
            Dispatcher.remove(delayedNavigation);
            Dispatcher.post(delayedNavigation, 300);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the one in navigateNext, uses fade transitions.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
