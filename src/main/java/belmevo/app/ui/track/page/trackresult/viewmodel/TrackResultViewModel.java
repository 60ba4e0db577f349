/*
 * Drives the track result page: it keeps the list of track numbers for the current filter (active
 * or archived records), the selected number, and whether any translations exist. onCreate
 * registers listeners that rebuild the list when records change and refresh hasTracks when
 * translations change, and creates the TranslateHelper that translateTrackNo needs. onInitialize
 * selects the number from the extras or a deep link; selecting also re-enables disabled records
 * and requeues some through the query manager. Per-number actions live in TrackItemViewModel, and
 * onActivityResult routes confirmation and carrier results back to them or to changeCarrier.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.main.res.keys.MessageKeys;
import app.main.res.keys.NoticeKeys;
import belmevo.app.application.dagger.AppComponent;
import app.track.preferences.TrackPreferences;
import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class TrackResultViewModel extends MVVMViewModel {
    private static final String LOG_TAG = TrackResultViewModel.class.getSimpleName();
    private final AppComponent component = AppComponent.getInstance();
    public final ObservableField<List<String>> trackNoList = new ObservableField<>();
    /**
     * Restored as instance state along with trackNo; decides whether reloadTrackList reads
     * archived or active records.
     */
    @InstanceUtils.InstanceStateField
    public boolean showArchived = false;
    private final TrackRecordDal trackRecordDao = component.getTrackRecordDal();
    private final TrackQueryManager trackItemCache = component.getTrackQueryManager();
    final TranslationManager statusRepository = component.getTranslationManager();
    @InstanceUtils.InstanceStateField
    public final YQObservableString trackNo = new YQObservableString();

    //是否存在翻译记录
    public ObservableField<Boolean> hasTracks = new ObservableField<>(false);
    private final Set<ObserverRegistry.Handle> observers = new HashSet<>();
    // 负责翻译单号
    private TranslateHelper translateHelper;

    /**
     * Rebuilds trackNoList and keeps a sensible selection, taking the old index before the list is
     * replaced. For example, [A, B, C] with C selected gives prevIndex 2. If C vanishes and the
     * new list is [A, B], C is not found and prevIndex is not -1, so min(2, 1) = 1 selects B.
     */
    final void reloadTrackList() {
        //取出选中单号的索引位置（如果存在）
        List<String> selectedList = trackNoList.get();
        int prevIndex = -1;
        if (selectedList != null) {
            prevIndex = selectedList.indexOf(this.trackNo.get());
        }
        //根据过滤条件查询单号
        List<TrackRecord> trackRecords;
        if (showArchived) {
            trackRecords = trackRecordDao.getArchivedRecords();
        } else {
            trackRecords = trackRecordDao.getActiveRecords();
        }
        //单号列表为空时，结束页面
        if (trackRecords.isEmpty()) {
            // An empty result finishes the page with 1 and leaves the old list and selection as
            // they were.
            navigationEvent.finish(1);
            return;
        }
        //trackNo列表转换
        List<String> trackNoList = CollectionUtils2.map(trackRecords, new TrackNoConverter(this));
        this.trackNoList.set(trackNoList);
        //之前选中的单号还存在，选定它
        if (trackNoList.indexOf(this.trackNo.get()) != -1) {
            // Selecting the same number again still runs selectTrackNo's enable and requery
            // checks.
            selectTrackNo(this.trackNo.get());
            return;
        }
        //还未选中过，选定第一张
        if (prevIndex == -1) {
            selectTrackNo(trackNoList.get(0));
            return;
        }
        //选择 之前的索引位置 和 已存在的最后一张单号，这两个之中较小的那个。
        selectTrackNo(trackNoList.get(
                Math.min(prevIndex, trackNoList.size() - 1)));
    }

    /**
     * Returns false for an empty number or one without a stored record, and then leaves the
     * current selection unchanged.
     */
    public boolean selectTrackNo(String trackNo) {
        //查询单号对应的单号记录，没查到(非法参数 或者是已经删除)，返回查询失败
        if (TextUtils.isEmpty(trackNo)) {
            return false;
        }
        TrackRecord trackRecordToSelect = trackRecordDao.getRecord(trackNo);
        if (trackRecordToSelect == null) {
            return false;
        }

        //单号未选择过时，确定当前的过滤条件应该是显示全部单号，还是完结单号。
        if (TextUtils.isEmpty(this.trackNo.get())) {
            // The record's pinned flag picks the filter only on the first selection; later
            // selections keep showArchived.
            showArchived = trackRecordToSelect.getPinned();
        }

        //更新当前单号
        this.trackNo.set(trackNo);

        //禁用的单号需要更新本地数据，在后台请求数据
        if (!trackRecordToSelect.getEnabled()) {
            // A disabled record is enabled and stored, then queued for a fresh query.
            trackRecordToSelect.setEnabled(true);
            trackRecordDao.updateRecord(trackRecordToSelect);
            List<TrackRecord> reqItems = Collections.singletonList(trackRecordToSelect);
            cacheTrackItems(reqItems);
        }
        //状态为-1000的单号，重新发起查询
        if (trackRecordToSelect.getLevel() != null && trackRecordToSelect.getLevel() == -1000) {
            cacheTrackItems(Collections.singletonList(trackRecordToSelect));
        }
        return true;
    }

    /**
     * Returns true only when the first-translation hint flag was set, and clears it, so a second
     * call returns false.
     */
    public boolean dismissHint() {
        TrackPreferences settings = component.getPreferences();
        if (settings.getV6FirstTranslateSucceed()) {
            settings.setV6FirstTranslateSucceed(false);
            return true;
        }
        return false;
    }

    /**
     * Requires onCreate to have run, because translateHelper is created there.
     */
    public void translateTrackNo() {
        String trackNo = this.trackNo.get();
        //提示显示中时，先关闭提示
        if (component.getPreferences().getV6FirstTranslateSucceed()) {
            // While the hint flag is set, a tap only clears it and does not translate.
            component.getPreferences().setV6FirstTranslateSucceed(false);
            return;
        }
        //检查当前单号是否在等待查询
        if (trackItemCache.getPendingItems().get(trackNo) != null) {
            // A number that already has a pending query gets the message toast and is not
            // translated.
            toastEvent.post(MessageKeys.MESSAGE.get());
            return;
        }
        //检查当前单号本地是否存在
        TrackRecord trackItem = trackRecordDao.getRecord(trackNo);
        if (trackItem == null) {
            Logger.error(LOG_TAG, "点击翻译时单号已被删除(或者标记删除) trackNo:%s ", trackNo);
            navigationEvent.finish(1);
            return;
        }
        //开始翻译单号
        translateHelper.translate(trackNo);

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        observers.add(statusRepository.getTranslationObservable().observe(getLifecycle(), new HasTracksTask(this)));
        observers.add(trackRecordDao.getListObservable().observe(getLifecycle(), new ListRefreshTask(this)));
        translateHelper = new TranslateHelper(this);
    }

    @Override
    public boolean onInitialize(Bundle extras, Intent intent) {
        // The number comes from the "trackNo" extra; the intent data is read only when that extra
        // is empty.
        String trackNo = extras.getString("trackNo");
        //从链接中解析单号
        if (TextUtils.isEmpty(trackNo) && intent != null) {
            String url = intent.getDataString();
            if (url != null) {
                // The whole URL is upper-cased before matching, so the prefix check ignores case
                // and the extracted number comes out upper-cased. replace removes every copy of
                // the prefix, not only the leading one.
                String checkStr = url.toUpperCase(Locale.ENGLISH);
                String prefix = "parcelapp://m.parcels.example/result?nums=".toUpperCase(Locale.ENGLISH);
                if (checkStr.startsWith(prefix))
                    trackNo = checkStr.replace(prefix, "");
            }
        }
        // Initialisation fails when no usable number is found, for example a link without the
        // prefix or a number with no stored record.
        if (!selectTrackNo(trackNo)) {
            return false;
        }
        return super.onInitialize(extras,intent);
    }

    /**
     * 创建单号对应的实例，单号为空时返回 null
     */
    public TrackItemViewModel getTrackItemViewModel(String trackNo) {
        if (TextUtils.isEmpty(trackNo)) {
            return null;
        }
        // Each call builds a new instance, which registers its own listeners on this view model's
        // lifecycle.
        return new TrackItemViewModel(this, trackNo);
    }

    /**
     * Skips null entries. Each record becomes a TrackItem of number, type and code, and the whole
     * set goes to the query manager in one request.
     */
    public void cacheTrackItems(List<TrackRecord> itemToQuery) {
        HashSet<TrackItem> pendingItemSet = new HashSet<>();
        for (TrackRecord record : itemToQuery) {
            if(record==null)
                continue;
            TrackItem item = new TrackItem(record.getNumber(), record.getType(), record.getCode());
            pendingItemSet.add(item);
        }
        trackItemCache.requestItems(pendingItemSet);
    }
    /**
     * A tap on a record's refresh tip: queries these records again, same as cacheTrackItems.
     */
    public void handleClick(List<TrackRecord> records) {
        cacheTrackItems(records);
    }

    /**
     * Requests a fresh query with one carrier field replaced. A selectedCarrier of 0 is not added
     * to the recent carriers, a missing record finishes the page, and a pinned record only gets
     * the blocked toast.
     */
    public void changeCarrier(String trackNo, int selectedCarrier, boolean isFristCarrier, int HAS_RESULT) {
        //记录该运输商为最新使用的运输商
        if (selectedCarrier != 0)
            component.getPreferences().addLatestCarrier(selectedCarrier);
        //当前单号
        TrackRecord trackItem = trackRecordDao.getRecord(trackNo);
        if (trackItem == null) {
            Logger.error(LOG_TAG, "匹配多个运输商情况下 点击修改运输商时单号已被删除(或者标记删除) currentTrackNo:%s ", trackNo);
            navigationEvent.finish(1);
            return;
        }
        //已置顶的单号不允许修改运输商
        if (trackItem.getPinned()) {
            toastEvent.post(NoticeKeys.TRANSLATE_BLOCKED.get());
            return;
        }
        //选定的运输商类型
        int type = isFristCarrier ? selectedCarrier : trackItem.getType();
        // isFristCarrier decides which field the selection replaces. For example, type 5, code 7
        // and selection 9 give TrackItem(no, 9, 7) when true, with label "5->9", and (no, 5, 9)
        // when false, with label "7->9".
        int code = isFristCarrier ? trackItem.getCode() : selectedCarrier;

        Analytics2.trackEventWithValue("结果页-指定运输商",
                (isFristCarrier ? trackItem.getType() : trackItem.getCode()) + "->" + selectedCarrier, HAS_RESULT);
        //缓存指定的运输商
        TrackItem newCacheItem = new TrackItem(trackNo, type, code);
        // Only the query manager gets the new pair; the stored record is not changed here.
        trackItemCache.requestItem(newCacheItem);
    }

    /**
     * Ignores anything but RESULT_OK with data. ACTION_TYPE 1 sends request 20007 to archive and
     * 20006 to delete on a fresh item view model, and -1 with 20009 reloads translations. Any
     * other type, including the default 0, falls through to the carrier result of request 10002.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        if(data==null)
            return;
        int actionType = data.getIntExtra("ACTION_TYPE", 0);
        if(actionType==1){
            if (requestCode == 20007) {
                Bundle extras = data.getBundleExtra("CONTEXT");
                if (extras == null) {
                    return;
                }
                String trackNoExtra = extras.getString("trackNo");
                TrackItemViewModel currentItemViewModel = getTrackItemViewModel(trackNoExtra);
                if (currentItemViewModel == null) {
                    return;
                }
                // archive runs again; the first call already cleared the first-archive preference,
                // so this call archives directly.
                currentItemViewModel.archive();

            } else if (requestCode == 20006) {
                Bundle extras = data.getBundleExtra("CONTEXT");
                if (extras == null) {
                    return;
                }
                String trackNoExtra = extras.getString("trackNo");
                TrackItemViewModel currentItemViewModel = getTrackItemViewModel(trackNoExtra);
                if (currentItemViewModel == null) {
                    return;
                }
                currentItemViewModel.delete();
            }
            return;
        }
        if(actionType==-1){
            if (requestCode == 20009) {
                statusRepository.reload();
            }
            return;
        }
        //修改运输商的返回结果
        if (requestCode == 10002) {
            int selectedCarrier = data.getIntExtra("KEY_CARRIER_ID", 0);
            Bundle extras = data.getBundleExtra("CONTEXT");
            final String trackNo = extras.getString("trackNo");
            boolean isFristCarrier = extras.getBoolean("IS_FIRST_CARRIER", true);
            // HAS_RESULT defaults to 0 and is passed on only as the analytics value.
            int HAS_RESULT = extras.getInt("HAS_RESULT", 0);
            changeCarrier(trackNo, selectedCarrier, isFristCarrier, HAS_RESULT);
        }
    }
}
