/*
 * Carries out the popup menu choice made from DetailBinder.MoreClickListener. Ids 2001–2005 map to
 * the main view model: opening the remark, restoring through addTracksWithinLimit, archiving
 * through addTracks, pinning through touchTrack, and deleting. Delete does not remove anything
 * directly. It posts payload 20003 with a one-element list, which TrackMainNavigation turns into a
 * confirmation dialog. Unknown ids do nothing.
 */
package belmevo.app.ui.track.page.trackmain.binding.item;

import android.os.Bundle;

import app.core.stats.events.Analytics2;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.uikit.utils.navigation.NavigationPayload;
import belmevo.app.uikit.widget.menu.ListenerBinder;

import java.util.ArrayList;
import java.util.Collections;

class MenuActionListener implements ListenerBinder.OnItemSelectedListener {
    final DetailBinder.MoreClickListener menu;

    final String trackNo;

    final TrackRecord trackRecord;

    MenuActionListener(DetailBinder.MoreClickListener menu, String trackNo, TrackRecord trackRecord) {
        this.menu = menu;
        this.trackNo = trackNo;
        this.trackRecord = trackRecord;
    }


    @Override
    public void onItemSelected(int id) {
        switch (id) {
            case 2001:
                this.menu.item.mainViewModel.openRemark(trackNo);
                break;
            case 2002:
                Analytics2.logEvent("首页-单号操作", "归档-激活");
                this.menu.item.mainViewModel.addTracksWithinLimit(Collections.singletonList(trackNo));
                break;
            case 2003:
                Analytics2.logEvent("首页-单号操作", "激活-归档");
                this.menu.item.mainViewModel.addTracks(Collections.singletonList(trackNo));
                break;
            case 2004:
                Analytics2.logEvent("首页-单号操作", "激活-置顶");
                this.menu.item.mainViewModel.touchTrack(trackNo);
                break;
            case 2005:
                // The pinned flag comes from the record captured when the menu opened, so it
                // matches the menu that was shown.
                Analytics2.logEvent("首页-单号操作", trackRecord.getPinned() ? "归档-删除" : "激活-删除");
                Bundle contextBundle = new Bundle();

                // putStringArrayList needs an ArrayList, so the single number is copied out of the
                // immutable singletonList.
                ArrayList<String> trackNos = new ArrayList<String>(Collections.singletonList(this.trackNo));
                contextBundle.putStringArrayList("TRACK_NOS", trackNos);
                // Using the batch type 20003 with one number produces the batch confirmation with
                // a count of 1, not the single-removal dialog of 20002.
                this.menu.item.mainViewModel.navigationEvent.post(new NavigationPayload(20003, contextBundle));
                break;
            default:
                break;
        }
    }
}
