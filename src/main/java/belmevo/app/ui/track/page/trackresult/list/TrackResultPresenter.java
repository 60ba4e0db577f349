/*
 * Binds one page of the result pager from a pair of the shared result view model and a key. It
 * looks up the item view model for that key, binds the header and content sub-presenters to the
 * two child layouts, and links the header/content visibility switch. It also serves as the diff
 * callback for pairs of item view model and key.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.text.TextUtils;

import app.ui.binding2.TrackResultBindingBase;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.common.binding.core.list.diff.ItemDiffCallback;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.track.page.trackresult.sharing.ShareHelper;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel;

public class TrackResultPresenter extends BaseBinder<Pair<TrackResultViewModel, String>, TrackResultBindingBase> implements ItemDiffCallback<Pair<TrackItemViewModel, String>> {

    /**
     * Both sub-presenters are created once per presenter and reused for every page it binds.
     */
    private final ResultHeaderPresenter headerPresenter = new ResultHeaderPresenter();
    private final TrackResultPresenter2 footerPresenter = new TrackResultPresenter2();

    @Override
    public boolean areItemsTheSame(Pair<TrackItemViewModel, String> oldItem, Pair<TrackItemViewModel, String> newItem) {
        // Items match by key alone; TextUtils.equals treats two null keys as equal.
        return TextUtils.equals(oldItem.second, newItem.second);
    }

    @Override
    protected void bindValues(BindingScope scope, Pair<TrackResultViewModel, String> value, TrackResultBindingBase binding) {
        final TrackItemViewModel viewModel = value.first.getTrackItemViewModel(value.second);
        // An unknown key binds nothing, so no visibility listener or cleanup is registered.
        if (viewModel == null) {
            return;
        }

        ShareHelper.bindChangeVisibility(viewModel, scope, new ShareVisibilityListener(this, binding));
        final BindingScope headerScope = headerPresenter.bind(viewModel, binding.header);
        final BindingScope contentScope = footerPresenter.bind(viewModel, binding.content);

        // When the outer scope cleans up, the header scope is unbound first, then the content
        // scope.
        scope.addCleanup(new DualTaskRunner(this, headerScope, contentScope));
    }

    @Override
    public boolean areContentsTheSame(Pair<TrackItemViewModel, String> oldItem, Pair<TrackItemViewModel, String> newItem) {
        // Contents always compare equal, so a same-key item never counts as changed.
        return true;
    }
}
