/*
 * Owns a YQWebView for as long as the fragment's view lives. onCreateView builds it with a client
 * that routes link navigation to shouldOverrideUrl; onViewCreated either restores the saved
 * history or loads a url; onDestroyView destroys it. While there is no view the field is null, so
 * loadUrl parks its url in pendingUrl and goBack returns false. onSaveInstanceState writes the
 * history into the bundle that onViewCreated later restores from.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 显示网页的Fragment
 * <p>
 * Shows one web page in a {@link YQWebView}. The first page is the "url" argument; loadUrl opens
 * another one later. Links clicked in the page are offered to {@link #shouldOverrideUrl} first; by
 * default they open in the same view. The view's history survives recreation of the fragment.
 */
public class WebViewFragment extends Fragment {
    /**
     * Argument key of the page the fragment opens first.
     */
    public static final String ARG_URL = "url";

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private YQWebView webView;
    /**
     * A url asked for before the view exists; opened as soon as it does.
     */
    private String pendingUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new YQWebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The client keeps this fragment and sends each navigation to the overridable
        // shouldOverrideUrl.
        webView.setWebViewClient(new PageClient(this));
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // restoreState gives null when the bundle holds no web history, for example when the view
        // was already gone at save time; the fragment then loads a url as on a first start.
        if (savedInstanceState != null && webView.restoreState(savedInstanceState) != null) {
            // The restored history already shows the last page.
            pendingUrl = null;
            return;
        }
        // A url parked by loadUrl wins over the argument; with neither, the view stays blank.
        String url = pendingUrl;
        if (url == null && getArguments() != null) {
            url = getArguments().getString(ARG_URL);
        }
        // Cleared before loading so a later view recreation does not open it again.
        pendingUrl = null;
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // After onDestroyView the field is null and nothing is saved, so the next onViewCreated
        // loads the parked or argument url instead.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            // Nulling the field after destroy makes loadUrl park its url and goBack return false
            // instead of using the destroyed view.
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * Opens a page in this fragment's view, or keeps it until the view is created.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            pendingUrl = url;
        }
    }

    /**
     * Goes one page back in the view's history; false when there is none.
     */
    public boolean goBack() {
        // Returns false without history so the caller can fall back to its own back handling.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Asked for each link the page navigates to; return true when the link was handled here and
     * the view must not load it itself.
     */
    protected boolean shouldOverrideUrl(WebView view, String url) {
        // False lets the view load every link itself; a subclass returns true for links it opens
        // elsewhere.
        return false;
    }

    /**
     * Hands the page's navigations to the fragment.
     */
    private static final class PageClient extends WebViewClient {
        final WebViewFragment fragment;

        PageClient(WebViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Older Android versions call this String overload; both overloads end in
         * shouldOverrideUrl.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return fragment.shouldOverrideUrl(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request's Uri is turned into a string so subclasses see the same form from both
            // overloads.
            return fragment.shouldOverrideUrl(view, request.getUrl().toString());
        }
    }
}
