/*
 * Configures the deal web page and keeps the web view's cookies in line with the app's uid cookie.
 * onBindingReady sets up the toolbar, error texts, web settings and scroll hiding. bindValues
 * wires the click listeners, builds a chained web view client, loads the starting URL and
 * subscribes to the cookie and authorize events. The small listener classes in this package call
 * back into writeCookies, applyCookie and toggleBottomBar.
 */
package belmevo.app.ui.deal.page.lightinthebox.handlers;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.di.AppContext;
import app.main.util.log.Logger;
import app.resource.drawable.DrawableIds;
import app.ids.LayoutIds;
import app.deal.databinding.WebViewBinding;
import app.core.feature.deal.page.di.DealDependencies;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.ToolbarBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import base.app.resources.text.MenuRes;
import app.resource.KeyResource;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.utils.ListPopupUtils;
import belmevo.app.uikit.widget.WebViewSettingsHelper;
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.webview.ShellWebViewClient;
import belmevo.app.uikit.widget.webview.shell.ErrorPageShell;
import belmevo.app.uikit.widget.webview.shell.ProceedSslShell;
import belmevo.app.uikit.widget.webview.shell.UrlWhitelistShell;

public class DealsLITBWebPresenter extends BaseBinder<DealsLITBWebViewModel, TrackEditLayoutBinding> {
    private static final String TAG = "belmevo.app.ui.deal.page.lightinthebox.a.n";

    /**
     * Clears all web view cookies first when the uid stored in the web view differs from the
     * app's, then writes the current ones. On API 21 and later the clear is asynchronous, so
     * writing is deferred to CookieClearCallback.
     */
    final void applyCookie(HttpCookie cookie) {
        CookieManager mCookieManager = CookieManager.getInstance();
        // Created on every call because the pre-21 path needs it to sync the removal before
        // writing.
        CookieSyncManager mCookieSyncMngr = CookieSyncManager.createInstance(AppContext.getContext());
        mCookieManager.setAcceptCookie(true);

        if (isCookieStale(cookie)) {
            if (Build.VERSION.SDK_INT >= 21) {
                mCookieManager.removeAllCookies(new CookieClearCallback(this, mCookieManager, mCookieSyncMngr, cookie));
                mCookieManager.flush();
            } else {
                // Before API 21 the removal is synchronous, so the cookies can be written right
                // after the sync.
                mCookieManager.removeAllCookie();
                mCookieSyncMngr.sync();
                writeCookies(mCookieManager, mCookieSyncMngr, cookie);
            }
        } else {
            writeCookies(mCookieManager, mCookieSyncMngr, cookie);
        }
    }

    /**
     * Always writes the fixed ch cookie for the shop domain and flushes it. Only when a cookie is
     * given does it also write it as name=value on the second domain, for example uid=42 becomes
     * "uid=42; path=/". Each write is flushed on API 21 and later and synced through
     * CookieSyncManager before that.
     */
    void writeCookies(CookieManager cookieManager, CookieSyncManager syncManager, HttpCookie cookie) {
        cookieManager.setCookie(".lightinthebox.com", "ch=17t; path=/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            syncManager.sync();
        }
        // With no app cookie only the fixed cookie is written; nothing is added on the second
        // domain.
        if (cookie == null) return;
        cookieManager.setCookie(".parcelhub.example", cookie.getName() + "=" + cookie.getValue() + "; path=/");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            syncManager.sync();
        }
    }

    @Override
    protected void onBindingReady(TrackEditLayoutBinding binding) {
        super.onBindingReady(binding);
        ToolbarBinding toolbarHelper = (ToolbarBinding) BindingUtils.getBinding(binding.toolbarBinding, LayoutIds.toolbar_common_default);
        WebViewBinding webViewHelper = (WebViewBinding) BindingUtils.getBinding(binding.contentBinding, LayoutIds.page_litb_web);
        toolbarHelper.toolbar.setLogo(DrawableIds.ic_lightinthebox_logo);
        // Adds a single refresh item with id 0. ReloadMenuListener ignores the id and reloads the
        // page.
        ListenerBinder.bindMenu(toolbarHelper.toolbar, new ReloadMenuListener(this, webViewHelper), ListenerBinder.createMenuItem(0, "f302", MenuRes.refreshTitle.getString()));

        // Button and message texts for the layout's error state, set before any page loads.
        webViewHelper.setSecondaryText(DialogRes.buttonRefresh.getString());
        webViewHelper.setPrimaryText(ErrorOtherRes.networkOtherError.getString());

        WebSettings webSetting = webViewHelper.webView.getSettings();
        WebViewSettingsHelper.enableJavaScript(webSetting);
        // The mixed-content setting exists only from API 21, so https pages never load http
        // resources on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // View.setOnScrollChangeListener is API 23, so older devices keep the bottom bar fixed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webViewHelper.webView.setOnScrollChangeListener(new ScrollChangeListener(this, webViewHelper));
        }
    }

    @Override
    protected void bindValues(BindingScope bindingScope, DealsLITBWebViewModel viewModel, TrackEditLayoutBinding binding) {
        ToolbarBinding toolbarHelper = (ToolbarBinding) BindingUtils.getBinding(binding.toolbarBinding, LayoutIds.toolbar_common_default);
        toolbarHelper.setClickListener(new ToolbarClickListener(this, viewModel));
        WebViewBinding webViewHelper = (WebViewBinding) BindingUtils.getBinding(binding.contentBinding, LayoutIds.page_litb_web);
        bindNavButtons(webViewHelper, viewModel);

        // Shells are added in this order: the page's own URL handling, the error page, SSL
        // proceeding only when logging is enabled, then the allow and deny URL lists from the deal
        // service.
        ShellWebViewClient shellWebViewClient = new ShellWebViewClient();

        shellWebViewClient.addShell(new LitbWebViewClient(viewModel));

        shellWebViewClient.addShell(new ErrorPageShell(webViewHelper));

        if (Logger.isEnabled()) {
            shellWebViewClient.addShell(new ProceedSslShell());
        }

        UrlWhitelistShell urlWhitelistShell = new UrlWhitelistShell();
        urlWhitelistShell.setAllowPatterns(DealDependencies.getInstance().getDealService().getAllowPatterns());
        urlWhitelistShell.setDenyPatterns(DealDependencies.getInstance().getDealService().getDenyPatterns());
        shellWebViewClient.addShell(urlWhitelistShell);
        webViewHelper.webView.setWebViewClient(shellWebViewClient);

        // Every uid cookie value goes through applyCookie, which reconciles it with the web view's
        // cookie store.
        bindingScope.bindSingle(viewModel.uidCookie, new CookieResultCallback(this));

        // The starting URL is cleared once it is loaded, so a repeated bind does not reload it
        // over the current page.
        if (!TextUtils.isEmpty(viewModel.url)) {
            webViewHelper.webView.loadUrl(viewModel.url);
            viewModel.url = null;
        }

        // Authorize events carry a URL that UrlResultCallback loads into the web view.
        bindingScope.bindEvent(viewModel.authorizeEvent, new UrlResultCallback(this, webViewHelper));
    }

    /**
     * Sets the five bottom-bar listeners and builds the overflow menu. Item ids 1 to 5 are the
     * ones MenuItemSelectListener switches on.
     */
    private void bindNavButtons(WebViewBinding binding, DealsLITBWebViewModel viewModel) {
        binding.viewModel.setBackClickListener(new BackClickListener(this, binding));
        binding.viewModel.setForwardClickListener(new ForwardClickListener(this, binding));
        binding.viewModel.setProductClickListener(new ProductClickListener(this, binding, viewModel));
        binding.viewModel.setAccountClickListener(new AccountClickListener(this, binding, viewModel));
        binding.viewModel.setCartClickListener(new CartClickListener(this, binding, viewModel));
        List<ListPopupUtils.PopupItem> menuItems = new ArrayList<>();
        // The account entry (id 4) appears only when the app is not domestic. The bottom-bar
        // account button is set either way.
        if (!AppContext.isDomestic()) {
            menuItems.add(new ListPopupUtils.PopupItem(4, "f907", MenuRes.accountTitle.getString()));
        }
        menuItems.add(new ListPopupUtils.PopupItem(1, "f908", MenuRes.addressesTitle.getString()));
        menuItems.add(new ListPopupUtils.PopupItem(2, "f01a", MenuRes.ordersTitle.getString()));
        menuItems.add(new ListPopupUtils.PopupItem(5, "f04a", KeyResource.KEY.getValue("Customer Service")));
        menuItems.add(new ListPopupUtils.PopupItem(3, "f909", MenuRes.qaTitle.getString()));
        binding.viewModel.setMenuClickListener(new MenuClickListener(this, menuItems, viewModel, binding));
    }

    /**
     * Reads the web view's cookie string for the second domain and finds the uid entry. For "a=1;
     * uid=42" the ";" split gives "a=1" and " uid=42", and the "=" split of the second gives a
     * trimmed key "uid" and the value "42". The result is stale when that value differs from the
     * app cookie's value, for example "43".
     */
    private boolean isCookieStale(HttpCookie cookie) {
        String uidStr = CookieManager.getInstance().getCookie(".parcelhub.example");
        String uidInWeb = null;
        if (!TextUtils.isEmpty(uidStr)) {
            String[] items = TextUtils.split(uidStr, ";");
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    // Reassigning items does not disturb the loop, which keeps iterating the array
                    // it started with. Only the key is trimmed, not the value.
                    items = TextUtils.split(item, "=");
                    if (items != null && items.length > 1 && TextUtils.equals(items[0].trim(), "uid")) {
                        uidInWeb = items[1];
                        break;
                    }
                }
            }

        }
        // No uid in the web view means nothing to clear, even when the app has no cookie.
        if (TextUtils.isEmpty(uidInWeb)) {
            return false;
        }
        // The web view has a uid but the app has none, so the web cookies are treated as stale and
        // cleared.
        if (cookie == null) {
            return true;
        }
        String validUid = cookie.getValue();
        Logger.log(TAG, "WebView Cookie uid matches App Cookie uid: " + TextUtils.equals(uidInWeb, validUid), new Object[0]);
        return !TextUtils.equals(uidInWeb, validUid);
    }

    /**
     * Slides the bottom bar through its BottomNavigationBehavior, and does nothing if the bar uses
     * another behavior. A hide is skipped when the behavior already reports state 1, and a show is
     * skipped when it reports state 2, so repeated scroll events do not restart the animation.
     */
    void toggleBottomBar(boolean hide, WebViewBinding binding) {
        ViewDataBinding navBinding = binding.viewModel;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) navBinding.getRoot().getLayoutParams();
        if (layoutParams.getBehavior() instanceof BottomNavigationBehavior) {
            BottomNavigationBehavior behavior = (BottomNavigationBehavior) layoutParams.getBehavior();
            if (hide && behavior.getCurrentState() != 1) {
                behavior.slideDown(navBinding.getRoot());
                return;
            }
            if (!hide && behavior.getCurrentState() != 2) {
                behavior.slideUp(navBinding.getRoot());
            }
        }
    }


}
