/*
 * Runnable that resizes a message's web view to the height its page reported, converting CSS
 * pixels to device pixels.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.ViewGroup;
import android.webkit.WebView;

import app.ui.user.databinding.WebItemBinding;
import belmevo.app.uikit.utils.ResourceUtils;

class WebViewResizer implements Runnable {
    final  MessageViewHolder holder;
    final float height;

    WebViewResizer(MessageViewHolder holder, float height) {
        this.holder = holder;
        this.height = height;
    }

    @Override
    public void run() {
        if (holder.binding instanceof WebItemBinding) {
            WebView view = ((WebItemBinding) holder.binding).webView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Width -1 is MATCH_PARENT; the height is scaled by display density, so 300 at density
            // 2.0 becomes 600 pixels.
            params.width = -1;
            params.height = (int) (height * ResourceUtils.getResources2().getDisplayMetrics().density);
            view.setLayoutParams(params);
        }
    }
}
