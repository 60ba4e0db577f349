/*
 * Declares the category-group row binding as an abstract base. Its bindable fields hold the title,
 * the selected state and the click listener that the layout reads. Subclasses supply the setters,
 * and the constructor passes the local field count straight to the base binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_select_category_parent: a category group row with its title, drawn as
 * selected or not, and a click that opens or picks the group.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected View.OnClickListener clickListener;

    protected CategoryItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    /**
     * Null counts as not selected.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
