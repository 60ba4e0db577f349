/*
 * Binds the header layout for one track item view model. It first sets fixed toolbar, icon, action
 * and subtitle texts, then registers two reactive bindings in the parent scope: one shows or hides
 * the refresh bubble, and one retitles the header from the current track record.
 */
package belmevo.app.ui.track.page.trackresult.list;

import app.res.keys.DialogRes;
import app.base.res.keys.OptionRes;
import app.res.keys.ToolbarRes;
import app.track.databinding.ColorIds;
import app.ui.binding2.HeaderBindingBase;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.binding3.ToolbarBinding;
import belmevo.app.ui.track.page.trackresult.sharing.ShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class ResultHeaderPresenter extends BaseBinder<TrackItemViewModel, HeaderBindingBase> {
    @Override
    protected void bindValues(BindingScope parent, final TrackItemViewModel viewModel, HeaderBindingBase binding) {
        // toolbar
        bindToolbar(viewModel, binding);
        binding.setIcon(ResourceUtils.createRoundedBackground(ResourceUtils.getColorById(ColorIds.gray_200)));
        binding.setActionText(DialogRes.RELOAD.getString());
        binding.setSubtitle(OptionRes.HEADER_SUBTITLE.getString());
        // Shares its boolean source with the page-level header/content switch, so the bubble
        // follows the same condition that shows this header.
        ShareHelper.bindChangeVisibility(viewModel, parent, new ProgressToggleListener(this, binding));

        // bindSingle re-runs TrackRecordLoadListener whenever trackItem changes.
        parent.bindSingle(viewModel.trackItem, new TrackRecordLoadListener(this, binding));

        binding.setActionClickListener(new ReloadClickListener(this, viewModel));
    }

    /**
     * Toolbar clicks are routed to ToolbarClickListener.
     */
    private void bindToolbar(TrackItemViewModel viewModel, HeaderBindingBase binding) {
        ToolbarBinding toolbar = binding.toolbar;
        toolbar.setClickListener(new ToolbarClickListener(this, viewModel));
        toolbar.setTitle(ToolbarRes.TITLE.getString());
    }

}
