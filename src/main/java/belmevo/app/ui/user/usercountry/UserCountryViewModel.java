/*
 * Holds the country picker's state: the current country id, the flat row list and the section
 * arrays. loadItems builds rows in the order of the country resource codes and starts a section
 * each time the initials change. selectCountry stores the new id and starts a request through the
 * base class using createRequest, whose listeners save the change on success. The activity
 * forwards the search screen's result here.
 */
package belmevo.app.ui.user.usercountry;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.user.LoginManager2;
import core.app.res.CountryIds;
import app.res.keys.CountryCodes;
import app.res.keys.MessageTemplates;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class UserCountryViewModel extends RequestViewModel {
  UserCountryActivity activity;
  int countryId;
  public ObservableList<Object> items = new ObservableArrayList<>();
  final LoginManager2 repository;
  public int[] sectionPositions;
  public Character[] sectionTitles;

  public UserCountryViewModel(UserCountryActivity activity) {
    message.set(MessageTemplates.processing.getText());
    this.repository = AppContainer.instance().getLoginManager();
    this.activity = activity;
    // The saved country is the starting selection that loadItems marks.
    this.countryId = repository.getUserInfo().getCountry();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the search screen's request code with an OK result is acted on; backing out of search
    // leaves everything unchanged.
    if (requestCode != 19654 || resultCode != Activity.RESULT_OK) return;

    // If the extra is absent, the current id is kept and the request is sent again for it.
    int countryId = data.getIntExtra("countryId", this.countryId);
    selectCountry(countryId);
  }

  /**
   * The countryId read here is the one selectCountry just stored, so that field must be set before
   * startRequest runs.
   */
  @Override public ApiJsonRequest createRequest(int requestCode) {
    return AppContainer.instance().getUserApi().changeCountry(
        repository.getUserInfo().getNickname(),
        countryId,
        new ChangeCountryResponseListener(this),
        new ChangeCountryErrorListener(this)
    );
  }

  public void selectCountry(int countryId) {
    this.countryId = countryId;
    // createRequest does not read this request code.
    startRequest(0);
  }

  public void loadItems() {
    items.clear();

    ArrayList<Integer> sectionsList = new ArrayList<>();
    ArrayList<String> sectionTitleList = new ArrayList<>();
    List<String> countries = AppContainer.instance().getResources().getEntry(CountryCodes.class).getString();

    String countryCode = CountryIds.toCode(countryId);

    String lastSectionName = "";
    int i = 0;
    // Sections are found only by a change from the previous initials, so codes must arrive
    // grouped; initials A, A, B give positions {0,2} and titles {'A','B'}.
    for (String code : countries) {
      String countryInitials = CountryCodes.countryInitials.getValue(code);
      if (!TextUtils.equals(lastSectionName, countryInitials)) {
        // section info
        sectionsList.add(i);
        sectionTitleList.add(countryInitials);
        lastSectionName = countryInitials;
      }

      // country info
      CountryItem item = new CountryItem(this, Integer.parseInt(code), TextUtils.equals(code, countryCode));
      // The row name is the initials rather than the country name, because the adapter groups
      // headers by its first character.
      item.setName(countryInitials);
      items.add(item);
      i++;
    }

    sectionPositions = new int[sectionsList.size()];
    for (i = 0; i < sectionsList.size(); i++) {
      sectionPositions[i] = sectionsList.get(i);
    }

    sectionTitles = new Character[sectionTitleList.size()];
    for (i = 0; i < sectionTitleList.size(); i++) {
      // Only the first character of each initials string goes into the fast-scroll index.
      sectionTitles[i] = sectionTitleList.get(i).charAt(0);
    }
  }
}
