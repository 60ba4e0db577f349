/*
 * Row model for one country in the picker list. It holds the numeric id, an observable selection
 * flag and an observable display name looked up from the id's code, while the inherited name holds
 * the section initials used for grouping.
 */
package belmevo.app.ui.user.usercountry;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import core.app.res.CountryIds;
import app.res.keys.CountryCodes;

public class CountryItem extends CountryListItem {
  public int countryId;
  public final ObservableBoolean selected = new ObservableBoolean(false);
  public final ObservableField<String> countryName = new ObservableField<>("");

  public UserCountryViewModel viewModel;

  public CountryItem(UserCountryViewModel viewModel, int countryId, boolean selected) {
    this.viewModel = viewModel;
    this.countryId = countryId;
    this.selected.set(selected);
    // The id is turned into a code first because the name table is keyed by code.
    this.countryName.set(CountryCodes.countryName.getValue(CountryIds.toCode(countryId)));
  }
}
