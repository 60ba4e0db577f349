/*
 * Turns toolbar menu picks on the edit screen into view model actions. Archive, activate and
 * delete either act at once or post a navigation request that opens a confirmation, while select
 * all and deselect all change the selection. Track numbers travel in a Bundle under "TRACK_NOS",
 * and the navigation type picked here decides which dialog TrackEditNavigator shows. Item ids
 * other than 1 to 5 do nothing.
 */
package belmevo.app.ui.track.page.trackedit.action;

import android.os.Bundle;

import com.google.android.gms.common.util.CollectionUtils;

import app.core.stats.events.Analytics2;
import app.core.resources.texts.ErrorTexts;

import java.util.ArrayList;
import java.util.Set;

import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;
import belmevo.app.uikit.widget.menu.ListenerBinder;

class SelectionMenuListener implements ListenerBinder.OnItemSelectedListener {
    final TrackEditBinder presenter;
    final TrackEditViewModel viewModel;
    /**
     * The toolbar mode passed in by the binder: true means the menu offers archive, false means it
     * offers activate.
     */
    final boolean active;

    SelectionMenuListener(TrackEditBinder presenter, TrackEditViewModel viewModel, boolean active) {
        this.presenter = presenter;
        this.viewModel = viewModel;
        this.active = active;
    }

    @Override
    public void onItemSelected(int itemId) {
        // Read once per click. A null value makes the delete, activate and archive branches return
        // without logging anything.
        Set<String> selected = viewModel.selectedIds.get();
        switch (itemId) {
            case 3: { // delete
                if (selected == null) return;
                Analytics2.logEvent("编辑页-单号操作", viewModel.active ? "激活-删除" : "归档-删除", selected.size());
                // The event is logged before the emptiness check, so an empty selection still
                // records a count of 0 and then only shows a toast.
                if (CollectionUtils.isEmpty(selected)) {
                    viewModel.toastEvent.post(ErrorTexts.codes.textFor("-11010111"));
                    break;
                }
                Bundle extra = new Bundle();
                extra.putStringArrayList("TRACK_NOS", new ArrayList<>(selected));
                // Deletion always goes through a confirmation of type 20004, even for a single
                // track number.
                viewModel.navigationEvent.postNavigation(20004, extra);
                break;
            }
            case 4: { // select all
                Analytics2.logEvent("编辑页-全选", !active ? "归档" : "激活", 1);
                viewModel.selectAll();
                break;
            }
            case 5: { // deselect all
                Analytics2.logEvent("编辑页-全选", !active ? "归档" : "激活", 0);
                viewModel.clearSelection();
                break;
            }
            case 2: { // activate
                if (selected == null) return;
                Analytics2.logEvent("编辑页-单号操作", "归档-激活", selected.size());
                if (selected.isEmpty()) {
                    viewModel.toastEvent.post(ErrorTexts.codes.textFor("-11010111"));
                    return;
                }
                // Two or more ids need a confirmation of type 20003; a single id is activated at
                // once with no dialog.
                if (selected.size() > 1) {
                    Bundle extra = new Bundle();
                    extra.putStringArrayList("TRACK_NOS", new ArrayList<>(selected));
                    viewModel.navigationEvent.postNavigation(20003, extra);
                } else {
                    viewModel.activateSelected();
                }
                break;
            }
            case 1: { // archive
                if (selected == null) return;
                Analytics2.logEvent("编辑页-单号操作", "激活-归档", selected.size());
                if (selected.isEmpty()) {
                    viewModel.toastEvent.post(ErrorTexts.codes.textFor("-11010111"));
                    break;
                }

                // With no stored users and the archive tip still on, the notice of type 20001
                // comes first whatever the count. Otherwise 2 or more ids ask for confirmation
                // with type 20002, and exactly one id is archived directly.
                if (CollectionUtils.isEmpty(presenter.app.getUserStore().getUsers())
                        && presenter.app.getSettings().shouldShowArchiveTip()) {
                    Bundle extra = new Bundle();
                    extra.putStringArrayList("TRACK_NOS", new ArrayList<>(selected));
                    viewModel.navigationEvent.postNavigation(20001, extra);
                } else if (selected.size() > 1) {
                    Bundle extra = new Bundle();
                    extra.putStringArrayList("TRACK_NOS", new ArrayList<>(selected));
                    viewModel.navigationEvent.postNavigation(20002, extra);
                } else {
                    viewModel.archiveSelected();
                }
                // Reached for every non-empty selection, so the tip is switched off after the
                // first archive attempt, whichever path ran. An empty selection breaks out earlier
                // and leaves the flag unchanged.
                presenter.app.getSettings().setShowArchiveTip(false);
                break;
            }
        }
    }
}
