/*
 * Runs the country search again on every keyword change, so the results follow each edit of the
 * search bar text.
 */
package belmevo.app.ui.user.usercountrysearch;

import androidx.databinding.Observable;

class SearchTextCallback extends Observable.OnPropertyChangedCallback {
  final UserCountrySearchViewModel viewModel;

  SearchTextCallback(UserCountrySearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onPropertyChanged(Observable sender, int propertyId) {
    viewModel.search();
  }
}
