/*
 * Declares the bindable title, link text and link listener of the recommended stores row, with
 * their setters left to a concrete subclass. It also exposes the grid of store cells as the public
 * final recyclerView, which the subclass supplies at construction.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the recommended stores row of the deals main page (item_deals_main_store):
 * a header with the title and a "view all" link, and one grid row of store cells.
 */
public abstract class RecommendStoresBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected String viewAllText;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * recyclerView is the only view the subclass hands up, and it stays fixed for the life of the
     * binding.
     */
    protected RecommendStoresBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewAllText(@Nullable String viewAllText);

    /**
     * Listener of the "view all" link.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
