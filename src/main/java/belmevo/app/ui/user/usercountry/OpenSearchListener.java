/*
 * Toolbar search-item handler that opens the country search screen for a result and swaps in a
 * fade transition.
 */
package belmevo.app.ui.user.usercountry;

import android.content.Intent;

import app.track.databinding.AnimRes;

import belmevo.app.ui.user.usercountrysearch.UserCountrySearchActivity;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class OpenSearchListener implements ListenerBinder.OnItemSelectedListener {
  final UserCountryActivity activity;

  OpenSearchListener(UserCountryActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int id) {
    Intent intent = new Intent(activity, UserCountrySearchActivity.class);
    // Request code 19654 must equal the value UserCountryViewModel.onActivityResult checks, or the
    // chosen country is ignored.
    activity.startActivityForResult(intent, 19654);
    activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }
}
