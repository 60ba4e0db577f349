/*
 * Runs when translation data changes and sets the owner's hasTracks flag to whether the
 * translation repository currently holds any entries.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

/*
 * 翻译数据更新时，刷新是否存在翻译记录
 */
class HasTracksTask implements Runnable {
    final TrackResultViewModel owner;

    HasTracksTask(TrackResultViewModel c) {
        owner = c;
    }

    @Override
    public void run() {
        owner.hasTracks.set(owner.statusRepository.getTranslations().size() != 0);
    }
}
