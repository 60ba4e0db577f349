/*
 * Exposes the WebView of a message body and holds a HeaderItem, leaving setItem to a concrete
 * subclass.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of message_detail_item_webviwe_view, the body of a message in a web view.
 */
public abstract class WebItemBinding extends ViewDataBinding {

    // views
    public final android.webkit.WebView webView;
    // variables
    protected app.core.ui.message.screen.detail.viewmodel.HeaderItem item;

    protected WebItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The WebView is kept as a public final field so callers can load content into it
        // directly.
        this.webView = webView;
    }

    public abstract void setItem(app.core.ui.message.screen.detail.viewmodel.HeaderItem item);
}
