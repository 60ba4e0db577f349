/*
 * Message detail screen: a ViewPager shows one page per message from the view model, and each page
 * is a list of that message's parts. onCreate wires up the binding, view model, pager adapter,
 * swipe tracking, back button and a delete menu item, and lifecycle and state-saving calls are
 * forwarded to the view model.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;

import app.progress.dialog.BaseProgressDialog;
import app.res.keys.AppConstants;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ui.user.databinding.MessageDetailMainBinding;
import app.core.ui.message.screen.detail.viewmodel.MessageDetailViewModel;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class MessageDetailActivity extends YQActivity implements BaseProgressDialog.CancelCallback {
	MessageDetailMainBinding binding;
	/**
	 * Public, and read by MessagePageChangeListener and RefreshCallback for the selected index and
	 * for deletion.
	 */
	public MessageDetailViewModel viewModel;

	/**
	 * Finds the overflow button by its content description once the toolbar is laid out and sets its tooltip.
	 */
	private void setOverflowDescription() {
		final String overflow_description = getString(StringIds.abc_action_menu_overflow_description);
		binding.linearLayoutCompat.toolbar.menuView.getViewTreeObserver().addOnGlobalLayoutListener(new HighlightTextListener(this,overflow_description));
	}



	/**
	 * Navigates up: when this activity is the task root, the parent activity is started in a new back stack,
	 * otherwise the activity is simply finished.
	 */
	public void navigateUpOrFinish() {

		if (isTaskRoot()) {
			
			Intent upIntent = NavUtils.getParentActivityIntent(this);
			// No parent activity is declared for this activity, so there is nowhere to go up to.
			if (upIntent == null) {
				finish();
				return;
			}
			// Start the parent activity with a synthesized back stack.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntent(upIntent);
            taskStackBuilder.startActivities();			
		} else {
            finish();
		}
		// Runs after either branch, except in the no-parent case, which returns early without this
		// transition.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
	}

	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		navigateUpOrFinish();
	}
 

	@Override
	public void onCancel() {
		viewModel.onDialogDismissed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, LayoutIds.activity_message_detail_main);
		// Built with savedInstanceState so that the state written by saveState in
		// onSaveInstanceState can be restored.
		viewModel = new MessageDetailViewModel(this, savedInstanceState);
		binding.setViewModel(viewModel);
		// Keeps three pages on each side of the current one alive, so nearby message pages and
		// their web views are not rebuilt on every swipe.
		binding.viewPager.setOffscreenPageLimit(3);
		// The adapter shares viewModel.items, so changes to that list show up once the pager
		// adapter is notified.
		MessagePagerAdapter adapter = new MessagePagerAdapter(this, viewModel.items);
		binding.viewPager.setAdapter(adapter);
		binding.viewPager.addOnPageChangeListener(new MessagePageChangeListener(this));
		// 返回按钮
		binding.linearLayoutCompat.setBackListener(new BackClickListener(this));

		// One menu entry, id 0, titled by deleteMenuTitle; RefreshCallback deletes the current
		// message when it is chosen.
		ListenerBinder.bind(binding.linearLayoutCompat.toolbar.menuView,new RefreshCallback(this) , ListenerBinder.create(0, null,AppConstants.deleteMenuTitle.get()));
		setOverflowDescription();

	}

	@Override
	protected void onPause() {
		super.onPause();
		viewModel.onResume();
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		viewModel.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		viewModel.loadMessages();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		viewModel.saveState(outState);
	}

}
