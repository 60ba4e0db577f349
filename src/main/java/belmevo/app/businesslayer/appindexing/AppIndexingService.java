/*
 * IntentService that, for each intent, pushes an index entry for every unfinished track record to
 * Firebase App Indexing. Work runs on the IntentService worker thread and reads records through
 * the app component's DAL. Entries are built the same way as in AppIndexingManager: a name from
 * the remark and number, text from the latest track detail or the formatter, and a URL from the
 * number. All entries go out in one update call. Unlike the manager, it does not check the record
 * step and removes nothing.
 */
package belmevo.app.businesslayer.appindexing;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Indexables;

import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.track.ui.text.AddressFormatter;
import app.track.ui.text.TrackRecordUtils;
import belmevo.app.application.YQApplication;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

public class AppIndexingService extends IntentService {

    public static final String TAG = AppIndexingService.class.getCanonicalName();

    public AppIndexingService() {
        // The string names the worker thread that IntentService creates.
        super("AppIndexingService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        List<Indexable> indexables = new ArrayList<>();
        TrackRecordDal trackRecordDal = YQApplication.getComponent().getTrackRecordDal();
        List<TrackRecord> unfinishedRecords = trackRecordDal.getUnfinishedRecords();
        // Every unfinished record is included, whatever its step.
        for (TrackRecord trackRecord : unfinishedRecords) {
            Indexable indexable = buildIndexable(trackRecord);
            indexables.add(indexable);
        }

        // With no unfinished records, neither Firebase nor the log is called.
        if (indexables.size() > 0) {
            Indexable[] indexablesArray = indexables.toArray(new Indexable[indexables.size()]);
            // A failure in either getInstance or update is caught and logged, and the success log
            // below still runs.
            try {
                FirebaseAppIndex.getInstance().update(indexablesArray);
            } catch (Exception ex) {
                Logger.info(TAG, "构造FirebaseAppIndex失败");
            }
            Logger.info(TAG, "添加索引 单号：%s", unfinishedRecords);
        }

    }

    /**
     * 给Indexable添加url前缀
     */
    private Indexable buildIndexable(TrackRecord trackRecord) {
        String trackNo = trackRecord.getNumber();
        String name = trackNo;
        // The name is "remark number" when a remark exists, otherwise just the number.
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
        // Uses the latest track detail's address when one parses, otherwise the formatter text.
        BackendTrackModels.TrackDetail latestTrackInfo = TrackRecordUtils.parseTrackInfo(trackRecord);
        if (latestTrackInfo != null) {
            return AddressFormatter.formatAddress(latestTrackInfo, null);
        } else {
            return YQApplication.getComponent().getTextFormatter().getText(trackRecord);
        }
    }

    private String buildUrl(TrackRecord trackRecord) {
        // Same deep-link form as AppIndexingManager, so entries from both classes share URLs and
        // replace one another.
        String url = String.format(Locale.ENGLISH, "%s%s", "belmevo://m.parcels.example/result?nums=", trackRecord.getNumber());
        return url;
    }

}
