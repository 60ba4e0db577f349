/*
 * Click handler for the dialog's button. It posts a NavigationPayload of type 1 with no data,
 * which PlatformTypeResultHandler does not match and so leaves to its TrackNavigator base.
 */
package app.track.selectplatformtype.binding;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class PlatformTypeCloseListener implements View.OnClickListener {
    final PlatformTypeBinder presenter;

    PlatformTypeCloseListener(PlatformTypeBinder binder) {
        presenter = binder;
    }

    @Override
    public void onClick(View v) {
        presenter.viewModel.navigationEvent.setValue(new NavigationPayload(1));
    }
}
