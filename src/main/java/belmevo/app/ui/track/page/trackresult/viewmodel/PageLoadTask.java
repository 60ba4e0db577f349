/*
 * Reloads one record from the DAO into the item view model when records change, then invalidates
 * the caches that are derived from that record.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

//单号数据更新时刷新
class PageLoadTask implements Runnable {
    final TrackItemViewModel owner;
    final String trackNo;

    PageLoadTask(TrackItemViewModel c, String trackNo) {
        owner = c;
        this.trackNo = trackNo;
    }

    @Override
    public void run() {
        owner.trackItem.set(owner.trackRecordDao.getRecord(trackNo));
        //查询数据改变时 废弃缓存
        owner.translationCache.invalidate();
        // itemCache is not invalidated here; ItemCacheTask invalidates it on the query manager's
        // own notifications.
        owner.packageIdsCache.invalidate();
        owner.carrierCache.invalidate();
    }
}
