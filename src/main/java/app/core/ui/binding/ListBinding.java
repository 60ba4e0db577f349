/*
 * Declares the data binding contract for a list with loading, empty and error overlays: only the
 * RecyclerView is exposed, and the generated subclass implements a setter for each of the seven
 * bindable variables.
 */
package app.core.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of view_common_recycler_with_loading_empty: a paged list with its three states over it,
 * a progress indicator for the first load, an empty text, and an error text with a retry button.
 * ListBinder drives the states from the list's load state.
 */
public abstract class ListBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected boolean loading;
    /**
     * The three flags are independent; nothing here stops loading, showEmpty and showError from
     * being true together, so the caller must set them consistently.
     */
    @Bindable
    protected boolean showEmpty;
    @Bindable
    protected boolean showError;
    @Bindable
    protected String emptyText;
    @Bindable
    protected String errorText;
    @Bindable
    protected String retryText;
    @Bindable
    protected View.OnClickListener retryListener;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setShowEmpty(boolean showEmpty);

    public abstract void setShowError(boolean showError);

    public abstract void setEmptyText(String emptyText);

    public abstract void setErrorText(String errorText);

    /**
     * Label of the retry button; the button acts through setRetryListener.
     */
    public abstract void setRetryText(String retryText);

    public abstract void setRetryListener(View.OnClickListener retryListener);
}
