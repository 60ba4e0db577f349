/*
 * Abstract base for the category selection page. It holds the recycler view and the three values
 * the concrete binding writes, as SelectCategoryBinding shows, and inflates the page layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;

public abstract class TrackSelectCategoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected String titleText;
    protected String buttonText;
    protected View.OnClickListener clickListener;

    protected TrackSelectCategoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTitle(String title);

    public abstract void setButtonText(String buttonText);

    public static TrackSelectCategoryBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null if none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackSelectCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates page_track_select_category with no parent and without attaching it, then casts
        // the result; the cast throws ClassCastException if that layout binds to another type.
        return (TrackSelectCategoryBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.page_track_select_category, null, false, component);
    }

}
