/*
 * A WebView that runs the same setup from each of its three constructors, so it gets the same
 * settings whether it is built in code or from a layout. The setup passes the view's settings to
 * WebViewSettingsHelper.enableJavaScript.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import belmevo.app.uikit.widget.WebViewSettingsHelper;

/**
 * 应用内使用的WebView
 * <p>
 * A WebView with JavaScript and DOM storage on, the settings every page of the app needs; callers
 * add their own client and settings on top.
 */
public class YQWebView extends WebView {

    public YQWebView(Context context) {
        super(context);
        init();
    }

    public YQWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YQWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super, once getSettings is usable; settings a caller applies later come on top of
     * these.
     */
    private void init() {
        WebViewSettingsHelper.enableJavaScript(getSettings());
    }
}
