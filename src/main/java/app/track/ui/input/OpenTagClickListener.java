/*
 * Turns a row click into navigation payload 10004, which TrackNavigator handles by opening the
 * category picker for a result.
 */
package app.track.ui.input;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class OpenTagClickListener implements View.OnClickListener {
    final TrackInputItem owner;

    OpenTagClickListener(TrackInputItem o) {
        owner = o;
    }

    @Override
    public void onClick(View view) {
        // request the category selection
        owner.viewModel.getNavigationEvent().send(new NavigationPayload(10004));
    }
}
