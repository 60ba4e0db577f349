/*
 * Hosts the country picker. onCreate inflates the layout, wires the toolbar, creates the view
 * model and loads its rows, then hands the row list and section arrays to a sticky-header adapter.
 * A country picked on the search screen comes back through onActivityResult to the view model,
 * which sends the change request. Sticky headers fade as they are pushed away and become fully
 * opaque again when a new header takes over.
 */
package belmevo.app.ui.user.usercountry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.res.keys.AppConstants;
import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivityUserCountryBinding;
import app.ui.binding3.AppBarBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class UserCountryActivity extends BaseUserActivity
    implements StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {
  private ActivityUserCountryBinding binding;
  protected UserCountryViewModel viewModel;

  private void initToolbar() {
    AppBarBinding subBar = binding.appBar;

    Toolbar toolbar = subBar.toolbarLayout.toolbar;

    // The toolbar's navigation button just closes this screen.
    subBar.setNavigationListener(new FinishClickListener(this));

    // "f03b" is the search icon glyph
    ListenerBinder.attach(toolbar,
        new OpenSearchListener(this),
        ListenerBinder.createIconItem(0, "f03b", AppConstants.search.getText()));
  }

  @Override public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int top) {
    // Alpha is 1 minus top as a fraction of the header's height; for example, top 10 on a 40px
    // header gives 0.25 and alpha 0.75.
    float offset = top * 1.0f / header.getMeasuredHeight();
    header.setAlpha(1.0f - offset);
  }

  @Override public void finish() {
    super.finish();
    // The transition is set after super.finish so it applies to this closing.
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
  }

  /**
   * The base activity receives the view model through this method.
   */
  @Override public RequestViewModel getUserViewModel() {
    return viewModel;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The view model decides whether the result is the search screen's and acts on it.
    viewModel.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_country);
    initToolbar();

    // loadItems must run before the adapter is built, because sectionPositions and sectionTitles
    // are null until it assigns them and the adapter keeps the references it is given.
    viewModel = new UserCountryViewModel(this);
    viewModel.loadItems();

    // binding
    binding.setViewModel(viewModel);

    // list
    final StickyListHeadersListView listView = binding.listView;
    listView.setFastScrollEnabled(true);
    listView.setDivider(null);
    // The two sticky-header callbacks work together: the offset callback fades the header and the
    // changed callback resets the alpha.
    listView.setOnStickyHeaderChangedListener(this);
    listView.setOnStickyHeaderOffsetChangedListener(this);

    UserCountryAdapter userCountryAdapter =
        new UserCountryAdapter(this, viewModel.items, viewModel.sectionPositions, viewModel.sectionTitles);
    listView.setAdapter(userCountryAdapter);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  /**
   * A new sticky header starts fully opaque, undoing any fade left by earlier offset callbacks.
   */
  @Override public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
    header.setAlpha(1);
  }
}
