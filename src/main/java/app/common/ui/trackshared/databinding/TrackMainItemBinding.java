/*
 * Abstract binding for one row of the track main list. The generated subclass builds the binding
 * of the included content layout and passes it in. The constructor keeps it in content and links
 * it to this binding as its container.
 */
package app.common.ui.trackshared.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ItemTrackMainContentBinding;

/**
 * Binding of item_track_main, one row of the track main list, in its phone and its sw600dp form.
 * Both include item_track_main_content as content, which holds the number layout shown while the
 * number loads and the detail layout shown once it has a result.
 */
public abstract class TrackMainItemBinding extends ViewDataBinding {

    // included layout
    public final ItemTrackMainContentBinding content;

    protected TrackMainItemBinding(Object bindingComponent, View root, int localFieldCount
        , ItemTrackMainContentBinding content
    ) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        // Marks this row's binding as the container of the included one, so the two stay connected
        // rather than acting as separate bindings.
        setContainedBinding(this.content);
    }
}
