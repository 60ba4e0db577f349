/*
 * Holds the observable state of one message's content card on the detail screen: the raw HTML
 * content, the bound header text, expanded and empty-content flags, and placeholder texts read
 * from resource keys. The owning MessageItem links it back to the detail view model, so a header
 * click asks that model to request the message.
 */
package app.core.ui.message.screen.detail.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.core.resources.keys.MessageRes;

public class HeaderItem {
    public final ObservableField<String> header = new ObservableField("");
    public final ObservableField<String> sender = new ObservableField();
    public final ObservableField<String> date = new ObservableField();
    public final ObservableField<String> status = new ObservableField();
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    public final ObservableBoolean emptyContent = new ObservableBoolean(false);
    public String content;
    public MessageItem parent;

    public HeaderItem(MessageItem paramMessageItem, String paramString) {
        this.content = paramString;
        this.parent = paramMessageItem;
        this.status.set(DialogRes.buttonRefresh.getString());
        this.sender.set(ErrorOtherRes.networkOtherError.getString());
        this.date.set(MessageRes.emptyDate.getString());
    }

    /**
     * Binding helper. It loads non-empty content as UTF-8 HTML with no base URL. It sets the
     * WebView to INVISIBLE, which keeps its layout space, when content is null or empty.
     */
    public static void loadHtml(final WebView webView, String content) {
        if (!TextUtils.isEmpty(content)) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }

        webView.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
    }
    public void onHeaderClick() {
        this.parent.parent.markAsRead(this.parent.messageId);
    }


    /**
     * Callers assign content first, as the detail model does on a successful result; header and
     * emptyContent then follow it.
     */
    public void updateContent() {
        this.header.set(this.content);
        this.emptyContent.set(TextUtils.isEmpty(this.content));
    }
}
