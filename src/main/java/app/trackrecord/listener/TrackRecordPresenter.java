/*
 * Connects a TrackRecordListener to TrackQueryManager. register and unregister add and remove this
 * presenter as a subscriber. Query events are forwarded to the listener as records and their
 * numbers. saveRecords and loadRecordsByNumbers turn records into a TrackItem query. The manager
 * and the DAL both come from the AppComponent singleton.
 */
package app.trackrecord.listener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.commonbusinesslayer.trackmerge.QueryEvent;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

@Deprecated
public class TrackRecordPresenter {

    private TrackQueryManager cacheManager;//cache 层
    private TrackRecordListener listener;
    private TrackRecordDal trackRecordDao;

    public TrackRecordPresenter(TrackRecordListener listener) {
        cacheManager = AppComponent.getInstance().getTrackQueryManager();
        trackRecordDao = AppComponent.getInstance().getTrackRecordDal();

        this.listener = listener;
    }

    public void register() {
        cacheManager.registerSubscriber(this);
    }


    public void unregister() {
        cacheManager.unregisterSubscriber(this);
    }

    public void onEventMainThread(QueryEvent event) {

        // Without a listener, the event is dropped.
        if (listener == null) {
            return;
        }

        //返回 recordlist
        listener.onRecordsChanged(event.getRecords());

        //返回成功查询的单号列表
        List<String> successNumbers = new ArrayList<>();
        // Collects the number of every record in the event, in order: records numbered "A" and "B"
        // give ["A", "B"].
        for (TrackRecord record : event.getRecords()) {
            successNumbers.add(record.getNumber());
        }

        // The pending items are read from the manager at the time of the event, not from the event
        // itself.
        listener.onRecordsQueried(successNumbers, event.getErrorCode(), cacheManager.getPendingItems());
    }

    public void saveRecords(List<TrackRecord> records) {
        // A set, so items that TrackItem's equality treats as the same are queried once.
        HashSet<TrackItem> items = new HashSet<>();
        for (int i = 0; i < records.size(); i++) {
            TrackRecord record = records.get(i);
            items.add(new TrackItem(record.getNumber(), record.getType(), record.getCode()));
        }
        cacheManager.queryItems(items);
    }

    public void loadRecordsByNumbers(List<String> numbers) {
        List<TrackRecord> records = new ArrayList<>();
        // Numbers with no stored record are logged and skipped. An empty list still reaches
        // saveRecords and queries an empty set.
        for (String number :
                numbers) {
            TrackRecord record = trackRecordDao.findRecord(number);
            if (record != null) {
                records.add(record);
            } else {
                Logger.logEvent("特殊事件", "验证码回来后查找不到返回的单号");
            }

        }
        saveRecords(records);
    }
}
