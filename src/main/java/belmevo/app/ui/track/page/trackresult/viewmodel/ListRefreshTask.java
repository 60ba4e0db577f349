/*
 * Fires when the record DAO's list observable changes, and rebuilds the owner's track number list
 * and selection through reloadTrackList.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

/*
 * 监听单号列表更新通知，刷新列表
 */

class ListRefreshTask implements Runnable {
    final TrackResultViewModel owner;

    ListRefreshTask(TrackResultViewModel c) {
        owner = c;
    }

    @Override
    public void run() {
        owner.reloadTrackList();
    }
}
