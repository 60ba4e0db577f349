/*
 * Hosts the deal web page: it inflates a TrackEditLayoutBinding, hands it and a new view model to
 * DealsLITBWebPresenter for setup, and attaches a WebNavigationHandler to the view model's
 * navigation event. The web view is looked up from the bound content afterwards, so that back
 * presses and instance-state saving can act on it.
 */
package belmevo.app.ui.deal.page.lightinthebox;

import android.os.Bundle;
import android.view.View;

import app.track.databinding.ViewIds;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.lightinthebox.handlers.DealsLITBWebPresenter;
import belmevo.app.ui.deal.page.lightinthebox.handlers.WebNavigationHandler;
import belmevo.app.ui.deal.page.lightinthebox.viewmodel.DealsLITBWebViewModel;
import belmevo.app.uikit.activityandfragment.webview.YQWebView;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 兰亭 activity
 */
public class DealsLITBWebActivity extends MVVMActivity<DealsLITBWebViewModel> {
    /**
     * Set only in createContentView, so onBackPressed and the state callbacks rely on that having
     * run first.
     */
    private YQWebView webView;

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and only leaves the activity when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the web history that onSaveInstanceState wrote into the bundle.
        webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected View createContentView(DealsLITBWebViewModel viewModel) {
        TrackEditLayoutBinding trackEditLayoutBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new DealsLITBWebPresenter().bind(viewModel, trackEditLayoutBinding);
        new WebNavigationHandler(this, viewModel.navigationEvent);
        webView = (YQWebView) trackEditLayoutBinding.contentBinding.getRoot().findViewById(ViewIds.webView);
        return trackEditLayoutBinding.getRoot();
    }

    @Override
    protected DealsLITBWebViewModel createViewModel() {
        return new DealsLITBWebViewModel();
    }
}
