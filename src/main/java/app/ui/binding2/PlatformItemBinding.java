/*
 * Declares the two bindable values of a platform row, its title and click listener, and leaves
 * storing them, sending change notices and updating views to the concrete subclass through the
 * abstract setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_select_platform_type: a platform row with its name and a click that picks
 * the platform.
 */
public abstract class PlatformItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;

    protected PlatformItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
