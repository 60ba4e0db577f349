/*
 * Switches a row between its number and detail sub-layouts based on the item's trackFlag, as
 * registered by TrackMainItemBinder.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.view.View;

import app.databinding3.BindingScope;
import app.common.ui.trackshared.databinding.TrackMainItemBinding;

// Shows the number layout when the flag is set, the detail layout otherwise
class VisibilityBinder implements BindingScope.SingleComputer<Boolean> {
    final TrackMainItemBinder binder;

    final TrackMainItemBinding binding;

    VisibilityBinder(TrackMainItemBinder binder, TrackMainItemBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }


    @Override
    public BindingScope[] compute(Boolean b) {
        // A null flag changes neither layout. Otherwise exactly one of the two is VISIBLE and the
        // other GONE. For example, true shows the number layout and hides the detail layout.
        if(b != null) {
            this.binding.content.numberLayout.getRoot().setVisibility(b ? View.VISIBLE : View.GONE);
            this.binding.content.detailLayout.getRoot().setVisibility(!b ? View.VISIBLE : View.GONE);
        }

        return new BindingScope[]{};
    }
}
