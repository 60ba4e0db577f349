/*
 * Holds the search screen's state. Each keyword change runs search, which asks the search service
 * for matching codes and publishes them as rows in results. selectCountry hands the chosen id back
 * to the caller through the activity's result and closes the screen.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.user.LoginManager2;
import core.app.res.CountryIds;
import app.core.ui.user.container.AppContainer;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.uikit.databinding.observable.YQObservableString;

public class UserCountrySearchViewModel {
  public final YQObservableString keyword = new YQObservableString("");
  public final ObservableField<String> placeholder = new ObservableField<>("");
  public ObservableField<ArrayList<SearchCountryItem>> results = new ObservableField<>(new ArrayList<SearchCountryItem>());
  public UserCountrySearchActivity activity;

  private final LoginManager2 repository;

  public UserCountrySearchViewModel(UserCountrySearchActivity activity) {
    this.activity = activity;
    this.repository = AppContainer.instance().getLoginManager();

    // search keyword
    keyword.addOnPropertyChangedCallback(new SearchTextCallback(this));
  }

  public void selectCountry(int countryId) {
    // The launching intent is reused as the result data, and the key countryId must match the one
    // UserCountryViewModel reads.
    Intent intent = activity.getIntent();
    intent.putExtra("countryId", countryId);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  public void search() {
    List<String> countries = new ArrayList<>();

    String text = keyword.get();
    // An empty keyword skips the search service, so the results are empty.
    if (!TextUtils.isEmpty(text)) {
      countries.addAll(AppContainer.instance().getSearchService().searchCountryCodes(text));
    }

    ArrayList<SearchCountryItem> datas = new ArrayList<>();

    int countryId = repository.getUserInfo().getCountry();
    String countryCode = CountryIds.toCode(countryId);
    for (String code : countries) {
      // The user's current country moves to the front and is marked selected, while the others
      // keep the service's order; codes X, current, Y become current, X, Y.
      if (TextUtils.equals(code, countryCode)) {
        datas.add(0, new SearchCountryItem(this, countryId, true));
      } else {
        datas.add(new SearchCountryItem(this, Integer.parseInt(code), false));
      }
    }

    // Setting a new list fires SearchListCallback, which refreshes the adapter and placeholder.
    results.set(datas);
  }
}
