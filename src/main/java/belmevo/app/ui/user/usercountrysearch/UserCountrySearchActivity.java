/*
 * Country search screen. onCreate creates the view model, sets the search bar's hint and its clear
 * and back buttons, then builds the recycler list. The list's adapter is refilled by
 * SearchListCallback whenever the view model publishes results, and picking a result returns the
 * country id to the caller and closes the screen.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.keys.AppConstants;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivityCountrySearchBinding;
import app.ui.binding4.ArrayBinder;
import app.databinding3.adapter.BaseCategoryAdapter;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class UserCountrySearchActivity extends YQActivity {
  ActivityCountrySearchBinding binding;
  UserCountrySearchViewModel viewModel;

  private void initList() {
    RecyclerView recyclerView = binding.recyclerView;

    BaseCategoryAdapter adapter = new BaseCategoryAdapter();
    adapter.registerBinder(LayoutIds.activity_user_country_search_item, new ArrayBinder());
    RecyclerViewSetup.configureLinear(recyclerView, adapter);

    // Only later changes to results reach the adapter; the initial empty list is not pushed
    // through this callback.
    viewModel.results.addOnPropertyChangedCallback(new SearchListCallback(this, adapter));
  }

  private void initSearchBox() {
    binding.searchBar.setHint(AppConstants.search.getText());
    binding.searchBar.setClearListener(new ClearClickListener(this));

    binding.searchBar.setBackListener(new BackClickListener(this));
  }

  @Override public void finish() {
    super.finish();
    // The fade matches the transition OpenSearchListener uses when it opens this screen.
    overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, LayoutIds.activity_country_search);
    viewModel = new UserCountrySearchViewModel(this);

    initSearchBox();
    initList();

    binding.setViewModel(viewModel);
  }
}
