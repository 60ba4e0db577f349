/*
 * Runs whenever the results field changes. It shows the no-results text when the list is empty,
 * otherwise clears the placeholder, and then maps each result to a list item for the adapter.
 */
package belmevo.app.ui.user.usercountrysearch;

import androidx.databinding.Observable;

import com.google.android.gms.common.util.CollectionUtils;

import app.res.keys.AppConstants;
import app.databinding3.adapter.BaseCategoryAdapter;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class SearchListCallback extends Observable.OnPropertyChangedCallback {
  final UserCountrySearchActivity activity;
  final BaseCategoryAdapter adapter;

  SearchListCallback(UserCountrySearchActivity activity,
      BaseCategoryAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onPropertyChanged(Observable sender, int propertyId) {
    // An empty keyword makes search publish an empty list, so it also shows the no-results text.
    if (CollectionUtils.isEmpty(activity.viewModel.results.get())) {
      activity.viewModel.placeholder.set(AppConstants.noResults.getText());
    } else {
      activity.viewModel.placeholder.set(null);
    }

    // The adapter receives a new mapped list on each change rather than edits to its existing
    // items.
    adapter.setItems(CollectionUtils2.map(activity.viewModel.results.get(), new SearchResultConverter(this)));
  }
}
