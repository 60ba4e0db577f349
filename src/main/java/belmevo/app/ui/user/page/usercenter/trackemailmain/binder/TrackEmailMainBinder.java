/*
 * Connects the page layout to UserTrackEmailMainViewModel. onBindingReady sets the loading view's
 * error and retry texts. bindValues then inflates the app bar, loading view and email list page,
 * attaches click listeners, and binds two view-model values. The query request together with
 * trackEmail drives EmailQueryCallback for the loading state, and trackEmail alone drives
 * EmailListCallback for the rows. Each listener gets the same page view model, and its
 * navigationEvent carries the navigation they request out to TrackEmailNavigator.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding3.AppBarView;
import app.ui.binding3.LoadingView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.res.keys.ErrorOtherRes;
import app.core.res.keys.UiStrings;
import app.ids.LayoutIds;
import app.core.ui.user.databinding.EmailListPageBinding;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class TrackEmailMainBinder extends BaseBinder<UserTrackEmailMainViewModel, TrackEditLayoutBinding> {

    @Override
    protected void onBindingReady(TrackEditLayoutBinding layoutBinding) {
        super.onBindingReady(layoutBinding);

        // Sets the error and retry texts on the loading view inflated into loadingContainer;
        // bindValues gets this same view back from inflateBinding.
        LoadingView loadingView = (LoadingView) BindingUtils.inflateBinding(layoutBinding.loadingContainer, LayoutIds.view_common_loading);
        loadingView.setErrorMessage(ErrorOtherRes.networkOtherError.getString());
        loadingView.setRetryText(DialogRes.buttonRefresh.getString());
    }

    @Override
    protected void bindValues(BindingScope viewModel, UserTrackEmailMainViewModel pageModel,
                               TrackEditLayoutBinding pageBinding) {

        // 标题栏的事件绑定
        AppBarView titleBinding = (AppBarView) BindingUtils.inflateBinding(pageBinding.appBarContainer, LayoutIds.appbar_common_primary);
        bindAppBar(titleBinding, pageModel);

        // 邮箱查询Binding
        LoadingView loadingBinding = (LoadingView) BindingUtils.inflateBinding(pageBinding.loadingContainer, LayoutIds.view_common_loading);
        loadingBinding.setOnRetryListener(new RetryClickListener(this,pageModel));

        //请求加载数据
        viewModel.bindPair(pageModel.trackEmailQueryRequest,pageModel.trackEmail,new EmailQueryCallback(this,loadingBinding));

        //邮箱列表
        final EmailListPageBinding listView = (EmailListPageBinding) BindingUtils.inflateBinding(loadingBinding.pageContent, LayoutIds.page_user_track_email_main);
        listView.setEmptyMessage(UiStrings.emptyMessage.getString());

        // 绑定列表视图
        EmailItemRegistry adapter = new EmailItemRegistry(this,pageModel);
        listView.recyclerView.setAdapter(adapter);

        Context context = listView.getRoot().getContext();
        listView.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // trackEmail is bound twice: here for the rows, and above together with the request for
        // the loading state.
        viewModel.bindSingle(pageModel.trackEmail,new EmailListCallback(this, listView,adapter));
        listView.setTitle(UiStrings.pageTitle.getString());
        listView.setAddClickListener(new InputNavigationListener(this, pageModel));
    }

    private void bindAppBar(AppBarView titleBinding, UserTrackEmailMainViewModel pageModel) {
        titleBinding.setTitle(UiStrings.appBarTitle.getString());
        //绑定标题栏的返回键以及帮助事件
        titleBinding.setNavigationListener(new BackNavigationListener(this, pageModel));

        // A single menu style with id 10000, the id DialogResultListener checks for; the other
        // arguments are passed through as given.
        ListenerBinder.ToolbarStyle[] result = new ListenerBinder.ToolbarStyle[1];
        result[0] = ListenerBinder.createStyle(10000, "a002", AppConstants.deleteLabel.getString());

        ListenerBinder.bind(titleBinding.binding.toolbar, new DialogResultListener(this, pageModel), result);
    }
}
