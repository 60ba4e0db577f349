/*
 * Abstract base for the loading binding. It holds one content stub under three public names and
 * the five protected bindable values. A subclass implements the five abstract setters, which drive
 * the indicator and the error panel. The other public setters here only forward to those five, so
 * any of the alias names changes the same bound state.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Binding of view_common_loading: a content stub with a progress indicator and an error panel
 * (message and retry button) over it. The page inflates its content into the stub, which callers
 * name content, pageContent or contentView. The setters under other names forward to the five
 * bound values: loading, showError, errorMessage, retryText and retryClickListener.
 */
public abstract class LoadingView extends ViewDataBinding {

    // the content stub
    public final ViewStubProxy content;
    /**
     * This is the same proxy object as content, so inflating through any of the three names
     * inflates the one stub.
     */
    public final ViewStubProxy pageContent;
    public final ViewStubProxy contentView;
    // variables
    @Bindable
    protected boolean loading;
    @Bindable
    protected boolean showError;
    @Bindable
    protected String errorMessage;
    @Bindable
    protected String retryText;
    @Bindable
    protected View.OnClickListener retryClickListener;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The single stub proxy is stored under
     * all three names.
     */
    protected LoadingView(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy content
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.pageContent = content;
        this.contentView = content;
    }

    /**
     * Shows the progress indicator while a request is in flight.
     */
    public abstract void setLoading(boolean loading);

    /**
     * Shows the error panel with its message and retry button.
     */
    public abstract void setShowError(boolean showError);

    public abstract void setErrorMessage(String errorMessage);

    public abstract void setRetryText(String retryText);

    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

    /**
     * Callers pass whether the request is still pending, so this drives the progress indicator.
     */
    public void setSucceeded(boolean pending) {
        // setSucceeded(true) turns loading on, and setSucceeded(false) turns it off.
        setLoading(pending);
    }

    public void setFailed(boolean failed) {
        // setFailed and setEmptyVisible both write showError, so whichever of them is called last
        // decides whether the panel shows.
        setShowError(failed);
    }

    /**
     * Callers pass true when neither a request nor data is there, the same state as a failure.
     */
    public void setEmptyVisible(boolean emptyVisible) {
        setShowError(emptyVisible);
    }

    public void setErrorText(String errorText) {
        // Forwards to setErrorMessage, so errorText and errorMessage are the same bound value.
        setErrorMessage(errorText);
    }

    public void setButtonText(String buttonText) {
        // Forwards to setRetryText, the label of the retry button.
        setRetryText(buttonText);
    }

    public void setOnRetryListener(View.OnClickListener listener) {
        // setOnRetryListener, setOnRetryClickListener and setRefreshListener all set the same
        // retryClickListener, so the last call replaces any earlier one.
        setRetryClickListener(listener);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        setRetryClickListener(listener);
    }

    public void setRefreshListener(View.OnClickListener listener) {
        setRetryClickListener(listener);
    }
}
