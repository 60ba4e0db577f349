/*
 * Declares the category-child row binding as an abstract base whose bindable fields hold the icon,
 * the title and the click listener the layout reads. Concrete bindings implement the three
 * setters, and the constructor only forwards the local field count.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_select_category_child: a category row with its icon and its name, and a
 * click that picks the category.
 */
public abstract class CategoryStringBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Drawable icon;
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;

    protected CategoryStringBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
