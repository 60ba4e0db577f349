/*
 * Binds a TrackResultViewModel to the main screen binding. It sets up a ViewPager list adapter,
 * rebuilds the pages when the list changes and re-syncs the selection when either the number or
 * the list changes. It also reports page changes back to the view model. PageSelectionCallback
 * calls its two helpers on each selection: one shows a tap-target prompt over promptTarget, the
 * other wires the promotion banner's open and close listeners when the flags allow it.
 */
package belmevo.app.ui.track.page.trackresult.presenter;

import android.app.Activity;
import android.content.Context;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import app.ui.binding4.BindingUtils;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import core.app.framework.mvvm.list.ListAdapter;
import core.app.res.keys.CommonKeys;
import core.app.res.keys.PromptKeys;
import app.track.databinding.ColorIds;
import app.track.databinding.DrawableIds;
import app.ids.LayoutIds;
import core.app.ui.track.databinding.BannerBinding;
import app.ui.binding2.MainBindingBase;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.commonbusinesslayer.promotion.PromotionFlags;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

public class TrackResultPresenter extends BaseBinder<TrackResultViewModel, MainBindingBase> {

    @Override
    protected void bindValues(BindingScope scope, TrackResultViewModel viewModel, MainBindingBase binding) {
        ListAdapter adapter = new ListAdapter();
        // Page items use the TrackResultPresenter from the list package, a different class with
        // the same simple name, hence the full qualification.
        adapter.addItemType(LayoutIds.page_track_result_item, new belmevo.app.ui.track.page.trackresult.list.TrackResultPresenter());
        binding.viewPager.setAdapter(adapter);

        scope.bindList(viewModel.trackNoList, new ItemsLoadedCallback(this, viewModel, adapter));
        // The pair binding recomputes when either the selected number or the list changes.
        scope.bindPair(viewModel.trackNo, viewModel.trackNoList, new PageSelectionCallback(this, binding, viewModel));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(this, viewModel));
    }

    void showTapTargetPrompt(MainBindingBase binding) {
        Context context = binding.getRoot().getContext();
        // The prompt builder needs an Activity, so other context types skip the prompt.
        if (!(context instanceof Activity)) return;

        MaterialTapTargetPrompt.Builder prompt = new MaterialTapTargetPrompt.Builder(((Activity) context));
        prompt.setBackgroundColour(context.getResources().getColor(ColorIds.material_tap_target_prompt_color));
        prompt.setTarget(binding.promptTarget);
        prompt.setIcon(DrawableIds.translate_icon);
        prompt.setPrimaryText(CommonKeys.title.getString());
        // With auto-dismiss off, closing is left to PromptDismissListener, which finishes the
        // prompt on state codes 3 or 8.
        prompt.setAutoDismiss(false);
        prompt.setSecondaryText(PromptKeys.description.getString());
        prompt.setAnimationInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        prompt.setPromptStateChangeListener(new PromptDismissListener(this));
        prompt.create().show();
    }

    void bindBanner(TrackResultViewModel viewModel, MainBindingBase binding) {
        PromotionFlags bannerConfig = AppComponent.getServices().getPromotionFlags();
        // When the global promotion switch is off, no banner listeners are attached.
        if (!bannerConfig.isAutoPromotionAllowed()) {
            return;
        }
        // Banner listeners are wired only while track promotion is enabled;
        // CloseBannerClickListener turns this flag off.
        if (bannerConfig.isTrackPromotionEnabled()) {
            BannerBinding bannerBinding = (BannerBinding) BindingUtils.getBinding(binding.bannerStub);
            bannerBinding.setPromotionClickListener(new PromotionClickListener(this, viewModel));
            bannerBinding.setCloseClickListener(new CloseBannerClickListener(this, bannerConfig, bannerBinding));
        }
    }
}
