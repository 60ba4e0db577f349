/*
 * Hosts the deals main screen. Each resume records a page view. Creating the view inflates a
 * themed layout and lets DealsMainPresenter bind it to a fresh DealsMainViewModel. It also wires
 * the model's navigation event to DealsMainNavigationHandler, so navigation requests turn into
 * activity launches.
 */
package app.deal.main;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import app.analytics.AnalyticsTracker;
import app.deal.main.control.DealsMainNavigationHandler;
import app.deal.main.control.DealsMainPresenter;
import app.resource.drawable.StyleIds;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

public class DealsMainFragment extends MVVMFragment<DealsMainViewModel> {
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPageView("/Deals_Main?utm_source=SHIPNOVA&utm_medium=app");
    }

    @Override
    protected View createView(DealsMainViewModel model) {
        // Cloning the inflater with this themed context makes the inflated views use the
        // white-status-bar theme instead of the activity's own theme.
        Context context = new ContextThemeWrapper(getActivity(), StyleIds.YQ_Theme_MaterialComponents_WhiteStatusBar);
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater().cloneInContext(context));
        new DealsMainPresenter().bind(model, binding);
        // The host must be an AppCompatActivity; any other activity type fails this cast.
        new DealsMainNavigationHandler((AppCompatActivity) getActivity(), model.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected DealsMainViewModel createViewModel() {
        DealsMainViewModel model = new DealsMainViewModel();

        return model;
    }
}
