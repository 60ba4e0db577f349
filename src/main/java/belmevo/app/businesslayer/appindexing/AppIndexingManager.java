/*
 * Keeps Firebase App Indexing entries in step with the track record store. The constructor gets
 * the FirebaseAppIndex instance. Only if that succeeds does it subscribe a
 * TrackRecordChangeListener to the DAL's change registry, and that listener then calls
 * updateIndexes or removeIndexes. Each entry's URL is built from the record's tracking number, so
 * the same URL is the key for both updating and removing an entry.
 */
package belmevo.app.businesslayer.appindexing;

import android.text.TextUtils;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;

import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.track.ui.text.AddressFormatter;
import app.track.ui.text.TrackRecordUtils;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.ResultBundle;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

public class AppIndexingManager {
    private static final String TAG = "belmevo.app.businesslayer.appindexing.b";

    private TrackRecordDal recordService;
    /**
     * Null when getInstance throws. The update and remove methods use it without a null check, so
     * change events reach them only because the listener is registered only when this is non-null.
     */
    private final FirebaseAppIndex firebaseIndex;

    public AppIndexingManager(TrackRecordDal recordService) {
        this.recordService = recordService;
        // A local temporary is needed because a final field must be assigned exactly once, and the
        // try block may fail before assigning it.
        FirebaseAppIndex tmp = null;
        try {
            tmp = FirebaseAppIndex.getInstance();
        } catch (Exception ex) {
            Logger.info(TAG, "构造FirebaseAppIndex失败");
        }
        firebaseIndex = tmp;

        if (firebaseIndex != null) {
            ObserverRegistry<ResultBundle> trackRecordChanges = recordService.getRecordChanges();
            trackRecordChanges.registerEventListener(new TrackRecordChangeListener(this));
        }
    }

    /**
     * 给Indexable添加url前缀
     */
    private Indexable buildIndexable(TrackRecord trackRecord) {
        String trackNo = trackRecord.getNumber();
        // The display name is the tracking number, prefixed by the remark when one exists: remark
        // "Shoes" and number "AB123" give "Shoes AB123", and an empty remark gives "AB123".
        String name = trackNo;
        if (!TextUtils.isEmpty(trackRecord.getRemark())) {
            name = String.format(Locale.ENGLISH, "%s %s", trackRecord.getRemark(), trackNo);
        }
        String text = buildText(trackRecord);
        return Indexables.noteDigitalDocumentBuilder()
                .setName(name)
                .setText(text)
                .setUrl(buildUrl(trackRecord)).build();
    }

    private String buildText(TrackRecord trackRecord) {
        // Prefers the formatted address of the latest parsed track detail. When parsing yields
        // null, it falls back to the app-wide text formatter.
        BackendTrackModels.TrackDetail latestTrackInfo = TrackRecordUtils.parseTrackInfo(trackRecord);
        if (latestTrackInfo != null) {
            return AddressFormatter.formatAddress(latestTrackInfo, null);
        } else {
            return YQApplication.getComponent().getTextFormatter().getText(trackRecord);
        }
    }

    private String buildUrl(TrackRecord trackRecord) {
        String url = String.format(Locale.ENGLISH, "%s%s", "belmevo://m.parcels.example/result?nums=", trackRecord.getNumber());
        return url;
    }

    void removeIndexes(List<TrackRecord> items) {
        // An empty list returns before touching Firebase, so no empty remove call is made.
        if (items.size() == 0) {
            return;
        }
        String[] urls = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            TrackRecord trackRecord = items.get(i);
            String url = buildUrl(trackRecord);
            urls[i] = url;
        }
        firebaseIndex.remove(urls);
        Logger.info(TAG, "移除单号索引 %s", Arrays.asList(urls));
    }

    /**
     * Rebuilds from the full set of unfinished records the DAL returns rather than from the passed
     * list, so every unfinished record is refreshed on each change event.
     */
    void updateIndexes(List<TrackRecord> trackRecords) {
        List<Indexable> indexables = new ArrayList<>();

        List<String> urls = new ArrayList<>();
        List<TrackRecord> unfinishedRecords = this.recordService.getUnfinishedRecords();
        for (TrackRecord trackRecord : unfinishedRecords) {
            // Records at step 4 have their entry removed by URL; all other unfinished records are
            // rebuilt and pushed as updates.
            if (trackRecord.getStep() == 4) {
                urls.add(buildUrl(trackRecord));
            } else {
                Indexable indexable = buildIndexable(trackRecord);
                indexables.add(indexable);
            }
        }

        // Each Firebase call is skipped when its batch is empty.
        if (indexables.size() != 0) {
            Indexable[] indexablesArray = indexables.toArray(new Indexable[indexables.size()]);
            firebaseIndex.update(indexablesArray);
            Logger.info(TAG, "更新单号索引 %s", Arrays.asList(indexablesArray));
        }

        if (urls.size() != 0) {
            String[] urlsArray = urls.toArray(new String[urls.size()]);
            firebaseIndex.remove(urlsArray);
            Logger.info(TAG, "移除单号索引 %s", Arrays.asList(urlsArray));
        }
    }

}
