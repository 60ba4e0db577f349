/*
 * Click handler for a platform row. It posts event 20001 with the key parsed as an Integer, which
 * PlatformTypeResultHandler returns as the "pt" extra; the all-platforms row "0" yields 0.
 */
package app.track.selectplatformtype.item;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class PlatformItemClickListener implements View.OnClickListener {
    final PlatformItemBinder binder;
    final String code;

    PlatformItemClickListener(PlatformItemBinder binder, String code) {
        this.binder = binder;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        binder.viewModel.navigationEvent.setValue(new NavigationPayload(20001, Integer.valueOf(Integer.parseInt(code))));
    }
}
