/*
 * Runs the main tracking screen. It keeps the active and archived track number lists, the sync
 * count, a pending-query flag and a refresh toggle as observable fields for TrackMainBinder to
 * bind. onCreate subscribes helper runnables to the record store, query manager, sync presenter
 * and sync events, and these rewrite the fields whenever their source changes. User actions add,
 * touch, delete or remark tracks by editing TrackRecords through the store, then fire the
 * inherited toastEvent or navigationEvent. Screens opened with request codes 20002 and 20003
 * report back through onActivityResult, and refreshTracks sends a capped batch of active numbers
 * to the query manager.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import module.app.res.keys.ErrorKeys;
import app.sync.core.TrackNoSyncPresenter;
import app.ui.track.main.TrackUrlHandler;

import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;

import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackMainViewModel extends MVVMViewModel {

    private static final String TAG = TrackMainViewModel.class.getSimpleName();
    /**
     * 运单号集合
     */
    public ObservableField<List<String>> trackNos = new ObservableField<>();
    /**
     * Numbers of finished records, filled by TrackMainLoadTask; addTracks also checks this list to
     * decide whether to show the add guide.
     */
    public ObservableField<List<String>> archivedTrackNos = new ObservableField<>();
    /**
     * True while the query manager has a pending item whose number still has a valid record, as
     * set by TrackPresenceUpdater; refreshTracks does nothing while it is true.
     */
    public ObservableField<Boolean> hasTrackRecord = new ObservableField<>(false);
    public boolean refreshing = false;
    public YQObservableInt trackCount;
    /**
     * 数据存储区
     */
    final TrackRecordDal trackRecordStore;
    final TrackQueryManager trackListSource;
    final TrackNoSyncPresenter limitProvider;
    final AppComponent repository = AppComponent.getInstance();
    private Set<ObserverRegistry.Handle> subscriptions = new HashSet<>();
    public final SingleUIEvent<String> toastMessage = new SingleUIEvent<>();
    public YQObservableBoolean refreshEnabled;

    public TrackMainViewModel() {
        //region 数据存储相关
        trackRecordStore = repository.getTrackRecordDal();
        //endregion
        trackListSource = repository.getTrackQueryManager();
        limitProvider = repository.getTrackNoSyncPresenter();
        // Seeded with the current sync count, then kept current by TrackCountUpdater.
        trackCount = new YQObservableInt(limitProvider.getSyncCount());
        // Starts true; the active list's RefreshToggleBinder uses it to allow pulling to refresh
        // and to install the refresh delegate.
        refreshEnabled = new YQObservableBoolean(true);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycle) {
        super.onCreate(lifecycle);

        // Each handle is kept in subscriptions and each observer is bound to this view model's
        // lifecycle. A batch change reloads both lists, a query state change recomputes
        // hasTrackRecord, a presenter change updates trackCount and a sync event may post a toast.
        subscriptions.add(trackRecordStore.getBatchChanges().observe(getLifecycle(), new TrackMainLoadTask(this)));
        subscriptions.add(trackListSource.getStateObservable().observe(getLifecycle(), new TrackPresenceUpdater(this)));
        subscriptions.add(limitProvider.getLifecycleObservable().observe(getLifecycle(), new TrackCountUpdater(this)));
        subscriptions.add(repository.getSyncEvents().getEventObservable().observe(getLifecycle(), new TrackBatchEventObserver(this)));
    }


    /**
     * Reached from onActivityResult with request code 20003; an empty or null record list ends the
     * call without a refresh.
     */
    private void deleteTracks(List<String> selectedTracks) {
        List<TrackRecord> trackRecords = trackRecordStore.getRecords(selectedTracks);
        if (CollectionUtils.isEmpty(trackRecords)) return;
        for (TrackRecord trackRecord : trackRecords) {
            // Every fetched record gets step 4, and the whole set is written in one updateRecords
            // call.
            trackRecord.setStep(4);
        }
        trackRecordStore.updateRecords(trackRecords);
        toastEvent.refresh();
    }

    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        // A non-empty url extra is passed to TrackUrlHandler with navigationEvent before the base
        // initialisation runs.
        if (extra != null) {
            String urlKey = extra.getString("url");
            if (!TextUtils.isEmpty(urlKey)) {
                new TrackUrlHandler().handleUrl(urlKey, navigationEvent);
            }

        }
        return super.onInitialize(extra, intent);
    }


    /** 添加追踪*/
    public void addTracks(List<String> tracks) {
        // 展示引导页
        if (CollectionUtils.isEmpty(archivedTrackNos.get()) && repository.getAppSettings().isShowAddGuide()) {
            // Reached when no archived numbers exist and the add guide is still enabled. The
            // numbers go to screen 20002, whose OK result calls addTracks again; by then the flag
            // has been cleared below, so the else branch runs.
            Bundle context = new Bundle();
            context.putStringArrayList("TRACK_NOS", new ArrayList<>(tracks));
            navigationEvent.navigate(20002, context);
        } else {
            // 添加记录
            List<TrackRecord> trackRecords = trackRecordStore.getRecords(tracks);
            if (CollectionUtils.isEmpty(trackRecords)) {
                return;
            }
            int i = 0;
            for (TrackRecord trackRecord : trackRecords) {
                // With three records at time T, they get T+1, T+2 and T+3 ms.
                trackRecord.setCreateTime(new Date(System.currentTimeMillis() + ++i));  //加一实现同时创建，排序能够保留原来的顺序
                trackRecord.setPinned(true);
                trackRecord.setEnabled(true);
            }
            trackRecordStore.updateRecords(trackRecords);

            toastEvent.refresh();
        }
        // Runs after either branch, but the early return for no records skips it and leaves the
        // guide enabled.
        repository.getAppSettings().setShowAddGuide(false);
    }

    /** 轻触以同步*/
    public void touchTrack(String trackNo) {
        // A number with no valid record is ignored; otherwise createTime is reset to now, which
        // moves the record within the time order.
        TrackRecord trackRecord = trackRecordStore.getValidRecord(trackNo);
        if (trackRecord == null) return;
        trackRecord.setCreateTime(new Date());
        trackRecordStore.updateRecord(trackRecord);
        toastEvent.refresh();
    }

    /** 带限制地添加*/
    public void addTracksWithinLimit(List<String> tracks) {
        // Unlike addTracks, this checks the sync limit first and adds the records unpinned.
        List<TrackRecord> trackRecords = trackRecordStore.getRecords(tracks);
        if (CollectionUtils.isEmpty(trackRecords)) return;
        int currentTrackCount = trackRecordStore.getUnfinishedRecords().size();
        int availableCount = repository.getTrackNoSyncPresenter().getSyncCount();

        // Example: with a limit of 20, 18 active records and 5 to add, 23 > 20, so canAddCount is
        // 2 and the message shows 18 and 2. With 22 active, canAddCount is -2 and is clamped to 0.
        if (trackRecords.size() + currentTrackCount > availableCount) {
            int canAddCount = availableCount - currentTrackCount;
            String message = ErrorKeys.MESSAGES.get("-11010106");
            // A missing message text ends the call with no toast and no records changed.
            if (message == null) return;
            canAddCount = canAddCount > 0 ? canAddCount : 0;
            String content = message.replace("{0}", String.valueOf(currentTrackCount))
                    .replace("{1}", String.valueOf(canAddCount));
            toastEvent.show(content);
            return;
        }

        int i = 0;
        for (TrackRecord trackRecord : trackRecords) {
            trackRecord.setCreateTime(new Date(System.currentTimeMillis() + ++i));
            trackRecord.setPinned(false);
        }
        trackRecordStore.updateRecords(trackRecords);
        toastEvent.refresh();
    }

    public void openRemark(String trackNo) {
        // A record that is missing or marked deleted is logged and skipped instead of opening the
        // remark screen.
        TrackRecord trackRecord = trackRecordStore.getValidRecord(trackNo);
        if (trackRecord == null) {
            Logger.warn(TAG, "点击修改别名时单号已被删除(或者标记删除) trackNo:%s ", trackNo);
            return;
        }
        Map<String, String> context = new HashMap<>();
        context.put("trackNo", trackNo);
        context.put("from", "首页-更多备注");
        // The map carries the number and a source label to screen 10003.
        navigationEvent.navigate(new NavigationPayload(10003, context));
    }

    public TrackItemViewModel createItemViewModel(String s) {
        // Each call builds a new item view model with its own three subscriptions on this view
        // model's lifecycle.
        return new TrackItemViewModel(s, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored.
        if (data == null) return;

        Bundle bundle = data.getBundleExtra("CONTEXT");
        int actionType = data.getIntExtra("ACTION_TYPE", 0);

        // Only OK results with ACTION_TYPE 1 act, and the default of 0 for a missing extra does
        // nothing. Code 20003 deletes and code 20002 adds the numbers returned under TRACK_NOS.
        if (resultCode == Activity.RESULT_OK && actionType == 1) {
            if (requestCode == 20003) {
                deleteTracks(bundle.getStringArrayList("TRACK_NOS"));
            } else if (requestCode == 20002) {
                addTracks(bundle.getStringArrayList("TRACK_NOS"));
            }
        }
    }

    /**
     * 下拉刷新
     */
    public void refreshTracks(boolean onlyTopMainSortTracks) {
        // The refresh time is saved before any early return, so even a skipped refresh resets the
        // five-hour timer in TrackMainLoadTask.
        repository.getAppSettings().setLastRefreshTime(new Date().getTime());
        if (Boolean.TRUE.equals(hasTrackRecord.get())) {
            return;
        }
        List<String> trackList = trackNos.get();
        if (CollectionUtils.isEmpty(trackList)) {
            return;
        }
        // Example: a batch size of 50 with 120 active numbers queries the first 50; with 8 numbers
        // it queries all 8.
        int total = Math.min(repository.getTrackConfig().getRefreshConfig().getBatchSize(), trackList.size());
        List<TrackRecord> trackRecords = trackRecordStore.getRecords(trackList.subList(0, total));
        trackListSource.queryRecords(trackRecords);
        // The last argument is 0 for a user pull (RefreshListener passes true) and 1 for the
        // automatic call from TrackMainLoadTask.
        Analytics2.trackEvent("首页-下拉刷新",String.valueOf(total),onlyTopMainSortTracks?0L:1L);

    }


}
