/*
 * Declares the data binding for a web page view. A generated subclass implements the setters, and
 * each @Bindable field carries one value that the layout reads.
 */
package core.app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of page_product_detail: a WebView with a progress bar and an error panel (message and
 * retry button). ErrorPageShell drives loading, showError and onRetryClick from the page events;
 * the page sets the texts and whether progress is shown at all.
 */
public abstract class WebBinding extends ViewDataBinding {

    // views
    public final WebView webView;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected String errorMessage;
    @Bindable
    protected boolean showProgress;
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean showError;
    /**
     * Held as a plain View.OnClickListener, so the retry handler can be any lambda or object the
     * caller passes.
     */
    @Bindable
    protected View.OnClickListener onRetryClick;

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding. Keeps
     * the WebView found in the layout as a public final field.
     */
    protected WebBinding(Object bindingComponent, View root, int localFieldCount
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    /**
     * Label of the retry button.
     */
    public abstract void setTitle(String title);

    public abstract void setErrorMessage(String errorMessage);

    /**
     * Allows the progress bar; it shows while a page loads.
     */
    public abstract void setShowProgress(boolean showProgress);

    public abstract void setLoading(boolean loading);

    public abstract void setShowError(boolean showError);

    public abstract void setOnRetryClick(View.OnClickListener onRetryClick);
}
