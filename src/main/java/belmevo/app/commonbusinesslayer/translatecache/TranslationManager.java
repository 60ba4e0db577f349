/*
 * Turns the tracking events stored as JSON in a track record's note into a phrase-to-translation
 * map for a target language. It reuses cached entries and sends network requests only for phrases
 * still missing. translate parses and validates the note, cancels any running task for the same
 * number, builds up to three requests (one per event group) and registers a TranslationTask in the
 * shared tasks map keyed by number. Each response reaches onResponse, which merges the results;
 * once every request of the task has a delivered response, completeTranslate re-checks the map and
 * stores it, while failures go through handleError. Observers learn of each step through
 * integer-coded TranslationEvents: 0 started, 1 or 2 finished, -1 failed, -2 cancelled.
 */
package belmevo.app.commonbusinesslayer.translatecache;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.preferences.AppSettings;
import core.app.common.tracking.Analytics;
import app.main.util.log.Logger;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.BackendTrackModels.TrackDetail;
import belmevo.app.commonbusinesslayer.Translate.core.BatchTranslateRequest;
import belmevo.app.commonbusinesslayer.Translate.core.LegacyTranslateRequest;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateConfig;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateError;
import belmevo.app.commonbusinesslayer.Translate.core.TranslateRequest;
import belmevo.app.commonbusinesslayer.VersionControl.VersionChecker;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.Tools.lifecycleobserver.EventDispatcher;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

public class TranslationManager {
    final public static String TAG = "belmevo.app.commonbusinesslayer.d.a.i";


    /**
     * Sends TranslationEvents to observers registered through getObservable; every state change of
     * a task goes out through postEvent.
     */
    private final EventDispatcher<TranslationEvent> events = new EventDispatcher<TranslationEvent>();
    /**
     * Running tasks keyed by tracking number, with at most one entry per number. Entries leave on
     * completion, failure or cancel.
     */
    Map<String, TranslationTask> tasks = new HashMap<String, TranslationTask>();

    private final TrackRecordDal trackRecordDao;
    private final TranslateCache store;
    private final NetworkClient2 requestQueue;
    private final BingTimeSync networkClient;
    private final TranslateConfig translateConfig;
    private final AppSettings appSettings;
    private final boolean useNewTranslate;

    public TranslationManager(Context context, TrackRecordDal trackRecordDao, AppSettings appSettings, NetworkClient2 networkQueue, NetworkClient networkClient, TranslateConfig translateConfig, VersionChecker versionChecker) {
        // Builds its own cache and time sync from the shared network clients, then delegates to
        // the full constructor.
        this(trackRecordDao, new TranslateCache(context, trackRecordDao, appSettings), networkQueue, new BingTimeSync(networkQueue, networkClient, translateConfig), translateConfig, appSettings, versionChecker);
    }

    public TranslationManager(TrackRecordDal trackRecordDao, TranslateCache cache, NetworkClient2 networkQueue, BingTimeSync networkClient, TranslateConfig translateConfig, AppSettings appSettings, VersionChecker versionChecker) {
        this.trackRecordDao = trackRecordDao;
        this.store = cache;
        this.requestQueue = networkQueue;
        this.networkClient = networkClient;
        this.translateConfig = translateConfig;
        this.appSettings = appSettings;
        // Picks the request type once for this manager's lifetime by comparing the setting's
        // create time modulo 100 with the rollout percent. For example, a create time ending in 37
        // and a percent of 50 give 37 < 50, which selects BatchTranslateRequest.
        this.useNewTranslate = appSettings.getCreateTime() % 100 < versionChecker.getFeatures().getNewTranslatePercent();
    }

    /**
     * 翻译
     *
     * @param targetLanguage 目标语言
     * @return 0:等待结果,翻译任务启动, 1:翻译已完成, -1: 出错(各种情况), -2:不用翻译
     */
    public int translate(TrackRecord record, String targetLanguage) {
        BackendTrackModels models;
        {//基本验证
            //检测记录是否符合基本的翻译条件
            if (record == null || TextUtils.isEmpty(record.getNumber())) {
                Logger.error(TAG, "没有对应单号,无法进行翻译");
                // -2 means there is nothing to translate, as opposed to -1 for a failure.
                return -2;
            }
            //检测记录是否有内容
            if (TextUtils.isEmpty(record.getNote())) {
                Logger.debug(TAG, "没有对应单号内容,无法进行翻译", new Object[0]);
                return -2;
            }
            //判断数据是否有翻译必要
            try {
                Gson gson = new Gson();
                models = gson.fromJson(record.getNote(), BackendTrackModels.class);
            } catch (Exception ex) {
                //如果解析不了,当成没有翻译
                return -2;
            }
            // Passes on -1 (no target language, or no group with both a source language and
            // events) or -2 (no events at all).
            int verifyResult = this.validateTranslation(models, targetLanguage);
            if (verifyResult != 0) {
                return verifyResult;
            }
        }
        String trackNo = record.getNumber();
        //如果已经有正在进行的,取消它
        {
            TranslationTask lastActiveTask = tasks.get(trackNo);
            if (lastActiveTask != null) {
                Logger.debug(TAG, "取消原有翻译");
                // The old task is only cancelled here; it is replaced in tasks only if a new task
                // is created below.
                lastActiveTask.cancel();
            }
        }

        String detailLanguage, otherLanguage, statusLanguage;
        List<TrackDetail> details, otherDetails, statusDetails;
        //读取缓存的翻译
        Map<String, String> extras = store.getTranslations(trackNo, targetLanguage);
        if (extras == null) {
            extras = new HashMap<String, String>();
        }
        details = models.getDetails();
        detailLanguage = models.getDetailsLanguage();
        otherDetails = models.getOtherDetails();
        otherLanguage = models.getOtherLanguage();
        statusDetails = models.getStatusDetails();
        statusLanguage = models.getStatusLanguage();
        // All three calls share extras. A group whose source language equals the target adds
        // identity entries, and later groups then treat those phrases as already known.
        TranslateRequest firstRequest = createRequest(trackNo, details, detailLanguage, targetLanguage, extras);
        TranslateRequest secondRequest = createRequest(trackNo, otherDetails, otherLanguage, targetLanguage, extras);
        TranslateRequest thirdRequest = createRequest(trackNo, statusDetails, statusLanguage, targetLanguage, extras);
        // This check comes after the createRequest calls because same-language groups only fill
        // extras there. A fully covered record is stored right away and needs no request.
        if (isComplete(extras, models)) {
            if (store.putTranslations(trackNo, targetLanguage, extras)) {
                return 1; //存储翻译完成
            } else {
                return -1;//翻译错误
            }
        }

        // Reached when phrases are missing but no request could be built, for instance when a
        // group has events but no source language.
        if (firstRequest == null && secondRequest == null && thirdRequest == null) {
            return -1;
        }

        TranslationTask task = new TranslationTask(trackNo, firstRequest, secondRequest, thirdRequest, extras);
        // The task is registered before its requests are queued, so the callbacks can find it by
        // number.
        tasks.put(trackNo, task);
        if (firstRequest != null)
            requestQueue.add(firstRequest);
        if (secondRequest != null)
            requestQueue.add(secondRequest);
        if (thirdRequest != null)
            requestQueue.add(thirdRequest);
        // Event 0 tells observers that a translation is under way.
        postEvent(0, trackNo, null);
        return 0;
    }

    /**
     * Returns null when the group needs no network call: no events, no language, the same source
     * and target (identity entries go into knownTranslations instead), or every phrase already
     * known. Otherwise it builds a request for only the unknown phrases, with listeners bound to
     * this manager and the number.
     */
    private TranslateRequest createRequest(String trackNo, List<TrackDetail> details, String sourceLanguage, String targetLanguage, Map<String, String> knownTranslations) {
        if (details == null || TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) {
            return null;
        }
        //生成字典
        if (details.size() == 0) {
            return null;
        } else if (sourceLanguage.equalsIgnoreCase(targetLanguage)) {
            //基本语言对照
            Set<String> sourceKeys = this.extractKeys(details);
            for (String key : sourceKeys) {
                // A phrase already in the target language maps to itself, so isComplete counts it
                // as translated.
                knownTranslations.put(key, key);
            }
            return null;
        } else {
            Set<String> sourceKeys = new HashSet<String>();
            for (String key : this.extractKeys(details)) {
                if (!knownTranslations.containsKey(key)) {
                    sourceKeys.add(key);
                }
            }
            if (sourceKeys.size() == 0) {
                return null;
            }
            //准备请求
            TranslationResponseListener onSuccess = new TranslationResponseListener(this, trackNo);
            TranslationErrorListener onError = new TranslationErrorListener(this, trackNo);
            if (useNewTranslate) {
                BatchTranslateRequest request = new BatchTranslateRequest(sourceKeys, sourceLanguage, targetLanguage, onSuccess, onError, translateConfig);
                return request;
            } else {
                // The legacy request also carries the server time taken from BingTimeSync.
                LegacyTranslateRequest request = new LegacyTranslateRequest(sourceKeys, sourceLanguage, targetLanguage, onSuccess, onError, translateConfig, networkClient.getServerTimeMillis());
                return request;
            }

        }
    }

    /**
     * Handles a failed request, or a failed completion step when called with null. It logs
     * ClientError details, then ends the task: it removes the task, cancels its remaining requests
     * and posts -1 with the TranslateError detail, if there is one.
     */
    void handleError(String trackNo, VolleyError error) {
        //记录ClientError的详情
        if (error instanceof ClientError) {
            NetworkResponse response = error.networkResponse;
            if (response == null) {
                Logger.report("特殊事件", "翻译失败", "ClientError,无 response");
            } else {
                int statusCode = response.statusCode;
                String headerJson = new Gson().toJson(response.headers, new CacheTypeToken(this).getType());

                String responseData;
                try {
                    // Falls back to the platform default charset if UTF-8 decoding throws.
                    responseData = new String(response.data, "utf-8");
                } catch (Exception ex) {
                    responseData = new String(response.data);
                }
                Logger.report("特殊事件", "翻译失败", "ClientError,statusCode:" + statusCode + ",header:" + headerJson + ",data:" + responseData);
            }
        }
        //这里只处理翻译未完成的,处理好了计数则删除
        TranslationTask task = tasks.get(trackNo);
        if (task == null) {
            //没找到任务
            Logger.error(TAG, "没找到对应请求");
            return;
        }

        // A task cancelled through cancel or replaced by a newer translate call gets no failure
        // event.
        if (task.isCancelled())
            return;
        tasks.remove(trackNo);
        // Cancelling stops the task's other requests, so their results are not delivered.
        task.cancel();
        String errorDetail = null;
        if (error instanceof TranslateError)
            errorDetail = ((TranslateError) error).getErrorDetail();
        // errorDetail is null for other error types and is then concatenated as the text null.
        Analytics.trackEvent("翻译", "翻译失败", "trackNo:" + trackNo + "_" + errorDetail);
        postEvent(-1, trackNo, errorDetail);
    }

    /**
     * Runs once every request of the task has a response. It re-reads the record from the DAO,
     * since the record may have changed or been deleted while the requests ran. It stores the
     * merged map only if the map covers every phrase of the current events; any failure goes to
     * handleError, which posts -1.
     */
    void completeTranslate(String trackNo) {
        TranslationTask task = tasks.get(trackNo);
        if (task == null) {
            //没找到任务
            Logger.error(TAG, "没找到对应请求");
            return;
        }
        // A cancelled task is dropped here and nothing is posted.
        if (task.isCancelled()) {
            tasks.remove(trackNo);
            return;
        }
        //本地历史丢失
        TrackRecord record = this.trackRecordDao.findRecord(trackNo);
        if (record == null) {
            this.handleError(trackNo, null);
            return;
        }

        BackendTrackModels model = null;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(record.getNote(), BackendTrackModels.class);
        } catch (Exception ex) {
            Logger.error(TAG, String.format("翻译完成后数据库模型解析错误:%s", ex));
        }
        if (model == null) {
            this.handleError(trackNo, null);
            return;
        }
        // getExtras returns a copy, so the stored map is independent of the task.
        Map<String, String> trans = task.getExtras();
        if (!isComplete(trans, model)) {
            //竟然无法配对
            Logger.error(TAG, "翻译完成,但是结果对应不上,trackNo:" + trackNo);
            this.handleError(trackNo, null);
            return;
        }
        // The key language comes from getSourceLanguage, which returns the target language of the
        // task's first non-null request; this matches the key translate reads the cache with.
        if (!store.putTranslations(trackNo, task.getSourceLanguage(), trans)) {
            this.handleError(trackNo, null);
            return;
        }
        tasks.remove(trackNo);
        Analytics.trackEvent("翻译", "翻译成功");
        //没有剩余任务时为全部完成
        postEvent(tasks.size() == 0 ? 2 : 1, trackNo, null);
    }

    /**
     * 任务处理中,不保存副本
     */
    void onResponse(String trackNo, Map<String, String> translations) {
        TranslationTask task = tasks.get(trackNo);
        if (task == null) {
            //没找到任务
            Logger.error(TAG, "没找到对应请求");
            return;
        }

        // Responses accumulate in the task's own map; nothing reaches the cache until
        // completeTranslate runs.
        task.addTranslations(translations);
        //得检查所用事件文本是否都进行了翻译
        Request firstRequest = task.getFirstRequest();
        // Each non-null request must report a delivered response before completion, while an empty
        // slot needs none. With requests only in slots one and three, completion waits until both
        // report delivery.
        if (firstRequest != null && !firstRequest.hasHadResponseDelivered()) {
            //第一个请求未完成,跳过
            return;
        }
        Request secondRequest = task.getSecondRequest();
        if (secondRequest != null && !secondRequest.hasHadResponseDelivered()) {
            //第二个请求未完成
            return;
        }

        Request thirdRequest = task.getThirdRequest();
        if (thirdRequest != null && !thirdRequest.hasHadResponseDelivered()) {
            //第三个请求未完成
            return;
        }
        //完成
        this.completeTranslate(trackNo);
    }

    /**
     * Returns the cached map only when it covers every phrase of the record's current events. It
     * returns null if the note is empty or unparseable, nothing is cached, or the cache is
     * partial; a null language falls back to the setting's translate code.
     */
    public Map<String, String> loadTranslation(TrackRecord record, String targetLanguageCode) {
        if (targetLanguageCode == null)
            targetLanguageCode = appSettings.getTranslateCode();
        if (TextUtils.isEmpty(record.getNote()))
            return null;
        BackendTrackModels model = null;
        try {
            Gson gson = new Gson();
            model = gson.fromJson(record.getNote(), BackendTrackModels.class);
        } catch (Exception ex) {
            //出错了跳出
            return null;
        }
        if (model == null)
            return null;
        Map<String, String> temp = store.getTranslations(record.getNumber(), targetLanguageCode);
        if (temp == null)
            return null;
        if (!isComplete(temp, model))
            return null;
        return temp;
    }

    public Map<String, String> loadDefaultTranslation(TrackRecord record) {
        return this.loadTranslation(record, appSettings.getTranslateCode());
    }

    /**
     * Observers subscribe here; the other observable getters return this same registry.
     */
    public ObserverRegistry<TranslationEvent> getObservable() {
        return events.observable;
    }

    /** Same as {@link #getObservable()}. */
    public ObserverRegistry<TranslationEvent> getTranslationObservable() {
        return getObservable();
    }

    /** Same as {@link #getObservable()}. */
    public ObserverRegistry<TranslationEvent> getEvents() {
        return getObservable();
    }

    /** Same as {@link #translate(TrackRecord, String)}, with the same result codes. */
    public int requestTranslation(TrackRecord record, String targetLanguage) {
        return translate(record, targetLanguage);
    }

    /** The complete translation in the setting's language, or null; same as loadDefaultTranslation. */
    public Map<String, String> getTranslation(TrackRecord record) {
        return loadDefaultTranslation(record);
    }

    /** Same as {@link #getTranslation(TrackRecord)}. */
    public Map<String, String> getTranslations(TrackRecord record) {
        return getTranslation(record);
    }

    /** The translations still running, by number; a copy, same as getPendingTasks. */
    public Map<String, TranslationTask> getTranslations() {
        return getPendingTasks();
    }

    /**
     * Drops every running translation (each posts -2), so observers read the stored state again
     * and nothing is pending any more.
     */
    public void reload() {
        cancelAll();
    }

    /**
     * Unlike loadTranslation, this returns the cached map without parsing the note or checking
     * completeness.
     */
    public Map<String, String> loadStoredTranslation(TrackRecord record) {
        return store.getTranslations(record.getNumber(), appSettings.getTranslateCode());
    }

    /**
     * Does nothing for a number with no running task; otherwise it cancels the task's requests,
     * removes it and posts -2.
     */
    public void cancel(String trackNo) {
        TranslationTask task = tasks.get(trackNo);
        if (task != null) {
            task.cancel();
            tasks.remove(trackNo);
            postEvent(-2, trackNo, null);
        }
    }

    public void cancelAll() {
        // Iterates a copy of the keys because cancel removes entries from tasks during the loop.
        Set<String> trackNos = getPendingTasks().keySet();
        for (String trackNo : trackNos) {
            this.cancel(trackNo);
        }
    }

    public Map<String, TranslationTask> getPendingTasks() {
        // Returns a copy, so callers can iterate it while tasks changes; the TranslationTask
        // objects themselves are shared.
        return new HashMap<String, TranslationTask>(tasks);
    }

    /**
     * Builds one phrase per event from prefix, suffix and name joined by commas, then strips the
     * leading separator. Example: prefix A, an empty suffix and name N give ", A, N", then "A, N";
     * with both prefix and suffix empty the phrase is just N. Events that yield an empty phrase
     * are skipped, and duplicates collapse in the set.
     */
    private Set<String> extractKeys(List<TrackDetail> details) {
        Set<String> keys = new HashSet<String>();
        if (details == null) {
            return keys;
        }
        for (TrackDetail detail : details) {
            //提取字段
            String hint = detail.getPrefix();
            String hintCity = detail.getSuffix();
            String description = detail.getName();

            //拼接成短语
            String hintTemp = hint;
            if (TextUtils.isEmpty(hintTemp))
                hintTemp = "";
            else
                hintTemp = ", " + hintTemp;
            String hintCityTemp = hintCity;
            if (TextUtils.isEmpty(hintCityTemp))
                hintCityTemp = "";
            else
                hintCityTemp = ", " + hintCityTemp;

            String key = hintTemp + hintCityTemp + ", " + description;
            key = key.replaceFirst(", ", "");

            //准备加入
            if (TextUtils.isEmpty(key))
                continue;

            keys.add(key);
        }
        return keys;
    }

    /**
     * True only if the map has an entry for every phrase of all three groups. A model without any
     * phrase counts as incomplete, so it is never stored.
     */
    private boolean isComplete(Map<String, String> dict, BackendTrackModels models) {
        Set<String> keys = extractKeys(models.getDetails());
        keys.addAll(extractKeys(models.getOtherDetails()));
        keys.addAll(extractKeys(models.getStatusDetails()));
        if (keys.size() == 0)
            return false;
        return dict.keySet().containsAll(keys);
    }

    private void postEvent(int type, String trackNo, String errorDetail) {
        // errorDetail is set only for -1 events and is null in every other call.
        TranslationEvent ev = new TranslationEvent(type, trackNo, errorDetail);
        events.dispatch(ev);
    }

    /**
     * 验证指定的对象是否值得翻译
     */
    public int validateTranslation(BackendTrackModels models, String targetLanguage) {
        // Returns 0 when at least one group has both a source language and events.
        if (TextUtils.isEmpty(targetLanguage)) {
            Logger.error(TAG, "没有对应单号语言,无法进行翻译");
            return -1;
        }

        // 是否有事件及对应的源语言
        boolean detailLanguageExist = !TextUtils.isEmpty(models.getDetailsLanguage());
        boolean detailEventCountEnough = models.getDetails().size() > 0;
        boolean otherLanguageExist = !TextUtils.isEmpty(models.getOtherLanguage());
        boolean otherEventCountEnough = models.getOtherDetails().size() > 0;
        boolean statusLanguageExist = !TextUtils.isEmpty(models.getStatusLanguage());
        boolean statusEventCountEnough = models.getStatusDetails().size() > 0;

        // Example: empty details plus an other group with a language and three events gives 0.
        // Events present but no group with a language fall through the nested checks to -1.
        if (!detailEventCountEnough && !otherEventCountEnough && !statusEventCountEnough) {
            //没数据的情况
            Logger.debug(TAG, "没有事件,无法翻译");
            return -2;
        } else if (!detailLanguageExist || !detailEventCountEnough) {
            if (!otherLanguageExist || !otherEventCountEnough) {
                if (!statusLanguageExist || !statusEventCountEnough) {
                    Logger.debug(TAG, "都没有源语言，无法翻译");
                    return -1;
                }
            }
        }
        return 0;
    }
}
