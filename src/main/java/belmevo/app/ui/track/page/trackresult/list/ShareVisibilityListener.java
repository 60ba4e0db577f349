/*
 * Switches the page between its header and content layouts from the boolean computed by
 * ShareHelper.bindChangeVisibility. True shows the header and removes the content from layout,
 * false does the reverse, and null changes neither.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.view.View;

import app.ui.binding2.TrackResultBindingBase;
import app.databinding3.BindingScope;

class ShareVisibilityListener implements BindingScope.SingleComputer<Boolean> {

    final TrackResultPresenter owner;
    final TrackResultBindingBase binding;

    ShareVisibilityListener(TrackResultPresenter trackResultPresenter, TrackResultBindingBase binding) {
        this.owner = trackResultPresenter;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(Boolean visible) {
        if (visible != null) {
            binding.header.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.content.getRoot().setVisibility(visible ? View.GONE : View.VISIBLE);
        }
        return new BindingScope[0];
    }
}
