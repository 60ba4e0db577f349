/*
 * Shows the translation-language picker. onCreate sets the shared full-content layout, then
 * creates the view model and fills its language list. It then inflates an app bar and a recycler
 * view into the layout's two containers. The adapter is given the view model's own list, and
 * finish adds a slide-out transition to every close.
 */
package belmevo.app.ui.user.translatelanguage;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.binding3.AppbarCommonPrimaryBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding3.RecyclerViewBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class TranslateLanguageActivity extends BaseUserActivity {

	public TranslateLanguageViewModel viewModel;

	@Override
	public RequestViewModel getUserViewModel() {
		return viewModel;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TrackEditLayoutBinding editLayoutBinding = DataBindingUtil.setContentView(this,
				LayoutIds.activity_base_full_content);
		viewModel = new TranslateLanguageViewModel(this);
		// Runs before the adapter is built, so the list is already full when the RecyclerView
		// first asks for its count.
		viewModel.loadLanguages();
		AppbarCommonPrimaryBinding appbarBinding = BindingUtils.inflateBinding(editLayoutBinding.appBarContainer,
				LayoutIds.appbar_common_primary);
		// The title is copied once from message, which the view model's constructor set. Later
		// changes to message do not reach the app bar.
		appbarBinding.setTitle(viewModel.message.get());
		appbarBinding.setBackListener(new TranslateLanguageBackListener(TranslateLanguageActivity.this));
		RecyclerViewBinding listBinding = BindingUtils.inflateBinding(
				editLayoutBinding.contentContainer,
				LayoutIds.view_common_recyclerview);
		LanguageAdapter languageAdapter = new LanguageAdapter(viewModel.languages,
				TranslateLanguageActivity.this);
		RecyclerViewSetup.configureLinearWithDivider(listBinding.recyclerView,
				languageAdapter);
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so this transition replaces the default one. This also
		// applies when the app-bar back listener closes the screen.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
}
