/*
 * Row model for one search result, holding a country id, an observable selection flag and the
 * display name looked up from the id's code. The view model marks only the user's saved country as
 * selected and places it first.
 */
package belmevo.app.ui.user.usercountrysearch;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import core.app.res.CountryIds;
import app.res.keys.CountryCodes;

public class SearchCountryItem {
  public int countryId;
  public final ObservableBoolean selected = new ObservableBoolean(false);
  public final ObservableField<String> name = new ObservableField<>("");

  public UserCountrySearchViewModel viewModel;

  public SearchCountryItem(UserCountrySearchViewModel viewModel, int countryId, boolean selected) {
    this.viewModel = viewModel;
    this.countryId = countryId;
    this.selected.set(selected);
    this.name.set(CountryCodes.countryName.getValue(CountryIds.toCode(countryId)));
  }
}
