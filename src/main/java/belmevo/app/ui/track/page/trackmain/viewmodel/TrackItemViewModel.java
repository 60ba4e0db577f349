/*
 * Holds the per-row state for one track number: a lazily loaded record, translated details derived
 * from that record, and a flag for a pending query. Three subscriptions, tied to the main view
 * model's lifecycle, invalidate the caches or recompute the flag when the record store, the query
 * manager or the translation source reports a change.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import androidx.databinding.ObservableField;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import belmevo.app.application.dagger.AppComponent;

import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.utils.CacheField;

public class TrackItemViewModel {
    /**
     * Stays unset until the query manager reports a state change after this item is created.
     */
    public final ObservableField<Boolean> trackFlag;
    public final CacheField<TrackRecord> recordCache;
    /**
     * 运单号
     */
    public final String trackNo;
    public final TrackMainViewModel mainViewModel;
    public final CacheField<Map<String, String>> detailsCache;
    private final AppComponent repository = AppComponent.getInstance();
    private final TrackRecordDal trackRecordStore = repository.getTrackRecordDal();
    final private TranslationManager detailSource;
    final TrackQueryManager trackSource = repository.getTrackQueryManager();
    private final Set<ObserverRegistry.Handle> subscriptions = new HashSet<>();

    TrackItemViewModel(String trackNo, TrackMainViewModel mainVM) {
        this.trackNo = trackNo;
        detailSource = repository.getTranslationManager();
        this.mainViewModel = mainVM;
        //region 数据变化监听
        recordCache = new CacheField<TrackRecord>() {
            @Override
            protected TrackRecord load() {
                return trackRecordStore.getValidRecord(TrackItemViewModel.this.trackNo);
            }
        };
        trackFlag = new ObservableField<>();
        detailsCache = new CacheField<Map<String, String>>() {
            @Override
            protected Map<String, String> load() {
                // No record gives null details; otherwise the stored translation for the cached
                // record is loaded.
                return recordCache.get() == null ? null : detailSource.loadStoredTranslation(recordCache.get());
            }
        };
        // The handles are kept in subscriptions, and the observers are bound to the main view
        // model's lifecycle, not to this item.
        subscriptions.add(trackRecordStore.getBatchChanges().observe(mainVM.getLifecycle(), new ItemRecordReloader(this)));
        subscriptions.add(trackSource.getStateObservable().observe(mainVM.getLifecycle(), new TrackItemFlagUpdater(this, trackNo)));
        subscriptions.add(detailSource.getEvents().observe(mainVM.getLifecycle(), new TrackItemMapReloader(this)));
        //endregion
    }
}
