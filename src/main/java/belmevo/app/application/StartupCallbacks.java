/*
 * Runs the application's startup work in two phases. The constructor, called from the
 * application's onCreate, starts the task scheduler, eagerly builds several components, restores
 * saved cookies and registers for activity lifecycle events. The first onActivityCreated then
 * builds the remaining modules, records launch details through Logger.record and unregisters, so
 * later activities skip all of this. Every step goes through the AppComponent held in the
 * component field.
 */
package belmevo.app.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import app.user.LoginManager2;
import app.prefs.SharePrefStore;
import app.di.AppContext;
import lib.core.base.lifecycle.ActivityLifecycleAdapter;
import app.main.util.log.Logger;
import app.preferences.AppSettings;
import core.app.ui.main.startup.StartupHelper;

import belmevo.app.R;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.backend.common.request.api.CookiePreferences;
import belmevo.app.fundamental.NetworkCommunication.cookie.CookieStore;
import belmevo.app.fundamental.Tools.ActivityProvider;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 监听application的生命周期
 */

public class StartupCallbacks extends ActivityLifecycleAdapter {
    /**
     * Read once in the constructor, so YQApplication must have built the component before creating
     * this object.
     */
    private final AppComponent component;

    /**
     * Starts the scheduler, creates AppUtils and FcmManager eagerly, restores cookies, creates LocaleSwitcher, then
     * waits for the first activity.
     */
    StartupCallbacks(Application application) {
        component = YQApplication.getComponent();
        // 启动任务调度器
        StartupHelper taskScheduler = component.getTaskScheduler();
        taskScheduler.start();
        // 创建AppUtils对象
        ActivityProvider appUtils = component.getAppUtils();
        // 创建FcmManager
        component.getFcmManager();
        // 恢复设置
        restoreSettings(component);
        // 创建LocaleSwitcher (after the cookie store, which its user info manager reads), so that it
        // sees every screen resume and every user info change from the start
        component.getLocaleSwitcher();
        // 注册生命周期监听
        application.registerActivityLifecycleCallbacks(this);
    }


    /**
     * Records launch attributes under numeric slots: device kind, login state, unfinished and
     * finished track record counts and their sum, launch count, share area, source, buyer type and
     * default store.
     */
    private void logStartupInfo(AppComponent component) {
        //记录当前启动的详细信息
        boolean isTablet = AppContext.isTablet();
        String launchArgs = null;
        if (isTablet) {
            launchArgs = "平板";
        } else {
            launchArgs = "手机";
        }
        // A phone without Google services yields 手机_无谷歌.
        if (!AppContext.hasGoogleServices()) {
            launchArgs = launchArgs + "_无谷歌";
        }
        Logger.record(1, launchArgs);
        LoginManager2 payment = component.getUserProfile();
        Logger.record(2, payment.isLoggedIn() ? "买家" : "匿名");
        TrackRecordDal dal = component.getTrackRecordRepository();
        int unfinishedCount = dal.getUnfinishedRecords().size();
        int hiddenCount = dal.getFinishedRecords().size();
        Logger.record(2, unfinishedCount);
        Logger.record(3, hiddenCount);
        // For example, 3 unfinished and 5 finished records record 8.
        Logger.record(5, unfinishedCount + hiddenCount);
        Logger.record(6, component.getLaunchStats().getCount());

        AppSettings appSettings = component.getPreferences();
        // The visit count is raised only when Dispatcher allows it, so not every launch counts.
        if (Dispatcher.shouldCountVisit()) {
            appSettings.setVisitCount(appSettings.getVisitCount() + 1);
        }

        // 分享来源
        SharePrefStore sharePrefStore = component.getLocalStore();
        Integer shareArea = sharePrefStore.getShareArea();
        // The share area is recorded only when one is stored.
        if (shareArea != null) {
            Logger.record(4, String.valueOf(shareArea));
        }
        Logger.record(9, sharePrefStore.getSource());
        //用户类型
        if (payment.isLoggedIn()) {
            Logger.record(8, String.valueOf(payment.getUserInfo().getBuyerType()));
        }

        //默认仓库
        Logger.record(7, sharePrefStore.getDefaultStoreId());
    }


    /**
     * Initialises the cookie store with the app context, then moves the saved cookie string into
     * it.
     */
    private void restoreSettings(AppComponent component) {
        // 把保存的Cookie恢复到Cookie存储中
        CookieStore.init(AppContext.getContext());
        CookiePreferences cookiePrefs = component.getPendingTaskStore();
        String cookieListStr = cookiePrefs.getCookies();
        if (!TextUtils.isEmpty(cookieListStr)) {
            // The saved string is cleared before it is parsed, so it is consumed once and a later
            // start does not restore it again.
            cookiePrefs.setCookies(null);
            // Expected form is "a=1;b=2"; each entry is split at its first "=", so "d=e=f" gives d
            // the value "e=f". Entries without "=", such as "c", are skipped, and spaces stay part
            // of the key.
            String[] cookies = cookieListStr.split(";");
            for (String cookie : cookies) {
                String[] keyValue = cookie.split("=", 2);
                if (keyValue.length == 2) {
                    CookieStore.setCookie(keyValue[0], keyValue[1]);
                }
            }
        }
    }

    /**
     * Calls each getter only for its side effect of building the object. Return values are
     * discarded, except the tree manager, which is initialised with the unread_trees XML resource.
     */
    private void initModules(AppComponent component) {
        //顺便初始化必要的模块
        component.getAnalytics();
        component.getPreferenceStore();
        component.getDataStore();
        component.getDataRepository();
        component.getNetworkClient();
        component.getAppIndexing();
        component.getPayRepository();
        component.getWidgetHelper();
        component.getLocalCache();
        component.getTimeUtils();
        component.getStorage();
        component.getFeatureFlags();
        component.getPayManager();
        component.getDealUtils();
        component.getDatabase();
        component.getToolsHelper().init(R.xml.unread_trees);
        component.getRemoteStore();
        component.getDealHelper();
        component.getLocalRepository();
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Modules are built before logging because logStartupInfo reads several of them.
        // Unregistering afterwards limits this to the first activity.
        initModules(component);
        logStartupInfo(component);
        ((Application) AppContext.getContext()).unregisterActivityLifecycleCallbacks(this);
    }
}
