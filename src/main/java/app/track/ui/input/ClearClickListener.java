/*
 * On click, clears the chosen category by setting the view model's input type to null.
 */
package app.track.ui.input;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final TrackInputItem owner;

    ClearClickListener(TrackInputItem o) {
        owner = o;
    }

    @Override
    public void onClick(View v) {
        owner.viewModel.getInputType().setValue((Integer) null);
    }
}
