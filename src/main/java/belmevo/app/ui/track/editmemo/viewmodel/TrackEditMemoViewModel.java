/*
 * Backs a screen that edits a track record's memo and tag locally and, once the order info is
 * loaded from the server, its reference, label, date and point type. onInitialize reads trackNo
 * and seeds memo and tagId from the stored record; onCreate then starts a MemoSaver whose
 * listeners fill or clear track. A null track marks the local-only state: validation, change
 * detection and submit only look at the server fields when track is set. submit sends
 * saveOrderInfo and keeps it in pendingRequest, which the submit listeners clear and which back
 * presses and request code 20003 cancel.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.resource.StringResources;
import app.buyer.request.BuyerApi;
import app.buyer.request.BuyerRequest;
import app.sync.model.OrderInfo;
import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;
import belmevo.app.application.dagger.AppComponent;
import app.track.ui.input.TrackInputItem;

import java.util.Date;
import java.util.regex.Pattern;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackEditMemoViewModel extends MVVMViewModel implements TrackInputItem.TrackInputViewModel2 {
    final StringResources resourceProvider;
    @InstanceUtils.InstanceStateField
    public final YQObservableString memo = new YQObservableString("");
    @InstanceUtils.InstanceStateField
    public final YQObservableInt tagId = new YQObservableInt();
    public final ObservableField<OrderInfo> track = new ObservableField<>();
    /* 客户单号*/
    public final YQObservableString reference = new YQObservableString("");
    public final YQObservableString label = new YQObservableString("");
    public final YQObservableInt pointType = new YQObservableInt();
    public final YQObservableString dateText = new YQObservableString("");
    /**
     * Holds the running MemoSaver; the save listeners set it back to null so startMemoSync can
     * start a fresh one.
     */
    public ObservableField<MemoSaver> saveTask = new ObservableField<>();
    public ObservableField<ApiJsonRequest> pendingRequest = new ObservableField<>();
    private final BuyerApi memoApi;
    private final BuyerRequest requestQueue;
    private final TrackRecordDal trackRecordDao;
    @InstanceUtils.InstanceStateField
    private String trackNo;
    @InstanceUtils.InstanceStateField
    private String from;

    public TrackEditMemoViewModel() {
        AppComponent component = AppComponent.get();
        resourceProvider = component.getStringResources();
        memoApi = component.getBuyerApi();
        requestQueue = component.getBuyerRequest();
        trackRecordDao = component.getTrackRecordDal();
    }

    /**
     * The 200-character memo limit is always checked; reference (500) and label (100 plus the
     * character pattern) are checked only while track is set. For example, a 501-character
     * reference fails, 500 passes, and a label containing a non-ASCII letter fails the pattern.
     */
    private boolean validateInput() {
        // 验证备注输入
        String s = memo.get();
        if (s != null && s.length() > 200) {
            toastEvent.set(resourceProvider.format(-11010201, 200));
            return false;
        }
        OrderInfo orderInfo = track.get();
        if (orderInfo != null) {
            // 只有在同步成功后才进行更多验证
            // 验证客户单号
            s = reference.get();
            if (!TextUtils.isEmpty(s) && s.length() > 500) {
                toastEvent.set(resourceProvider.format(-11010304, 500));
                return false;
            }
            // 验证单号备注
            s = label.get();
            if (!TextUtils.isEmpty(s)) {
                if (s.length() > 100) {
                    toastEvent.set(resourceProvider.format(-11010302, 100));
                    return false;
                } else if (!Pattern.compile("^[\\!@#$%^&*()+,~'\"\" ?/|\\[\\]{}.:;=<>a-zA-Z0-9_-]+$").matcher(s).find()) {
                    toastEvent.set(resourceProvider.getString(-11010303));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Treats null and empty as equal, so a record remark of null against an empty memo field
     * counts as unchanged.
     */
    private boolean isSameText(String A, String B) {
        if (TextUtils.isEmpty(A) && TextUtils.isEmpty(B)) {
            return true;
        }
        return TextUtils.equals(A, B);
    }

    /**
     * Null-safe equality for the boxed Integers from the record and the observables; two nulls
     * count as equal.
     */
    private boolean isSameObject(Object A, Object B) {
        return A == B || A != null && A.equals(B);
    }

    /**
     * A missing record reports no changes, so back leaves without asking. Without track, only memo
     * and tag are compared with the record; with it, the server fields are compared with the
     * loaded OrderInfo.
     */
    private boolean hasChanges() {
        final TrackRecord r = trackRecordDao.findRecord(trackNo);
        if (r == null) {
            return false;
        }
        if (!isSameText(r.getRemark(), memo.get())) {
            return true;
        }
        if (!isSameObject(r.getVersion(), tagId.get())) {
            return true;
        }
        OrderInfo orderInfo = track.get();
        if (orderInfo == null) {
            return false;
        }
        if (!isSameText(orderInfo.getOpn(), reference.get())) {
            return true;
        }
        if (!isSameText(orderInfo.getPtoid(), label.get())) {
            return true;
        }
        if (!isSameText(orderInfo.getDisplayDate(), dateText.get())) {
            return true;
        }
        if (!isSameObject(orderInfo.getPt(), pointType.get())) {
            return true;
        }
        return false;
    }

    /**
     * Writes memo and tag into the local record and logs an analytics event even when the record
     * is missing, with an empty transition string. The length check is repeated because
     * SubmitResponseListener calls this directly.
     */
    final void saveMemo() {
        String logS = "";

        final String s = memo.get();
        if (s != null && s.length() > 200) {
            toastEvent.set(resourceProvider.format(-11010201, 200));
            return;
        }
        final TrackRecord r = trackRecordDao.findRecord(trackNo);
        if (r != null) {
            StringBuilder log = new StringBuilder();
            // Each state is two flags, remark present and tag present; an empty remark with a tag
            // becoming a non-empty memo with no tag logs "01->10".
            log.append(TextUtils.isEmpty(r.getRemark()) ? "0" : "1");
            log.append(r.getVersion() == null ? "0" : "1");
            log.append("->");
            logS = log.toString();

            r.setRemark(s);
            // Captured separately for the after-save flag; both this and the setter read the same
            // observable.
            Integer version = tagId.get();
            r.setVersion(tagId.get());
            trackRecordDao.updateRecord(r);

            log = new StringBuilder();
            log.append(TextUtils.isEmpty(s) ? "0" : "1");
            log.append(version != null ? "1" : "0");
            logS += log.toString();
        }
        Analytics2.logEvent("单号备注页-保存", from + " | " + logS);

    }


    @Override
    public YQObservableString getTrackNo() {
        return this.memo;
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
     * Also clears the field, so a later back press leaves or asks for confirmation instead of
     * cancelling again.
     */
    public void cancelPendingRequest() {
        ApiJsonRequest request = pendingRequest.get();
        if (request != null) {
            request.cancel();
            pendingRequest.set(null);
        }
    }

    /**
     * Non-members get no sync and track stays null, so the screen edits only memo and tag. A
     * finished saver is discarded and replaced; an unfinished one is left running.
     */
    public void startMemoSync() {
        if (!AppComponent.get().getLoginManager().isMember()) {
            return;
        }
        MemoSaver s = saveTask.get();
        if (s != null) {
            if(s.isStopped() || s.isCompleted()){
                saveTask.set(null);
            }
            else {// 正在同步，不重复请求
                return;
            }
        }
        s = new MemoSaver(trackNo, new ViewModelSaveResponseListener(this), new ViewModelSaveErrorListener(this));
        saveTask.set(s);
        s.start();
    }

    /**
     * The toolbar's word item saves, same as submit.
     */
    public void onMenuItemClick() {
        submit();
    }

    /**
     * The first back press with a request in flight only cancels it and stays on the screen.
     */
    public void onBackPressed() {
        if (pendingRequest.get() != null) {
            cancelPendingRequest();
        } else {
            if (hasChanges()) {
                // 有未保存的修改，先请求确认退出
                navigationEvent.set(new NavigationPayload(20002));
            } else {
                navigationEvent.set(new NavigationPayload(1));
            }
        }
    }

    /**
     * With no order info loaded, the memo is saved locally and the screen closes at once;
     * otherwise the local save waits for SubmitResponseListener to see code 0.
     */
    public void submit() {
        // 验证
        if (!validateInput()) {
            return;
        }
        cancelPendingRequest();
        OrderInfo t = track.get();
        if (t == null) {
            saveMemo();
            navigationEvent.set(new NavigationPayload(1));
            return;
        }

        final ApiJsonRequest request0 = this.pendingRequest.get();
        if (request0 != null) {
            request0.cancel();
        }

        // 发送修改请求
        Integer pt = pointType.get();
        String ptIdStr = label.get();
        // Empty label and reference are sent as null, not as empty strings.
        if (TextUtils.isEmpty(ptIdStr)) {
            ptIdStr = null;
        }
        String openno = reference.get();
        if (TextUtils.isEmpty(openno)) {
            openno = null;
        }

        Date d = null;
        String dt = dateText.get();
        // The date text is parsed only when non-empty, using the yyyy-MM-dd pattern; an empty
        // field sends a null date.
        if (!TextUtils.isEmpty(dt)) {
            d = DateParser.parse(dt, "yyyy-MM-dd");
        }
        ApiJsonRequest r = memoApi.saveOrderInfo(
                t.getTrackId(),
                pt,
                ptIdStr,
                openno,
                d,
                new SubmitResponseListener(this),
                new SubmitErrorListener(this));
        // Stored before queueing so a back press or cancel during the request can reach it; the
        // submit listeners clear it when a reply arrives.
        pendingRequest.set(r);
        requestQueue.add(r);
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        startMemoSync();
    }

    @Override
    public boolean onInitialize(Bundle arg, Intent i) {
        // Returning false, when trackNo is empty or no record exists for it, reports that
        // initialization failed.
        from = arg.getString("from");
        this.trackNo = arg.getString("trackNo");
        if (TextUtils.isEmpty(trackNo)) {
            return false;
        }
        TrackRecord r = trackRecordDao.findRecord(trackNo);
        if (r == null) {
            return false;
        }

        this.memo.set(r.getRemark());
        tagId.set(r.getVersion());

        return !TextUtils.isEmpty(trackNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10004) {
            // 标签选择
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra reads as -1 and clears the tag to null, as the point-type branch
                // below does.
                int tagId = data.getIntExtra("tagKey", -1);
                this.tagId.set(tagId != -1 ? tagId : null);
            }
        } else if (requestCode == 20001) {
            // pt 选择
            if (resultCode == Activity.RESULT_OK) {
                int pt = data.getIntExtra("pt", -1);
                pointType.set(pt != -1 ? pt : null);
            }
        } else if (requestCode == 20002) {
            if (resultCode == Activity.RESULT_OK) {
                // 退出前的确认
                int action = data.getIntExtra("ACTION_TYPE", -1);
                // Only action 1 from the confirmation result closes the screen; any other action
                // keeps the user editing.
                if (action == 1) {
                    navigationEvent.set(new NavigationPayload(1));
                }
            }
        } else if (requestCode == 20003) {
            Logger.log("请求取消");
            cancelPendingRequest();
        }
    }

}
