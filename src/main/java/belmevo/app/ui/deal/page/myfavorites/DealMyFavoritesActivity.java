/*
 * Hosts the My Favorites page. It builds the view model, inflates the layout, binds it through
 * MyFavoritesController and sets up navigation. A user who is not logged in is sent to the login
 * deep link instead, and this activity closes.
 */
package belmevo.app.ui.deal.page.myfavorites;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.track.databinding.AnimRes;
import app.ui.binding3.TrackEditLayoutBinding;
import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.ui.deal.page.myfavorites.view.MyFavoritesController;
import belmevo.app.ui.deal.page.myfavorites.view.MyFavoritesNavigator;
import belmevo.app.ui.deal.page.myfavorites.viewmodel.DealMyFavoritesViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 我的收藏页面
 */

public class DealMyFavoritesActivity extends MVVMActivity<DealMyFavoritesViewModel> {

    @Override
    protected View createContentView(DealMyFavoritesViewModel viewModel) {
        // For a logged-out user no content view is built and null is returned; the slide-in
        // animation applies to the login screen opening in its place.
        if (!DealDependencies.getInstance().getDealCache().isLoggedIn()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://user.parcel.example/login")));
            finish();
            overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
            return null;
        }

        final TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());

        MyFavoritesController controller = new MyFavoritesController(viewModel);
        controller.bind(viewModel, binding);

        // The navigator is built on the view model's navigationEvent, which is the same event the
        // app-bar navigation button posts to.
        MyFavoritesNavigator navigator = new MyFavoritesNavigator(this, viewModel.navigationEvent);

        return binding.getRoot();
    }

    @Override
    protected DealMyFavoritesViewModel createViewModel() {
        return new DealMyFavoritesViewModel();
    }
}
