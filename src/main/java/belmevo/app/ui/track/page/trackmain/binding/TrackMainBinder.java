/*
 * Binds the main track screen. onBindingReady installs the two-tab pager adapter and may show a
 * one-time tap-target prompt. bindValues then wires the toolbar menu, add button and donate frame,
 * and gives both tabs the same layout with the view model paired with false (active) or true
 * (archived). It also binds the number lists to the empty-state check and the toast message to the
 * snackbar. On each resume the add button is shown and the rate-us hint may be inflated; the
 * startup check runs on resume up to SDK 28 and on window focus above it, in both cases only once
 * the first-visit flag is cleared.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.Toolbar;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.stats.events.Analytics2;
import app.core.feature.main.startup.StartupChecker;
import app.resource.drawable.DimenIds;
import app.track.databinding.ColorIds;
import app.track.databinding.DrawableIds;
import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.ui.binding2.FrameTextBinding;
import app.core.feature.track.databinding.TapHintBinding;
import app.ui.binding3.ToolbarBinding;
import app.ui.binding2.TrackMainBinding;
import app.track.preferences.TrackPreferences;
import app.res.keys.AppConstants;
import app.core.res.text.MenuStrings;
import app.core.res.text.TapTargetStrings;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.core.ui.databinding.tabs.TabAdapter;
import common.app.ui.databinding.tabs.TabItem;
import app.core.ui.view.stub.ViewStubUtils;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

import java.util.Arrays;

public class TrackMainBinder extends BaseBinder<TrackMainViewModel, TrackMainBinding> {
	// 应用组件
	final AppComponent appComponent = AppComponent.getInstance();

	// 所有的设置
	final TrackPreferences settings = appComponent.getTrackPreferences();

	// 设置tab
	private void setupTabs(final TrackMainBinding binding) {
		TabAdapter adapter = new TabAdapter();
		// The inner TrackMainBinder from the binders package renders each tab; the layout
		// registered here is the one both TabItems use in bindValues.
		adapter.register(LayoutIds.tab_track_main_nos, new belmevo.app.ui.track.page.trackmain.binding.binders.TrackMainBinder());
		binding.viewPager.setAdapter(adapter);

		// 标签页变化时更新按钮显示状态
		binding.viewPager.addOnPageChangeListener(new TabPageChangeListener(this, binding));
	}

	@Override
	protected void onBindingReady(TrackMainBinding binding) {
		super.onBindingReady(binding);
		// Tabs are set up here because bindValues reads the pager adapter and, finding none, skips
		// the tab items, empty-state and snackbar bindings.
		setupTabs(binding);
		showTapTargetPrompt(binding);
	}

	/**
	 * 新版本引导
	 */
	private void showTapTargetPrompt(final TrackMainBinding binding) {
		if (!settings.getV6FirstInMain()) {
			// 引导已消失
			return;
		}
		// The flag is cleared before the context check, so the prompt is tried only once, even
		// when the context is not an Activity and nothing shows; clearing it also lets the startup
		// check run.
		settings.setV6FirstInMain(false);
		Context context = binding.getRoot().getContext();
		if (!(context instanceof Activity)) {
			return;
		}

		MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder((Activity) context);
		builder.setBackgroundColour(ResourceUtils.getColor2(context, ColorIds.material_tap_target_prompt_color));
		builder.setTarget(binding.addButton);
		builder.setPrimaryText(AppConstants.tapTargetTitle.getString());
		builder.setSecondaryText(TapTargetStrings.tapTargetDescription.getString());
		builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
		builder.setPromptStateChangeListener(new TapTargetListener(this));
		MaterialTapTargetPrompt prompt = builder.create();
		prompt.show();
	}

	@Override protected void bindValues(BindingScope scope, final TrackMainViewModel viewModel, final TrackMainBinding binding) {
		bindToolbar(viewModel, binding);
		bindAddButton(viewModel, binding);
		bindDonate(viewModel, binding);
		// Toolbar, add button and donate frame are bound before this check, so they stay wired
		// even without an adapter.
		TabAdapter adapter = (TabAdapter) binding.viewPager.getAdapter();
		if (adapter == null) {
			return;
		}
		adapter.setItems(Arrays.asList(
				new TabItem(
						LayoutIds.tab_track_main_nos,
						Pair.of(viewModel, false),
						AppConstants.activeTabTitle.getString()
						),
				new TabItem(
						LayoutIds.tab_track_main_nos,
						Pair.of(viewModel, true),
						AppConstants.archivedTabTitle.getString()
						)
				));

		scope.bindPair(viewModel.trackNos, viewModel.archivedTrackNos, new EmptyStateListener(this, binding));

		scope.bindSingle(viewModel.toastMessage, new SnackbarListener(this, binding));

		// 当页面显示时，显示评价提示
		viewModel.getLifecycle().addObserver(new LifecycleEventObserver() {
			@Override
			public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
				if (event != Lifecycle.Event.ON_RESUME) {
					return;
				}

				// 显示评价提示
				bindEmptyState(viewModel, binding);
				// Up to SDK 28 the startup check runs on each resume; above it,
				// WindowFocusListener runs it on focus gain instead.
				if (android.os.Build.VERSION.SDK_INT <= 28) {
					if (!settings.getV6FirstInMain()) {
						StartupChecker.check();
					}
				}
			}
		});

		if (android.os.Build.VERSION.SDK_INT > 28) {
			// 高版本在窗口获得焦点时再检查
			binding.getRoot().getViewTreeObserver().addOnWindowFocusChangeListener(
					new WindowFocusListener(this));
		}
	}

	private void bindEmptyState(TrackMainViewModel viewModel, TrackMainBinding binding) {
		// The hint is set up only while rate-us is on and the stub has not been inflated yet, so
		// it is wired at most once per stub.
		if (settings.getRateUs() && !binding.tapHintStub.isInflated()) {
			TapHintBinding tapHintBinding = (TapHintBinding) ViewStubUtils.getBinding(binding.tapHintStub);
			tapHintBinding.hintView.setText(AppConstants.tapHintText.getString());

			tapHintBinding.getRoot().setOnClickListener(new DismissClickListener(this, viewModel));
		}
	}

	private void bindAddButton(TrackMainViewModel viewModel, final TrackMainBinding binding) {
		// 点击按钮添加运单
		binding.addButton.setOnClickListener(new AddButtonClickListener(this, viewModel));

		// 页面重新显示时，显示按钮。
		viewModel.getLifecycle().addObserver(new LifecycleEventObserver() {
			@Override
			public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
				if (event != Lifecycle.Event.ON_RESUME) {
					return;
				}
				binding.addButton.show();
			}
		});

	}

	private void bindDonate(TrackMainViewModel viewModel, TrackMainBinding binding) {
		// Only donate-manager state 1 shows the frame and logs the impression; any other state
		// leaves the stub untouched.
		if (appComponent.getDonateManager().getState() == 1) {
			Analytics2.trackEvent("其它-捐赠", "首页-捐赠显示");
			FrameTextBinding donateBinding = (FrameTextBinding) ViewStubUtils.getBinding(binding.donateFrame);

			// 点击捐赠框打开捐赠页面，并隐藏掉捐赠框
			donateBinding.getRoot().setOnClickListener(new DonateClickListener(this, donateBinding, viewModel));
			// 标题的关闭文字点击，隐藏捐赠框
			donateBinding.labelView.setOnClickListener(
					new DonateCloseListener(this, donateBinding));
		}
	}

	private void bindToolbar(TrackMainViewModel viewModel, TrackMainBinding binding) {
		ToolbarBinding toolbarBinding = (ToolbarBinding) ViewStubUtils.getBinding(binding.toolbarBinding);

		// 标题
		Toolbar toolbar = toolbarBinding.toolbar;
		toolbar.setLogo(DrawableIds.main_page_toolbar_logo);

		// The ids 1003, 1004 and 1002 given here are the ones MoreMenuListener switches on; the
		// search style is passed in an array, separate from the scan and more styles.
		ListenerBinder.bindToolbar(toolbar, new MoreMenuListener(this, viewModel, binding),
				new ListenerBinder.ToolbarStyle[]{ListenerBinder.createStyle(1003, "f03b", AppConstants.searchMenuTitle.getString())},
				ListenerBinder.createStyle(1004, "f01b", MenuStrings.scanMenuTitle.getString()),
				ListenerBinder.createStyle(1002, "f708", AppConstants.moreMenuTitle.getString())
		);

		int contentInsetStart = ResourceUtils.getDimenPixelSize(DimenIds.toolbar_margin_left);
		// Only the start inset comes from the dimension; the end inset is set to zero.
		toolbar.setContentInsetsRelative(contentInsetStart, 0);

		// 选项卡
		toolbarBinding.tabLayout.setupWithViewPager(binding.viewPager);

		// 监听偏移量变化，确定是否支持下拉刷新功能
		toolbarBinding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this, viewModel));
	}
}
