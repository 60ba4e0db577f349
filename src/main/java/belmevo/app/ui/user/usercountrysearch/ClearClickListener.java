/*
 * Clear-button handler for the country search bar that sets the bar's keyword to null.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.view.View;

import belmevo.app.uikit.databinding.observable.YQObservableString;

class ClearClickListener implements View.OnClickListener {
  final UserCountrySearchActivity activity;

  ClearClickListener(UserCountrySearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // The cast selects the setKeyword overload that takes a YQObservableString.
    activity.binding.searchBar.setKeyword((YQObservableString) null);
  }
}
