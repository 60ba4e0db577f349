/*
 * A WebViewFragment that keeps the default link handling. newInstance stores the url under
 * ARG_URL, which the fragment loads once its view exists.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.os.Bundle;

/**
 * 普通网页Fragment: opens its links in place.
 */
public class WebFragment extends WebViewFragment {

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }
}
