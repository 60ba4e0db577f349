/*
 * Updates stored tracking records when LoginManager2 reports an account change. When the new
 * status is 4 and the old one was not, every stored record is deleted and the previously active
 * ones are reported to the SyncListener as removals. Otherwise records at step 4 are deleted and
 * all others are reset to step 1 and saved. Events where isUserChanged is false change nothing.
 */
package app.sync.core;

import app.msg.sync.model.TrackRecordChanges;
import app.user.LoginManager2;
import app.user.UserStatusChangedEvent;
import app.main.util.log.Logger;
import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.trackrecorddal.TrackRecordDal;

import java.util.ArrayList;
import java.util.List;

/**
 * Reacts to account state changes by deleting or re-marking the stored tracking numbers.
 * 功能描述:在账号状态变化时删除或重新标记已保存的跟踪单号。
 */
public class TrackSyncHandler {
    public final static String TAG = "e.a.b.a.b.g";


    private final TrackRecordDal trackRecordDao;
    private final LoginManager2 userManager;
    private SyncListener listener;

    public TrackSyncHandler(TrackRecordDal trackRecordDao, LoginManager2 userManager) {
        this.trackRecordDao = trackRecordDao;
        this.userManager = userManager;
        // Registration happens in the constructor, so setListener has to be called before the
        // first event that takes the status-4 branch.
        this.userManager.registerSubscriber(this);
    }

    public void setListener(SyncListener listener) {
        this.listener = listener;
    }

    public void onEventMainThread(UserStatusChangedEvent event) {
        // 所有的单号数据
        List<TrackRecord> records = trackRecordDao.loadAllRecords();
        if (event.isUserChanged()) {
            // 从登录退出登录, 清空所有单号
            if (event.getNewStatus() == 4 && event.getOldStatus() != 4) {
                Logger.info(TAG, "登出,删除所有单号");
                List<TrackRecord> records_exit = trackRecordDao.getActiveRecords();
                TrackRecordChanges changes = null;
                // changes stays null when no record is active, and the listener receives that
                // null.
                if (records_exit != null && records_exit.size() > 0) {
                    changes = new TrackRecordChanges();
                    changes.removedRecords.addAll(records_exit);
                }

                // Deletes every loaded record, not just the active ones reported as removed.
                trackRecordDao.deleteRecords(records);
                listener.onResult(changes);
                return;
            }
            else {
                // 登录或uid改变, 标记所有单号为新增
                List<TrackRecord> existRecordList = new ArrayList<>();
                List<TrackRecord> deleteRecordList = new ArrayList<>();
                for (TrackRecord trackRecord : records) {
                    if (trackRecord.getStep() == 4) {
                        deleteRecordList.add(trackRecord);
                    } else {
                        trackRecord.setStep(1);
                        existRecordList.add(trackRecord);
                    }
                }
                trackRecordDao.deleteRecords(deleteRecordList);
                trackRecordDao.updateRecords(existRecordList);

                Logger.info(TAG, "登录或uid改变,标记所有单号为新增");

            }
        }
    }

    interface SyncListener {
        void onResult(TrackRecordChanges changes);
    }
}
