/*
 * Holds the state and actions for one track number on the result page. The constructor reads the
 * stored record into trackItem and ties three listeners to the parent view model's lifecycle:
 * PageLoadTask reloads the record and invalidates the translation, package id and carrier caches,
 * ItemCacheTask invalidates itemCache, and TranslationCacheTask invalidates translationCache. Each
 * CacheField's load() derives its value from the current trackItem and returns null when there is
 * no record. The actions activate, archive, delete and rename work on the DAO by track number and
 * report back through the parent's toast and navigation events.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import app.res.keys.AppConstants;
import app.core.res.keys.TextKeys;
import belmevo.app.application.dagger.AppComponent;
import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.commonbusinesslayer.translatecache.TranslationManager;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.utils.CacheField;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 单个item的ViewModel
 */
public class TrackItemViewModel {
    public static final String TAG = "belmevo.app.ui.track.page.trackresult.viewmodel.d";
    private final AppComponent component = AppComponent.getInstance();
    final TrackRecordDal trackRecordDao = component.getTrackRecordDal();
    private final TrackQueryManager trackItemCache = component.getTrackQueryManager();
    private final TranslationManager statusRepository = component.getTranslationManager();

    /**
     * Holds the handles returned by the observe calls in the constructor.
     */
    private final Set<ObserverRegistry.Handle> observers = new HashSet<>();
    public final ObservableField<TrackRecord> trackItem = new ObservableField<>();
    public final String trackNo;
    public final TrackResultViewModel viewModel;

    public TrackItemViewModel(TrackResultViewModel mainViewModel, String trackNo) {
        this.trackNo = trackNo;
        //读取存储数据
        trackItem.set(trackRecordDao.getRecord(this.trackNo));
        this.viewModel = mainViewModel;
        // Every listener uses the parent's lifecycle, so their lifetime follows the result page
        // and not this item.
        Lifecycle lifecycle = this.viewModel.getLifecycle();

        //注册数据更新监听
        observers.add(trackRecordDao.getRecordObservable().observe(lifecycle, new PageLoadTask( this, trackNo)));
        observers.add(trackItemCache.getItemObservable().observe(lifecycle, new ItemCacheTask( this)));
        observers.add(statusRepository.getTranslationObservable().observe(lifecycle, new TranslationCacheTask( this)));
    }

    /**
     * Non-null only while the query manager's pending map has an entry for this record's number;
     * null when the record is missing or nothing is pending.
     */
    public final CacheField<TrackItem> itemCache = new CacheField<TrackItem>() {
        @Override
        protected TrackItem load() {
            TrackRecord trackItem = TrackItemViewModel.this.trackItem.get();
            if (trackItem == null) {
                return null;
            }
            return trackItemCache.getPendingItems().get(trackItem.getNumber());
        }
    };

    /*
     * 翻译数据缓存
     * */
    public final CacheField<Map<String, String>> translationCache = new CacheField<Map<String, String>>() {
        @Override
        protected Map<String, String> load() {
            TrackRecord trackItem = TrackItemViewModel.this.trackItem.get();
            if (trackItem == null) {
                return null;
            }
            return statusRepository.getTranslation(trackItem);
        }
    };
    /**
     * Reads package ids from the record's title, which must be a JSON object with an integer array
     * under "d". For example, a title of {"d":[3,5]} yields [3, 5], and a null title yields null.
     */
    public final CacheField<List<Integer>> packageIdsCache = new CacheField<List<Integer>>() {
        @Override
        protected List<Integer> load() {
            TrackRecord trackItem = TrackItemViewModel.this.trackItem.get();
            if (trackItem == null){
                return null;
            }
            String title = trackItem.getTitle();
            if (title == null){
                return null;
            }
            List<Integer> packageIds = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(title);
                JSONArray jsonArray = jsonObject.getJSONArray("d");
                for (int i = 0; i< jsonArray.length(); ++i){
                    packageIds.add(jsonArray.getInt(i));
                }
                return packageIds;
            } catch (JSONException e) {
                Logger.error(TAG, "JSON解析失败" +title);
            }
            return null;
        }
    };
    /**
     * Deserialises the record's note with Gson into BackendTrackModels; a null or empty note
     * returns null without parsing.
     */
    final CacheField<BackendTrackModels> carrierCache = new CacheField<BackendTrackModels>() {
        @Override
        protected BackendTrackModels load() {
            TrackRecord trackRecord = trackItem.get();
            if(trackRecord==null){
                return null;
            }
            String serializedJson = trackRecord.getNote();
            if(TextUtils.isEmpty(serializedJson))
                return null;
            BackendTrackModels carrierModel = null;
            try {
                carrierModel = new Gson().fromJson(serializedJson, BackendTrackModels.class);
            }catch (Exception ex){
                Logger.error(TAG, "JSON解析失败" +serializedJson);
            }
            return carrierModel;
        }
    };


    public CacheField<BackendTrackModels> getCarrierCache() {
        return carrierCache;
    }

    public CacheField<Map<String, String>  > getTranslationCache(){
        return translationCache;
    }


    /**
     * 激活
     */
    public void activate() {
        // Works on a one-element list, so the same count check, loop and batch update serve a
        // single number.
        List<String> list = Collections.singletonList(trackNo);
        //如果总单号超过于最大支持数。 提示不支持
        int totalTrackCount = trackRecordDao.getActiveRecords().size();
        int maxTrackCount = component.getConfig().getMaxTrackCount();
        // Adding this one number must not exceed the configured maximum. For example, 100 active
        // with a max of 100 gives 101 > 100: the toast fills {0} with 100 and {1} with the
        // remaining room, clamped at 0. With 120 active, {1} would also be 0 and not -20.
        if (totalTrackCount+list.size() > maxTrackCount) {
            String msg =  TextKeys.TEXTS.getByKey("-11010106")
                    .replace("{0}",totalTrackCount+"")
                    .replace("{1}",(maxTrackCount-totalTrackCount<=0?0: maxTrackCount -totalTrackCount)+"");
            viewModel.toastEvent.post(msg);
            return;
        }
        List<TrackRecord> trackItemList = trackRecordDao.getRecords(list);
        if (trackItemList == null) {
            return;
        }
        //激活
        for (int i = 0; i < trackItemList.size(); i++) {
            // Each record's update time is now plus i+1 ms, so records in one batch get distinct,
            // increasing times; activation clears pinned, which archive sets.
            TrackRecord trackRecord = trackItemList.get(i);
            //时间
            trackRecord.setUpdateTime(new Date(System.currentTimeMillis() + i + 1));
            //置顶
            trackRecord.setPinned(false);
        }
        trackRecordDao.updateRecords(trackItemList);

        viewModel.toastEvent.post(AppConstants.TRACK_LIST_CHANGED.get());
        Analytics2.trackEventWithValue("结果页-单号操作", "激活", trackItemList.get(0).getPinned() ? 1 : 0);
    }

    /**
     * 归档
     */
    public void archive() {
        // Archives directly when archived records already exist or the first-archive preference is
        // off. Otherwise it posts navigation 20007 with the number, and onActivityResult calls
        // archive again on an OK result.
        List<String> list = Collections.singletonList(trackNo);
        int archiveTrackNoCount = trackRecordDao.getArchivedRecords().size();
        //已有归档单号或无需确认时直接归档，否则打开确认页
        if (archiveTrackNoCount != 0 || !AppComponent.getInstance().getPreferences().getV6FirstArchived()) {
            List<TrackRecord> trackItemList = trackRecordDao.getRecords(list);
            if (trackItemList == null) {
                return;
            }
            //归档
            for (int i = 0; i < trackItemList.size(); i++) {
                // Uses the same timestamp scheme as activate; archiving sets pinned and also
                // re-enables the record.
                TrackRecord trackRecord = trackItemList.get(i);
                //时间
                trackRecord.setUpdateTime(new Date(System.currentTimeMillis() + i + 1));
                //置顶
                trackRecord.setPinned(true);
                //启用
                trackRecord.setEnabled(true);
            }
            trackRecordDao.updateRecords(trackItemList);

            viewModel.toastEvent.post(AppConstants.TRACK_LIST_CHANGED.get());
            Analytics2.trackEventWithValue("结果页-单号操作", "归档", trackItemList.get(0).getPinned() ? 1 : 0);
        }else{
            Bundle extras = new Bundle();
            extras.putString("trackNo", trackNo);
            viewModel.navigationEvent.post(new NavigationPayload(20007, extras));
        }
        // Cleared on both branches, even when only the confirmation was opened, so the repeat call
        // from onActivityResult takes the direct path.
        component.getPreferences().setV6FirstArchived(false);
    }


    /**
     * Archives an active record and brings an archived one back, by the record's pinned (archived)
     * flag; without a record nothing happens.
     */
    public void togglePinned() {
        TrackRecord record = trackItem.get();
        if (record == null) {
            return;
        }
        // A null pinned value counts as not pinned and leads to archive.
        if (Boolean.TRUE.equals(record.getPinned())) {
            activate();
        } else {
            archive();
        }
    }

    /**
     * Opens the memo editor, same as rename; from names the entry point for analytics.
     */
    public void editAlias(String from) {
        rename(from);
    }

    public void clearItemCache() {
        TrackRecord item = trackItem.get();
        if (item == null) {
            return;
        }
        // Asks the query manager to drop this record's number; does nothing when no record is
        // loaded.
        Set<String> itemToRemove = new HashSet<>();
        itemToRemove.add(item.getNumber());
        trackItemCache.removeItems(itemToRemove);
    }

    /**
     * Sets status 4 on the record and writes it back; the row is not removed here. The analytics
     * value reports the record's pinned flag as 1 or 0.
     */
    public void delete() {
        List<String> originTrackNo = Collections.singletonList(trackNo);
        List<TrackRecord> trackItemList = trackRecordDao.getRecords(originTrackNo);
        if (trackItemList == null) {
            return;
        }
        //标记删除
        for (TrackRecord trackItem : trackItemList) {
            trackItem.setStatus(4);
        }
        //存储
        trackRecordDao.updateRecords(trackItemList);

        Analytics2.trackEventWithValue("结果页-单号操作", "编辑页-删除", trackItemList.get(0).getPinned() ? 1 : 0);
    }

    /**
     * The record is looked up by the field trackNo, and the argument travels only as the "from"
     * extra. If the record is gone, the page finishes with 1 and the editor does not open.
     */
    public void rename(String trackNo) {
        TrackRecord trackItem = trackRecordDao.getRecord(this.trackNo);
        if (trackItem == null) {
            Logger.error(TAG, "点击修改别名时单号已被删除(或者标记删除) currentTrackNo:%s ", this.trackNo);
            viewModel.navigationEvent.finish(1);
            return;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("trackNo", this.trackNo);
        extra.put("from", trackNo);
        // Navigation 10003 carries the number and its entry point in a string map.
        viewModel.navigationEvent.post(new NavigationPayload(10003,extra));
    }
}
