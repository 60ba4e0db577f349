/*
 * View holder for one message part, inflated from the layout id passed as the view type. For
 * web-content layouts it sets up the WebView and registers itself as the JavaScript object App, so
 * the loaded page can report its height through resize.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.ui.user.databinding.WebItemBinding;
import belmevo.app.fundamental.Tools.Dispatcher;

import java.util.HashMap;

public class MessageViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;
    /**
     * Maps the part of a link before its query string to an in-app link; MessageWebViewClient
     * looks links up here.
     */
    static HashMap<String, String> redirectMap = new HashMap<String, String>() {{
        put("https://www.shipment-status.example/", "belmevo://m.shipment-status.example/result");
    }};

    public MessageViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    // Called from the page's JavaScript with the content height.
    @JavascriptInterface
    public void resize(float height) {
        // JavaScript interface calls arrive off the UI thread, so the layout change is wrapped in
        // a Runnable instead of being made here.
        Dispatcher.post(new WebViewResizer(this, height));
    }

    static MessageViewHolder create(Activity activity, LayoutInflater inflater, ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(binding);

        if (binding instanceof WebItemBinding) {
            WebView webView = ((WebItemBinding) binding).webView;
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLongClickable(false);
            webView.addJavascriptInterface(viewHolder, "App");
            webView.setOnLongClickListener(new ConsumeLongClickListener());
            webView.setWebViewClient(new MessageWebViewClient(activity));
        }
        return viewHolder;
    }

    public void bind(Object object) {
        binding.setVariable(BR.item, object);
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // new item.
        binding.executePendingBindings();
    }
}
