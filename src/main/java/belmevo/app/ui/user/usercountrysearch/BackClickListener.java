/*
 * Search-bar back handler that closes the search screen without setting a result, so the caller's
 * onActivityResult ignores it and the country stays unchanged.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final UserCountrySearchActivity activity;

  BackClickListener(UserCountrySearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
