/*
 * Background query of stored track records for a search text, delivering each match with its
 * stored translation map to a callback. doInBackground runs the query and loads details per record
 * off the UI thread, then onPostExecute hands the list to the callback on the main thread. The
 * DAO, id resolver and translation manager are taken from the app component when the task is
 * built.
 */
package belmevo.app.ui.track.module.data;

import android.os.AsyncTask;

import de.greenrobot.dao.query.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resource.TrackIdResolver;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.ResultCallback;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDALModelDao;
import belmevo.app.trackrecorddal.TrackRecordDal;

/**
 * 数据库查询异步类
 *
 */
public class TrackSearchTask extends AsyncTask<String, Void, List<Pair<TrackRecord, Map<String, String>>>> {
    private final ResultCallback<List<Pair<TrackRecord, Map<String, String>>>> callback;
    private final TrackRecordDal dao;
    private final TrackIdResolver idFinder;
    private final TranslationManager detailMapper;

    TrackSearchTask(ResultCallback<List<Pair<TrackRecord, Map<String, String>>>> callback) {
        this.callback = callback;
        AppComponent component = AppComponent.getComponent();
        this.dao = component.getTrackRecordDal();
        this.idFinder = component.getTrackIdResolver();
        this.detailMapper = component.getTranslationManager();
    }

    private List<TrackRecord> queryTracks(String text) {
        // A record matches if its number or alias contains the text, or its tagType is among the
        // ids the resolver derives from the text; records whose trackNoModifiedState is 4 are
        // excluded, and the latest lastUpdateTime comes first. Example: text "123" matches trackNo
        // "AB123CD".
        Query<TrackRecord> query = dao.getRecordDao().queryBuilder().whereOr(
                TrackRecordDALModelDao.Properties.trackNo.like("%" + text + "%"),
                TrackRecordDALModelDao.Properties.trackNoAlias.like("%" + text + "%"),
                TrackRecordDALModelDao.Properties.tagType.in(findTrackIds(text))
        ).where(TrackRecordDALModelDao.Properties.trackNoModifiedState.notEq(4))
                .orderDesc(TrackRecordDALModelDao.Properties.lastUpdateTime)
                .build();
        return dao.runQuery(query);
    }

    private List<Integer> findTrackIds(String s) {
        return idFinder.resolve(s);
    }

    @Override
    protected List<Pair<TrackRecord, Map<String, String>>> doInBackground(String... strings) {
        // Only the first argument is read, so execute must be given at least one string.
        String text = strings[0];
        List<TrackRecord> trackRecords = queryTracks(text);
        // A null or empty query result becomes an empty list, so the callback never receives null.
        if (trackRecords == null || trackRecords.size() == 0) {
            return new ArrayList<>();
        }
        List<Pair<TrackRecord, Map<String, String>>> listData = new ArrayList<>();
        for (TrackRecord trackRecord : trackRecords) {
            // Translations are loaded here on the background thread, one lookup per record.
            Map<String, String> details = detailMapper.loadStoredTranslation(trackRecord);
            listData.add(Pair.of(trackRecord, details));
        }
        return listData;
    }

    @Override
    protected void onPostExecute(List<Pair<TrackRecord, Map<String, String>>> pairs) {
        // Runs on the main thread, so the callback can set view model data directly.
        callback.onResult(pairs);
    }
}
