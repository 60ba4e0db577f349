/*
 * Chooses and preloads splash screen images listed in the version checker's features. On
 * construction it sizes the images from the screen, registers a listener and scans the list: every
 * item not yet ended is preloaded with Glide, and the last listed item that has also started
 * becomes the current splash name. getSplashUrl turns that name into a URL for phone, pad portrait
 * or pad landscape.
 */
package app.main.startup;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.List;

import app.di.AppContext;
import app.main.util.log.Logger;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.commonbusinesslayer.VersionControl.SplashImage;
import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 加载启动页图片的，包括更新及计算图片地址的地方
 */

public class SplashImageLoader {
    private VersionChecker versionControl;
    private int imageWidth;
    private int imageHeight;

    // splash 的名称
    @Nullable
    private String splashName = null;

    public SplashImageLoader(VersionChecker versionControl) {
        this.versionControl = versionControl;

        // Size must be set before updateSplashName, because each preload uses imageWidth and
        // imageHeight.
        initImageSize();

        versionControl.addListener(new SplashUpdateListener(this));
        updateSplashName();
    }

    void updateSplashName() {
        List<SplashImage> items = versionControl.getFeatures().getSplashImages();
        // A missing or empty list returns early; splashName is never reset in this method, so a
        // name chosen earlier stays when no item currently applies.
        if (items == null || items.size() == 0) {
            return;
        }

        long now = System.currentTimeMillis();
        for (SplashImage item : items) {
            long endTime = DateParser.parse(item.getEndTime(), "yyyy-MM-dd HH:mm:ss").getTime();
            // Only items that have not yet ended are preloaded.
            if (endTime > now) {
                // 预加载 splash 图片
                String tempSplashName = item.getSplashName();
                loadSplash(tempSplashName);

                long startTime = DateParser.parse(item.getStartTime(), "yyyy-MM-dd HH:mm:ss").getTime();
                // Later items overwrite earlier ones, so with two running items the second in the
                // list wins; items not yet started are only preloaded.
                if (now >= startTime) {
                    splashName = tempSplashName;
                }
            }
        }
    }

    private void initImageSize() {
        int width = ResourceUtils.getResources2().getConfiguration().screenWidthDp;
        int height = ResourceUtils.getResources2().getConfiguration().screenHeightDp;

        // Portrait divides before multiplying: a 1080 px width gives 360 * 4 = 1440 px height, and
        // 1081 also gives 1440. Landscape does the same the other way: a 1080 px height gives 270
        // * 3 = 810 px width.
        if (width <= height) {
            imageWidth = ResourceUtils.dpToPx(width);
            imageHeight = imageWidth / 3 * 4;
        } else {
            imageHeight = ResourceUtils.dpToPx(height);
            imageWidth = imageHeight / 4 * 3;
        }
    }

    private void loadSplash(String name) {
        // Pads preload both pad and pad-land images, so whichever orientation getSplashUrl picks
        // has been fetched.
        if (AppContext.isPad()) {
            loadSplashImage("pad", name);
            loadSplashImage("pad-land", name);
        } else {
            loadSplashImage("phone", name);
        }
    }

    private void loadSplashImage(String type, String name) {
        String splashUrl = buildSplashUrl(type, name);
        Glide.with(AppContext.getContext())
                .asDrawable()
                .load(splashUrl)
                .preload(imageWidth, imageHeight);
    }

    private String buildSplashUrl(String type, String name) {
        String format = "https://res.parcels.example/res/app/android/splash/%s/%s.png";
        // In the China region a different host is used; the path and the order of the two %s
        // values, type then name, stay the same.
        if (Logger.isChinaRegion()) {
            // 中国区用百度cdn
            format = "https://www.baidu.com/res/app/android/splash/%s/%s.png";
        }
        // For type phone and name spring, the result ends in /splash/phone/spring.png.
        return String.format(format, type, name);
    }

    /**
     * 计算splash的url
     */
    public String getSplashUrl(Resources res) {
        // Null until some item has started and not ended; callers must handle null.
        if (TextUtils.isEmpty(splashName)) {
            return null;
        }
        if (AppContext.isPad()) {
            // 横屏切换时 res
            if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                return buildSplashUrl("pad", splashName);
            } else {
                return buildSplashUrl("pad-land", splashName);
            }
        } else {
            return buildSplashUrl("phone", splashName);
        }
    }

    /**
     * The splash image to show now, same as getSplashUrl; null when none is chosen.
     */
    public String getImageUrl(Resources res) {
        return getSplashUrl(res);
    }
}
