/*
 * Abstract data-binding holder for a row with a title and a click listener. The two @Bindable
 * fields keep the values, and a concrete subclass applies them to the views through the abstract
 * setters. The constructor passes its arguments straight to ViewDataBinding.
 */
package shared.app.track.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_info_state_refresh: a tag-like row with a title that refreshes the
 * tracking result when clicked.
 */
public abstract class TagBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;

    protected TagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
