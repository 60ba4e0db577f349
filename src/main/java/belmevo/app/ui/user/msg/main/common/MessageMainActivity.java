/*
 * Message list screen for a logged-in user: onCreate sends users who are not logged in to the
 * entrance screen and otherwise binds the layout to a new MessageMainViewModel, then wires the
 * toolbar and the list. The view model's items list is shared by the adapter and by two change
 * callbacks. The helper listener classes reach back through the package-private presenter and
 * binding fields to refresh, load more, mark all as read or go back. Lifecycle callbacks and
 * progress-dialog cancellation are forwarded to the presenter.
 */
package belmevo.app.ui.user.msg.main.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.progress.dialog.BaseProgressDialog;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.core.ui.user.container.AppContainer;
import app.ui.user.databinding.ActivityMessageMainBinding;
import app.core.ui.message.screen.main.viewmodel.MessageMainViewModel;
import base.app.resources.text.MenuRes;

import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.uikit.widget.recycler.AdapterListForwarder;

public class MessageMainActivity extends YQActivity implements BaseProgressDialog.CancelCallback {
    /**
     * Read by the listener classes in this package, and set only after the login check in onCreate
     * passes.
     */
    MessageMainViewModel presenter;
    ActivityMessageMainBinding binding;

    private void setupOverflowHint() {
        // The tooltip listener finds the overflow button by this content description, so it must
        // be the same string the toolbar's overflow button carries.
        final String overflowDescription = getString(StringIds.abc_action_menu_overflow_description);
        binding.toolbarBinding.toolbarLayout.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new OverflowTooltipListener(this, overflowDescription));
    }

    private void setupRecyclerView() {
        // The adapter reads presenter.items directly, so changes reach the screen only through the
        // callbacks registered next; the second callback also triggers loadMore after small
        // removals.
        MessageAdapter adapter = new MessageAdapter(presenter.items, this);
        presenter.items.addOnListChangedCallback(new AdapterListForwarder(adapter));
        presenter.items.addOnListChangedCallback(new MessageListCallback(this));

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.swipeRefresh.setOnRefreshListener(new MessageRefreshListener(this));
        // The presenter also serves as the list's scroll listener.
        binding.recyclerView.addOnScrollListener(presenter);
    }

    private void setupToolbar() {
        binding.toolbarBinding.setNavigationListener(new NavigationClickListener(this));

        ListenerBinder.bind(binding.toolbarBinding.toolbarLayout.toolbar,
                new MenuItemSelectedListener(this),
                ListenerBinder.createArgs(0, null, MenuRes.overflowMenu.getString()));

        setupOverflowHint();
    }


    public void navigateBack() {
        // As the task root there is no screen below to return to, so a VIEW intent stack is
        // started instead of finishing.
        if (isTaskRoot()) {
            Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("shipapp://m.shipping.example/"));
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(intent);
            stackBuilder.startActivities();
        } else
            finish();

        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        navigateBack();
    }

    @Override
    public void onCancel() {
        presenter.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

        // Stops here, before any binding or presenter exists.
        if (!AppContainer.getInstance().getUserManager().isLoggedIn()) {
            startActivity(new Intent(this, UserEntranceActivity.class));
            finish();

            overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
            return;
        }

        binding = (ActivityMessageMainBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_message_main);
        // Must be created before setupRecyclerView, which reads presenter.items.
        presenter = new MessageMainViewModel(this);
        binding.setPresenter(presenter);

        setupToolbar();
        setupRecyclerView();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        presenter.onDestroy();
    }
}
