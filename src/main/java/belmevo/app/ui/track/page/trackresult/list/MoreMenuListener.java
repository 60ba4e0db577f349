/*
 * Maps a selected "more" menu index for one track to an action. Three indices navigate with a
 * bundle carrying the track number, three call the item view model, and two call copy helpers on
 * the owning presenter. All fields are captured when the listener is built, so each action uses
 * that track and binding.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.os.Bundle;

import app.base.stats.events.EventLogger;
import app.ui.binding2.RefreshContentBindingBase;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class MoreMenuListener implements ListenerBinder.OnItemSelectedListener {
    final TrackResultPresenter2 owner;
    final TrackRecord track;
    final TrackItemViewModel viewModel;
    final RefreshContentBindingBase binding;

    MoreMenuListener(TrackResultPresenter2 owner, TrackRecord track,
                     TrackItemViewModel viewModel, RefreshContentBindingBase binding) {
        this.owner = owner;
        this.track = track;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(final int index) {
        // Indices outside 1 to 8, including 0, fall to default and do nothing.
        switch (index) {
            case 1:
                EventLogger.log("结果页-单号操作", "生成码");
                // Cases 1, 2 and 8 build the same bundle, keyed "trackNo", and differ only in the
                // navigation code passed to NavigationPayload.
                Bundle form = new Bundle();
                form.putString("trackNo", track.getNumber());
                viewModel.viewModel.navigationEvent.navigate(new NavigationPayload(
                        20004, form));
                break;
            case 2:
                // The third log argument records the pinned flag as 1 or 0.
                EventLogger.log("结果页-单号操作", "分享", track.getPinned() ? 1L : 0L);
                Bundle history = new Bundle();
                history.putString("trackNo", track.getNumber());
                viewModel.viewModel.navigationEvent.navigate(new NavigationPayload(
                        20005, history));
                break;
            case 3:
                viewModel.editAlias("首页-更多备注");
                break;
            case 4:
                viewModel.togglePinned();
                break;
            case 5:
                viewModel.activate();
                break;
            case 6:
                // The context comes from the root view of the bound layout; the final argument 1
                // is passed to copyNumber unchanged.
                owner.copyNumber(binding.getRoot().getContext(), viewModel, 1);
                break;
            case 7:
                owner.copyDetails(binding.getRoot().getContext(), viewModel);
                break;
            case 8:
                Bundle shareInfo = new Bundle();
                shareInfo.putString("trackNo", track.getNumber());
                viewModel.viewModel.navigationEvent.navigate(new NavigationPayload(
                        20006, shareInfo));
                break;
            default:
                break;
        }
    }
}
