/*
 * When carrierAutoDetect becomes true, builds a material tap-target prompt over the activity and
 * shows it, pointing at the action view of the first toolbar menu item. The prompt's icon is an
 * icon-font glyph drawn into a bitmap, and its texts are the auto-detect title and description
 * strings. TapTargetListener handles the prompt's state changes, some of which switch
 * auto-detection back off.
 */
package app.trackinput.presenter;

import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

import app.resource.drawable.DimenIds;
import app.track.databinding.ColorIds;
import app.core.resources.IconFonts;
import app.res.keys.AppConstants;
import app.res.keys.ErrorStrings;
import app.databinding3.BindingScope;
import app.ui.binding3.AppBarView;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

class TapTargetShower implements BindingScope.ValueCallback2<Boolean> {
    final TrackInputPresenter presenter;
    final TrackEditLayoutBinding activityBinding;
    final AppBarView toolbarBinding;
    final TrackInputViewModel viewModel;

    TapTargetShower(TrackInputPresenter presenter, TrackEditLayoutBinding activityBinding, AppBarView toolbarBinding, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.activityBinding = activityBinding;
        this.toolbarBinding = toolbarBinding;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean value) {
        // False and null values show nothing, so turning auto-detection off never opens the
        // prompt.
        if (value != null && value) {
            BitmapDrawable icon = new BitmapDrawable(ResourceUtils.getResources2(), ResourceUtils.createTextBitmap(IconFonts.getIconTypeface(), ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_40), ResourceUtils.getColor2(activityBinding.getRoot().getContext(), ColorIds.color_primary), ResourceUtils.getDimenPixelSize(DimenIds.icon_font_size_24), ResourceUtils.getColorById(ColorIds.white_transparent_100), IconFonts.getIconCode("f07f")));
            uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder options = new uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.Builder(presenter.activity);
            options.setBackgroundColour(ResourceUtils.getColor2(presenter.activity, ColorIds.material_tap_target_prompt_color));
            options.setIconDrawable(icon);
            // DST mode keeps the bitmap's own colours instead of applying the prompt's tint.
            options.setIconDrawableTintMode(PorterDuff.Mode.DST);
            // This needs the toolbar menu to hold item 0 already; TrackInputPresenter calls
            // setupMenu before binding carrierAutoDetect.
            options.setTarget(toolbarBinding.toolbarContainer.toolbar.getMenu().getItem(0).getActionView());
            options.setPrimaryText(AppConstants.autoDetectTitle.get());
            options.setSecondaryText(ErrorStrings.tapTargetDescription.get());
            options.setAnimationInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            // The listener keeps this shower, so ResetSwitchRunnable can reach the view model
            // through it.
            options.setPromptStateChangeListener(new TapTargetListener(this));
            options.create().show();
        }
    }
}
