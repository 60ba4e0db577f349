/*
 * Reacts to translation events for the result page. It looks up the event's record and drops
 * events for numbers no longer stored, even state -1. State -1 posts the deleted-track toast;
 * states 1 and 2 turn on the record's showTranslation flag and save it; other states change
 * nothing. TranslateHelper registers it, and it reaches the DAO through that helper.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import app.main.res.keys.TrackErrorKeys;

import belmevo.app.commonbusinesslayer.translatecache.TranslationEvent;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;

//监听翻译结果
class TrackStatusListener implements ObserverRegistry.Listener<TranslationEvent> {
    final TranslateHelper translator;
    final TrackResultViewModel owner;

    TrackStatusListener(TranslateHelper translator, TrackResultViewModel c) {
        this.translator = translator;
        owner = c;
    }

    @Override
    public void onEvent(TranslationEvent trackStatus) {
        //检查当前单号本地是否存在
        TrackRecord trackItem = translator.trackRecordDao.getRecord(trackStatus.getTrackNo());
        if (trackItem == null) {
            return;
        }
        if (trackStatus.getState() == -1) {
            owner.toastEvent.post(TrackErrorKeys.TRACK_DELETED.get());
            return;
        }
        //检查当前单号状态是否是翻译
        if (trackStatus.getState() == 1 || trackStatus.getState() == 2) {
            //翻译了一次单号
            trackItem.setShowTranslation(true);
            translator.trackRecordDao.updateRecord(trackItem);
        }
    }
}
