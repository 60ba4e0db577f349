/*
 * Works out which web address a deals page should load and keeps the session cookie it needs
 * current. On initialization the URL comes from the launching intent's data URI or from the extras
 * bundle, and a page view tagged with the campaign is then recorded. The uid cookie is read into
 * an observable field at construction, on every resume and after a successful authorization
 * result. That authorization result is also forwarded to the view as a one-shot event carrying the
 * authorize URL.
 */
package belmevo.app.ui.deal.page.lightinthebox.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.velsatia.config.LitbConfigLoader;
import app.core.feature.deal.page.di.DealDependencies;
import app.di.AppContext;
import app.analytics.AnalyticsTracker;
import app.resource.LanguageProvider;

import java.net.HttpCookie;

import belmevo.app.fundamental.NetworkCommunication.cookie.NetworkCookies;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class DealsLITBWebViewModel extends MVVMViewModel {

    /**
     * Holds the utm_campaign value from the launching link and is marked for the InstanceUtils
     * state handling; it stays unset when the page opens from extras only.
     */
    @InstanceUtils.InstanceStateField
    private String campaign;
    /**
     * Public so the view can read the address chosen by onInitialize; it stays null until that
     * runs.
     */
    public String url;
    /**
     * Taken from the device locale once at construction, so a later locale change is not reflected
     * in built URLs.
     */
    private final String country;
    /**
     * Carries the authorize URL from a successful activity result to the view, one post per
     * result.
     */
    public final SingleUIEvent<String> authorizeEvent = new SingleUIEvent<>();
    public final ObservableField<HttpCookie> uidCookie = new ObservableField<HttpCookie>();
    private final DealDependencies appComponent;
    private final LitbConfigLoader hostResolver;
    private final LanguageProvider languageProvider;

    public DealsLITBWebViewModel() {
        country = AppContext.getInstance().getResources().getConfiguration().locale.getCountry();
        appComponent = DealDependencies.getInstance();
        hostResolver = appComponent.getDealService();
        languageProvider = appComponent.getLocale();
        // Loading here gives the observable a value before any view binds to it.
        loadUidCookie();
    }

    private void loadUidCookie() {
        HttpCookie cookie = NetworkCookies.getCookie("uid");
        uidCookie.set(cookie);
    }


    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        // A non-null intent takes the deep-link path even when its data is null, in which case url
        // keeps whatever value it already had.
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                //获取活动名
                campaign = data.getQueryParameter("utm_campaign");
                //通过外链携带的URL参数来判断需要跳转的页面地址
                String urlString = data.getQueryParameter("url");
                //判断是否携带URL信息
                if (urlString != null && (urlString.startsWith("http://") || urlString.startsWith("https://"))){
                    //直接加载携带页面
                    url = urlString;
                }else {
                    //默认地址
                    url = buildUrl("productMain");
                }
            }

        } else {
            // On this path campaign is not read, so only a non-empty url lets initialization
            // continue.
            url = extra.getString("url");
        }

        // Initialization fails only when both values are empty; a campaign with no url still
        // proceeds.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(campaign)) {
            return false;
        }
        //拼接活动名用作页面统计
        AnalyticsTracker.trackPageView("/Deals_LITB?utm_source=17TRACK&utm_medium=app&utm_campaign=" + campaign);

        return super.onInitialize(extra, intent);
    }


    public String buildUrl(String page) {
        String pageUrl = hostResolver.getPageUrl(page);

        Uri.Builder builder;
        Uri parse = Uri.parse(pageUrl);
        builder = parse.buildUpon();

        builder.appendQueryParameter("language", languageProvider.getLanguage());
        builder.appendQueryParameter("country", country);
        builder.appendQueryParameter("utm_source", "17TRACK");
        builder.appendQueryParameter("utm_medium", "app");
        builder.appendQueryParameter("utm_campaign", campaign);

        return builder.toString();
    }


    @Override
    public void onResume(LifecycleOwner lifecycle) {
        super.onResume(lifecycle);
        // Re-reading on each resume picks up a uid cookie that was set while this page was in the
        // background.
        loadUidCookie();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20001 with RESULT_OK and a non-empty AUTHORIZE_URL extra triggers a
        // refresh.
        if (requestCode == 20001 && resultCode == Activity.RESULT_OK) {
            String authorize_url = data.getStringExtra("AUTHORIZE_URL");
            if (!TextUtils.isEmpty(authorize_url)) {
                // The cookie is refreshed before the event is posted, so an observer reacting to
                // the event already sees the new uidCookie.
                loadUidCookie();
                authorizeEvent.post(authorize_url);
            }
        }
    }

}
