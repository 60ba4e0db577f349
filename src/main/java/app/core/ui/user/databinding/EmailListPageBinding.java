/*
 * Declares the list page's views and variables: the title, the count text, the empty message, the
 * add listener and two flags. A concrete subclass implements the setters that apply them to the
 * layout.
 */
package app.core.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of page_user_track_email_main, the list of e-mail addresses whose mail is searched for
 * tracking numbers: a heading with the count and an add button, the list, and a message while
 * nothing has loaded.
 */
public abstract class EmailListPageBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected java.lang.String title;
    protected java.lang.String countText;
    protected java.lang.String emptyMessage;
    protected android.view.View.OnClickListener addClickListener;
    /**
     * A primitive flag, so it is false until it is set.
     */
    protected boolean succeeded;
    /**
     * Boxed rather than primitive, so it can also hold null as well as true or false.
     */
    protected java.lang.Boolean loadMoreEnabled;

    protected EmailListPageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The list's RecyclerView, which the owner gives an adapter and a layout manager.
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(java.lang.String title);

    public abstract void setCountText(java.lang.String countText);

    public abstract void setEmptyMessage(java.lang.String emptyMessage);

    public abstract void setAddClickListener(android.view.View.OnClickListener addClickListener);

    public abstract void setSucceeded(boolean succeeded);

    public abstract void setLoadMoreEnabled(java.lang.Boolean loadMoreEnabled);
}
