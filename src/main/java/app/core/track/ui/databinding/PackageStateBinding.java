/*
 * Declares the data binding contract for a package state row: the generated subclass owns the
 * views and implements setName and setClickListener for the two bindable variables; no view is
 * exposed as a field.
 */
package app.core.track.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_package_state_tips: the name of the package state of a tracked
 * number, with a click that opens the help for that state.
 */
public abstract class PackageStateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String name;
    @Bindable
    protected View.OnClickListener clickListener;

    protected PackageStateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setName(String name);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
