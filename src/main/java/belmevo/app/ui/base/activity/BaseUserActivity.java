/*
 * Base activity that mirrors a view model's pending request in a progress dialog. After creation
 * it sets up the header separator, the toolbar back icon and a UserRequestCallback on the model's
 * request field. The callback and onPostResume both show a cancelable ContentProgressDialog when
 * the request is set, or dismiss it when null, under one shared dialog tag. The stopped flag,
 * cleared in onResume and set in onStop, lets the callback skip changes while the activity is not
 * visible, and onPostResume then catches up from the current value. Destroying the activity
 * cancels any outstanding request.
 */
package belmevo.app.ui.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.di.AppContext;
import app.progress.dialog.BaseProgressDialog;
import app.progress.dialog.ContentProgressDialog;
import app.image.viewmodel.RequestViewModel;
import app.track.databinding.ViewIds;
import app.core.ui.user.container.AppContainer;

import belmevo.app.uikit.activityandfragment.YQActivity;

/**
 * A base activity for activity which make users wait.
 */

public abstract class BaseUserActivity extends YQActivity implements BaseProgressDialog.CancelCallback {
    /**
     * Cancel callback from the progress dialog, also run from onDestroy; the null check makes it a
     * no-op when the subclass has no view model.
     */
    @Override
    public void onCancel() {
        if (getUserViewModel() != null) {
            RequestViewModel model = getUserViewModel();
            model.cancelRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onCancel();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //是否显示头部分割线
        final View head_spartor = findViewById(ViewIds.head_spartor);
        if (head_spartor != null) {
            // Visibility follows the app-wide AppContext setting; layouts without this view are
            // skipped.
            if (!AppContext.isHeadSeparatorShown()) {
                head_spartor.setVisibility(View.GONE);
            } else {
                head_spartor.setVisibility(View.VISIBLE);
            }
        }

        //设置toolbar返回图标点击事件
        View toolbar = findViewById(ViewIds.toolbar);
        // The instanceof check also covers a null result when the layout has no toolbar.
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(new FinishClickListener(this));
        }

        // A new callback is registered on each creation, and getUserViewModel() must be non-null
        // at this point.
        getUserViewModel().request.addOnPropertyChangedCallback(new UserRequestCallback(this));
    }

    public void showUserRequestFragment() {
        // Dismisses the dialog that showCancelableUserRequest shows under the same tag; called
        // when the request is null.
        AppContainer.getInstance().getDialogManager().dismissDialog(this, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    public void showCancelableUserRequest() {
        Bundle bundle = new Bundle();
        // Passed as the dialog's arguments, with the tag shared with showUserRequestFragment so
        // either call finds the same dialog.
        bundle.putBoolean("cancelable", true);
        AppContainer.getInstance().getDialogManager().showDialog(this, ContentProgressDialog.class, bundle, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Re-syncs the dialog with the request after resuming, because UserRequestCallback ignores
        // changes made while stopped.
        if (getUserViewModel().request.get() == null) {
            showUserRequestFragment();
        } else {
            showCancelableUserRequest();
        }
    }

    /**
     * Package-private so UserRequestCallback can read it; true from onStop until the next
     * onResume.
     */
    boolean stopped = false;

    @Override
    protected void onResume() {
        super.onResume();
        this.stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.stopped = true;
    }

    /**
     * Supplies the model whose request field drives the dialog and whose cancelRequest runs on
     * cancel or destroy.
     */
    abstract public RequestViewModel getUserViewModel();
}
