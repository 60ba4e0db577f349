/*
 * Builds the access history screen for a signed-in user; for a signed-out user it starts a view
 * intent for a login URI and closes itself. When the deal cache reports a login, createContentView
 * does four things in turn. It attaches a progress controller to the view model's current request
 * and inflates the layout. It binds AccessHistoryPage to that layout and attaches
 * AccessHistoryNavigator to the view model's navigation event. Finally it returns the inflated
 * root.
 */
package belmevo.app.ui.deal.page.accesshistory;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import belmevo.app.R;
import app.core.feature.deal.page.di.DealDependencies;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.deal.page.accesshistory.view.AccessHistoryNavigator;
import belmevo.app.ui.deal.page.accesshistory.view.AccessHistoryPage;
import belmevo.app.ui.deal.page.accesshistory.viewmodel.DealAccessHistoryViewModel;
import belmevo.app.uikit.activityandfragment.base.ProgressController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class DealAccessHistoryActivity extends MVVMActivity<DealAccessHistoryViewModel>{
    @Override
    protected DealAccessHistoryViewModel createViewModel() {
        return new DealAccessHistoryViewModel();
    }

    @Override
    protected View createContentView(DealAccessHistoryViewModel viewModel) {
        final boolean logined = DealDependencies.getInstance().getDealCache().isLoggedIn();
        // Returning null after finish() means no content view is built for a signed-out user, and
        // the slide-in and fade-out animations replace the default transition.
        if (!logined) {
            // 跳转登录
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("appscheme://user.service.example/login")));
            finish();
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
            return null;
        }
        // 初始化request
        new ProgressController(this,
                20003, true,
                viewModel.currentRequest);
        // 生成视图并设置绑定关系
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        // The page binding and the navigator share this view model: listeners created by the page
        // post to navigationEvent, and the navigator handles those posts.
        new AccessHistoryPage().bind(viewModel, binding);

        // 初始化导航
        new AccessHistoryNavigator(this, viewModel.navigationEvent);

        return binding.getRoot();
    }
}
