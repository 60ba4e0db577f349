/*
 * Positive-button handler of the copied-number dialog. It extracts tracking numbers from the
 * input. On invalid text it shows a toast and leaves the dialog open. Otherwise it saves the first
 * number as a record if none exists, syncs the record, opens TrackResultActivity for it and closes
 * the dialog, which also finishes the host activity.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.core.stats.events.Analytics2;
import app.main.util.log.Logger;
import lib.core.res.strings.InputErrorRes;
import belmevo.app.application.dagger.AppComponent;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.uikit.utils.ToastUtils;

class ConfirmClickListener implements View.OnClickListener {
    final DialogShowListener listener;
    final DialogInterface dialog;


    ConfirmClickListener(DialogShowListener dialog1, DialogInterface dialog2) {
        this.listener = dialog1;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        String input = listener.fragment.trackNoInput.getText().toString();
        ArrayList<String> numbers;
        try {
            numbers = TrackNOValidation.extractNumbers(input);
        } catch (TrackNOValidation.InvalidInputException e) {
            String o;
            // The reason code picks the toast text: 0 gives invalidInput, 1 gives tooLong, and any
            // other code falls back to invalidInput with a warning that logs the raw text.
            switch (e.getReason()) {
                case 0:
                    Logger.info(CopyNoDialogFragment.TAG, "文本包含非法字符", new Object[0]);
                    Analytics2.trackEvent("单号输入页-查询异常前端","特殊字符",0L);
                    o = InputErrorRes.invalidInput.getText();
                    break;
                case 1:
                    Analytics2.trackEvent("单号输入页-查询异常前端","长度限制",0L);
                    Logger.info(CopyNoDialogFragment.TAG, "单个单号长度超长", new Object[0]);
                    o = InputErrorRes.tooLong.getText();
                    break;
                default:
                    o = InputErrorRes.invalidInput.getText();
                    Logger.warn(CopyNoDialogFragment.TAG, "异常过滤结果 文本框内容:%s", input);
            }
            ToastUtils.show(o);

            return;
        }

        // When no number is extracted nothing happens and the dialog stays open, since the button
        // does not auto-dismiss.
        if (numbers.size() == 0) {
            return;
        }
        // 选择其一添加即可
        String trackNo = numbers.get(0);

        //添加该单号到数据库
        TrackRecordDal dao = listener.trackRecordDao;
        // An existing record is reused unchanged, so the memo text is only stored for new records.
        TrackRecord record = dao.findRecord(trackNo);

        if (record == null) {
            record = new TrackRecord();
            dao.applyDefaults(record);
            record.setNumber(trackNo);
            record.setRemark(listener.fragment.memoInput.getText().toString());
            dao.insertRecord(record);
        }

        //入库后同步数据
        List<TrackRecord> record_list = new ArrayList<TrackRecord>();
        record_list.add(record);
        // Sync takes a list; here it always holds the single new or existing record.
        AppComponent.getInstance().getSyncManager().sync(record_list);

        //跳转详情页面
        Intent intent = new Intent(listener.fragment.getActivity(), TrackResultActivity.class);
        intent.putExtra("trackNo", trackNo);
        listener.fragment.getActivity().startActivity(intent);
        //关闭对话框
        listener.fragment.onCancel(dialog);

        // Runs after onCancel and still reads the memo view; the label ends in 00 for an empty
        // memo and 10 otherwise.
        Analytics2.trackAction("首页-单号弹窗","确认 | "+(TextUtils.isEmpty(listener.fragment.memoInput.getText().toString()) ? "00" : "10"));
    }
}
