/*
 * Holds the state and logic of the track number input screen. Observable fields are bound to the
 * view; entered text is parsed and validated; new numbers are saved through TrackRecordDal; and a
 * query of the saved items is requested through TrackQueryManager. UI effects leave as toastEvent
 * messages and navigationEvent payloads. onInitialize fills the text from the launching intent,
 * onQueryClick runs parse then save, and onActivityResult merges results from other screens back
 * into the fields. batchMode is read from TrackPreferences at construction and written back in
 * onDestroy.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;
import app.track.preferences.TrackPreferences;
import app.track.ui.input.TrackInputItem;
import app.resource.StringResources;
import app.res.keys.D;
import app.sync.core.TrackNoSyncPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;
import belmevo.app.commonbusinesslayer.trackmerge.TrackQueryManager;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackInputViewModel extends MVVMViewModel implements TrackInputItem.TrackInputViewModel2 {
    public final static String TAG = TrackInputViewModel.class.getName();

    /**
     * 批量输入模式
     */
    @InstanceUtils.InstanceStateField
    public YQObservableBoolean batchMode = new YQObservableBoolean();
    /**
     * 自动识别提示的显示隐藏状态
     */
    public YQObservableBoolean carrierAutoDetect = new YQObservableBoolean();
    /**
     * 单号输入框内容
     */
    @InstanceUtils.InstanceStateField
    public YQObservableString trackNoText = new YQObservableString("");
    /**
     * 指定的运输商ID
     */
    @InstanceUtils.InstanceStateField
    public YQObservableInt carrierId = new YQObservableInt(0);
    /**
     * 当前备注
     */
    @InstanceUtils.InstanceStateField
    public YQObservableString remarkText = new YQObservableString("");
    /**
     * 当前标签
     */
    @InstanceUtils.InstanceStateField
    public YQObservableInt tagId = new YQObservableInt();
    @Override
    public YQObservableString getTrackNo() {
        return remarkText;
    }

    @Override
    public YQObservableInt getInputType() {
        return tagId;
    }

    @Override
    public SingleUIEvent<NavigationPayload> getNavigationEvent() {
        return navigationEvent;
    }

    /**
     * Source of the starting batchMode and carrierAutoDetect values; onDestroy stores batchMode
     * back here.
     */
    private TrackPreferences trackInputSettings;

    private final StringResources messageProvider;
    //跟踪单号上限提供
    private final TrackNoSyncPresenter trackLimitProvider;
    //是否启动时直接扫码，作为实例状态保存
    @InstanceUtils.InstanceStateField
    private boolean startInputScan;
    /**
     * Package-visible so TrackNoConverter can apply defaults to new records.
     */
    TrackRecordDal trackRecordRepository;

    private TrackQueryManager trackSyncService;

    public TrackInputViewModel(){
        final AppComponent appComponent = AppComponent.getInstance();
        trackInputSettings = appComponent.getTrackPreferences();
        // Mode flags are read before the view binds, so the screen opens in the stored input mode.
        batchMode.setValue(trackInputSettings.getTrackInputMode());
        carrierAutoDetect.setValue(trackInputSettings.getTrackInputModeTips());
        trackRecordRepository = appComponent.getTrackRecordDal();
        messageProvider = appComponent.getStringResources();
        trackLimitProvider = appComponent.getTrackNoSyncPresenter();
        trackSyncService=appComponent.getTrackQueryManager();
    }

    /**
     * 查询按钮点击处理
     */
    public void onQueryClick() {
        // 解析文本框内容得到单号列表
        List<String> filteredResult;
        String text = trackNoText.getValue();

        try {
            // On InvalidInputException its type picks the message: type 0 is logged as illegal
            // characters, type 1 as one number being too long, and any other type falls back to
            // the illegal-characters message with a warning.
            filteredResult = TrackNOValidation.parse(text);
        } catch (TrackNOValidation.InvalidInputException e) {
            //统计查询异常的指标
            String errorMsg;
            switch (e.getType()) {
                case 0:
                    Logger.info(TAG, "文本包含非法字符");
                    Analytics2.logEvent("单号输入页-查询异常前端", "特殊字符", batchMode.getValue()?1:0);
                    errorMsg = D.MsgInputText_HasSpecialCharacter.getText();
                    break;
                case 1:
                    Analytics2.logEvent("单号输入页-查询异常前端", "长度限制", batchMode.getValue()?1:0);
                    Logger.info(TAG, "单个单号长度超长");
                    errorMsg = D.MsgTrackNoLengthOver.getText();
                    break;
                default:
                    errorMsg = D.MsgInputText_HasSpecialCharacter.getText();
                    Logger.warn(TAG, "异常过滤结果 文本框内容:%s", text);
            }
            // Every parse error toasts and returns without saving.
            toastEvent.send(errorMsg);
            return;
        }


        int trackCount = filteredResult.size();
        // Parsing produced no numbers, so the user is toasted and nothing is saved.
        if (trackCount == 0) {
            Logger.info(TAG, "过滤后单号数量为0 单号:%s", filteredResult);
            Analytics2.logEvent("单号输入页-查询异常前端", "为空", batchMode.getValue()?1:0);
            toastEvent.send(D.MsgNoTrackNo.getText());

            return;
        }

        // With more than 10 numbers nothing is saved here; only the first 10 go out in a 20003
        // payload. For example, 13 numbers send indices 0 to 9.
        if (trackCount > 10) {
            //分批
            ArrayList<String> trackList = new ArrayList<>(filteredResult.subList(0, 10));
            NavigationPayload payload = new NavigationPayload(20003, trackList);
            navigationEvent.send(payload);
            Analytics2.logEvent("单号输入页-查询异常前端", "超过单次数量", batchMode.getValue()?1:0);
        } else if (trackCount == 1) {
            // The 200-character remark limit applies only in single mode, where saveTrackNos
            // stores the remark.
            if (remarkText.getValue().length() > 200 && !batchMode.getValue()) {
                toastEvent.send(messageProvider.format(-11010201, 200));
                Analytics2.logEvent("单号输入页-查询异常前端", "备注超长", batchMode.getValue()?1:0);
                return;
            }

            // On success two payloads go out in order: 10001 carrying the number, then 1.
            if (saveTrackNos(filteredResult)) {
                String first = filteredResult.get(0);
                NavigationPayload payload = new NavigationPayload(10001, first);
                navigationEvent.send(payload);
                navigationEvent.send(new NavigationPayload(1));
            }
            Logger.info(TAG, "单个单号查询 单号:%s", filteredResult);
        } else {
            if (saveTrackNos(filteredResult)) {
                navigationEvent.send(new NavigationPayload(1));
            }
            Logger.info(TAG, "多个单号查询 单号:%s", filteredResult);
        }
    }

    /**
     * Returns true only when a non-empty list was inserted and the query was requested. It returns
     * false when the tracking limit would be exceeded or there is nothing to save.
     */
    private boolean saveTrackNos(List<String> filteredResult) {
        // The caller's list is reversed in place. With one element, as on onQueryClick's single
        // path, get(0) is unchanged.
        Collections.reverse(filteredResult);

        List<String> newRecord = new ArrayList<>(filteredResult);

        int unfinishedCount = trackRecordRepository.getUnfinishedRecords().size();
        int trackNoSyncLimit = trackLimitProvider.getSyncCount();

        // 查询结果中已经在数据库的单号
        List<TrackRecord> databaseRecords = trackRecordRepository.getRecords(newRecord);
        // A null lookup result is treated as no stored records.
        if (databaseRecords==null){
            databaseRecords = new ArrayList<>();
        }
        // Numbers already stored are removed from newRecord, so only brand-new numbers count
        // against the limit. Stored records with step 4 are reset to defaults and then re-inserted
        // with the rest.
        for (TrackRecord record: databaseRecords){
            if (record.getStep().intValue() == 4){
                    trackRecordRepository.applyDefaults(record);//如果已经妥投了,重置为默认值
            }
            newRecord.remove(record.getNumber());
        }
        // 超过正在跟踪的最大单号数量,直接返回false
        if (newRecord.size() + unfinishedCount > trackNoSyncLimit) {
            // The toast gets the unfinished count and the remaining room, clamped to 0. Example:
            // limit 200, 195 unfinished and 8 new numbers gives 203 > 200, so the toast shows 195
            // and 5.
            toastEvent.send(messageProvider.format(-11010104, unfinishedCount, trackNoSyncLimit - unfinishedCount > 0 ? trackNoSyncLimit - unfinishedCount : 0));
            Analytics2.logEvent("单号输入页-查询异常前端", "超过总数量", batchMode.getValue()?1:0);
            return false;
        }
        // 创建新的跟踪记录，并设置为默认运输商,加入前面的已经存在的跟踪记录
        List<TrackRecord> records = CollectionUtils2.map(newRecord, new TrackNoConverter(this));
        // New records come first, then the existing ones, so one insert writes both.
        records.addAll(databaseRecords);
        //如果是单号输入模式,并且数量为1的情况下,保存用户此次输入的tag和备注
        if (records.size() == 1 && !batchMode.getValue()){
            TrackRecord first = records.get(0);
            TrackRecord detail = trackRecordRepository.findRecord(first.getNumber());
            if (detail == null){//插入操作
                first.setRemark(remarkText.getValue());
                first.setVersion(tagId.getValue());
            }
        }

        // 数据库插入
        trackRecordRepository.insertRecords(records);
        //往云端同步新的记录, 记录数大于0时才需要查询
        if (records.size()>0) {
            // Every record gets the carrierId currently selected. The HashSet drops items that are
            // equal under TrackItem.equals.
            List<TrackItem> trackItems = CollectionUtils2.map( records, new TrackRecordItemConverter(this));
            trackSyncService.queryItems(new HashSet<>(trackItems));

            //埋点代码
            String tag = "";
            // Two-digit analytics flag: the first digit is 1 when there is a remark, the second is
            // 1 when tagId is non-null. An empty remark with a tag gives "01". The count logged is
            // of new numbers only.
            tag += "" + (TextUtils.isEmpty(remarkText.getValue()) ? "0" : "1");
            tag += "" + (tagId.getValue() != null ? "1" : "0");
            Analytics2.logEvent("单号输入页-查询数量", String.valueOf(newRecord.size()) + " | " + tag, batchMode.getValue() ? 1 : 0);
            return true;
        }else {
            return false;
        }
    }



    /**
     * 过滤按钮点击处理
     */
    public void onFilterClick() {
        String oldText = trackNoText.getValue();
        // Even an empty filter result replaces the text box. A trailing newline is added only when
        // some text remains.
        String newText = TrackNOValidation.filter(oldText);
        if (TextUtils.isEmpty(newText)) {
            toastEvent.send(D.MsgInputNoTrackNo.getText());
        } else {
            //过滤后末尾自动添加一个换行
            newText += "\n";
        }
        Logger.info(TAG, "过滤按钮点击 过滤前文本: %s, 过滤后文本: %s", oldText, newText);
        trackNoText.setValue(newText);
        Analytics2.logEvent("单号输入页-辅助按钮", "筛选单号", batchMode.getValue() ? 1 : 0);
    }

    /**
     * 页面返回结果处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code. Only OK results change state, except that a cancelled
        // scan can send payload 1.
        switch (requestCode) {
            case 10002: {
                if (resultCode == Activity.RESULT_OK) {
                    // Defaults to 0 when the extra is absent. Analytics logs the carrier change as
                    // old->new.
                    int carrierId = data.getIntExtra("KEY_CARRIER_ID", 0);
                    Analytics2.logEvent("单号输入页-指定运输商", String.valueOf(this.carrierId.getValue()) + "->" + carrierId, batchMode.getValue() ? 1 : 0);
                    this.carrierId.setValue(carrierId);
                }
            }
            break;
            case 20000: {
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // A scanned code is appended on a new line under the existing text, and a
                    // newline switches single mode to batch mode. Example: text "A" plus scan "B"
                    // gives "A\nB" and batch mode on.
                    String barcode = bundle.getString("SCAN_RESULT");
                    String currentText = trackNoText.getValue();
                    if (TextUtils.isEmpty(barcode)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(currentText)) {
                        barcode = currentText + "\n" + barcode;
                    }
                    if (!batchMode.getValue() && barcode.contains("\n")) {
                        batchMode.setValue(true);
                    }
                    trackNoText.setValue(barcode);
                } else {
                    // A cancelled scan that onInitialize started sends payload 1; a cancelled scan
                    // started later changes nothing.
                    if (startInputScan) {
                        navigationEvent.send(new NavigationPayload(1));
                    }
                }
                // Cleared after the first scan result, so only the launch scan can trigger that
                // payload.
                startInputScan = false;
            }
            break;
            case 10004: {
                if (resultCode == Activity.RESULT_OK) {
                    int returnTagId = data.getIntExtra("tagKey", -1);
                    // -1 means no tag was returned and is stored as null, which the analytics flag
                    // counts as no tag.
                    tagId.setValue(returnTagId==-1?null:returnTagId);
                }
            }
            break;
            case 20002: {
                if (resultCode==Activity.RESULT_OK){
                    int navigateType = data.getIntExtra("ACTION_TYPE", -1);
                    if (navigateType==1){
                        List<String> invalidInputs = data.getStringArrayListExtra("trackNos");
                        // Returned numbers go through the same limit check and save path as a
                        // typed query.
                        if (saveTrackNos(invalidInputs)) {
                            navigationEvent.send(new NavigationPayload(1));
                        }
                    }

                }
            }
                break;
            case 20001: {
                // 这个界面做了模式切换处理
                if (resultCode==Activity.RESULT_OK){
                    int navigateType = data.getIntExtra("ACTION_TYPE", -1);
                    if (navigateType==1){
                        // ACTION_TYPE 1 from this screen switches to single input mode.
                        batchMode.setValue(false);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 页面销毁，保存相关状态到配置
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Persists the mode so that the next view model, reading preferences in its constructor,
        // opens in the same mode.
        trackInputSettings.setTrackInputMode(batchMode.getValue());
    }

    /**
     * 页面初始化
     */
    @Override
    public boolean onInitialize(Bundle extra, Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        Uri data;
        String trackNO;
        // A VIEW intent with a data URI takes trackNo from its query string; any other intent uses
        // the trackNo extra. A missing value becomes empty text.
        if (Intent.ACTION_VIEW.equals(action) && ((data = intent.getData()) != null)) {
            trackNO = data.getQueryParameter("trackNo");
        } else {
            trackNO = intent.getStringExtra("trackNo");
        }
        if (TextUtils.isEmpty(trackNO)) {
            trackNO = "";
        }
        trackNoText.setValue(trackNO);
        // extra is read without a null check, so it must be non-null whenever the intent is.
        startInputScan=extra.getBoolean("startInputScan",false);
        // Launching with startInputScan sends payload 20001 at once. The flag stays set so the
        // scan result handling can tell the launch scan apart.
        if (startInputScan) {
            NavigationPayload navigationPayload = new NavigationPayload(20001);
            navigationEvent.send(navigationPayload);
        }
        return true;
    }

}
