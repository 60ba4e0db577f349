/*
 * WebView client for message content: it reports the page height back to the app once the page
 * loads, and it routes mail links and known addresses to other activities.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.res.keys.ErrorStrings;
import belmevo.app.uikit.utils.ToastUtils;

final class  MessageWebViewClient extends WebViewClient{
    final Activity activity;

    MessageWebViewClient(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Calls MessageViewHolder.resize through the App interface with the body height in CSS
        // pixels.
        view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL containing mailto opens a mail app, with a toast if none exists; true is
        // returned either way, so the WebView does not load it.
        if (url.contains("mailto")) {
            Intent intent=new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(url));
            try{
                activity.startActivity(intent);
            }catch (ActivityNotFoundException e){
                ToastUtils.show(ErrorStrings.noAppFound.get());
            }
            return true;
        }
        String[] cutUrl = url.split("\\?");
        // Only a URL with exactly one '?' qualifies: for base?id=5 the parts are base and id=5,
        // and if base is in redirectMap, its in-app link plus ?id=5 is opened. Otherwise false
        // lets the WebView load the URL.
        if (cutUrl.length == 2) {
            String jumpPath = MessageViewHolder.redirectMap.get(cutUrl[0]);
            if (!TextUtils.isEmpty(jumpPath)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpPath + "?" + cutUrl[1]));
                intent.putExtra("from", "message");
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
