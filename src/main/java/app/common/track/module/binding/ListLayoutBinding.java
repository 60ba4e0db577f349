/*
 * Exposes the nested list of a group row, so the module can give it a layout manager and an
 * adapter after the row is bound.
 */
package app.common.track.module.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_track_search_category_group: a list row holding a nested RecyclerView, whose
 * layout manager and adapter the module sets.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    /**
     * The generated subclass hands in the list it found in the inflated row.
     */
    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
