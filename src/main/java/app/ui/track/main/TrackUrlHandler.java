/*
 * Turns incoming URL text into one tracking-number navigation. It parses the input, keeps the
 * first valid number, and sends either an open-add-panel payload or an open-result payload on the
 * given event. It returns false and sends nothing in three cases: parsing gives empty text, no
 * valid number is found, or an unknown number would go past the sync quota.
 */
package app.ui.track.main;

import android.text.TextUtils;

import app.main.util.log.Logger;

import app.sync.core.TrackNoSyncPresenter;

import belmevo.app.application.dagger.AppComponent;

import java.util.List;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.commonbusinesslayer.parser.TrackNoParser;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * 如果有多个记录,只添加第一个
 */
public class TrackUrlHandler {
    public static final String TAG = "e.a.i.e.f.a.b";
    private final TrackNoParser trackNoParser = AppComponent.getInstance().getTrackNoParser();
    private final TrackRecordDal trackRecordRepository = AppComponent.getInstance().getTrackRecordDal();
    private final TrackNoSyncPresenter quotaLimiter = AppComponent.getInstance().getTrackNoSyncPresenter();

    /**
     * 处理成功返回true，否则返回false
     */
    public boolean handleUrl(String input, SingleUIEvent<NavigationPayload> uiEvent) {
        Logger.log(TAG, "解析URL请求,内容:%s", input);
        String text = trackNoParser.parse(input);
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // If the text has two valid numbers, only the first leads to a payload; the second is
        // ignored.
        List<String> tracks = TrackNOValidation.getValidNumbers(text);
        if (tracks.size() < 1) {
            return false;
        }
        String trackNo = tracks.get(0);// 第一个
        // A non-null valid record sends the result-page payload instead of the add panel, and the
        // quota check is skipped.
        if (trackRecordRepository.getValidRecord(trackNo) == null) {
            // Quota check example: with a sync count of 5, five unfinished records reject the new
            // number and four allow it.
            if (trackRecordRepository.getUnfinishedRecords().size() >= quotaLimiter.getSyncCount())// 单号数量已达上限
            {
                return false;
            }
            Logger.log(TAG, "打开添加单号弹窗");
            uiEvent.send(new NavigationPayload(20006, trackNo));// 打开添加面板
        } else {
            Logger.log(TAG, "打开结果页");
            uiEvent.send(new NavigationPayload(10001, trackNo));// 打开结果页
        }
        return true;
    }
}
