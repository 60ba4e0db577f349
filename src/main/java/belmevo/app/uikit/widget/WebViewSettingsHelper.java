/*
 * Turns on DOM storage and JavaScript for the given WebView settings.
 */
package belmevo.app.uikit.widget;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

public class WebViewSettingsHelper {
    /**
     * Silences the lint warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void enableJavaScript(WebSettings webSettings) {
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
    }
}
