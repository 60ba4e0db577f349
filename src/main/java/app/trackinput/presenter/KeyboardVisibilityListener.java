/*
 * Global layout listener that shows or hides the search view's left container. It compares the
 * window root's height with the layout root's height and re-checks on every layout pass.
 */
package app.trackinput.presenter;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding2.TrackSearchBinding;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.uikit.utils.ResourceUtils;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TrackInputPresenter presenter;
    final TrackEditLayoutBinding layoutHelper;
    final TrackSearchBinding binding;

    KeyboardVisibilityListener(TrackInputPresenter presenter, TrackEditLayoutBinding layoutHelper, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.layoutHelper = layoutHelper;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        View root = layoutHelper.getRoot();
        // For example, a 2000 px window with a 1200 px root gives 800; at 3x density 200 dp is 600
        // px, so the container is shown.
        int diff = root.getRootView().getHeight() - root.getHeight();
        // Show the container only while the root view is more than 200dp shorter than the window
        binding.leftContainer.setVisibility((diff > ResourceUtils.dpToPx(200)) ? View.VISIBLE : View.GONE);
    }
}
