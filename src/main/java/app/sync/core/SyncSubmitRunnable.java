package app.sync.core;

import app.msg.sync.model.PendingIndex;
import app.msg.sync.model.SyncPlan;
import app.main.util.log.Logger;

/**
 * Submits the pending updates as a new sync plan, or schedules another attempt when the sync
 * cannot start.
 * 功能描述:将待提交的修改作为新的同步任务提交，无法开始同步时重新安排提交。
 */
class SyncSubmitRunnable implements Runnable {
    final OrderSyncManager presenter;

    SyncSubmitRunnable(OrderSyncManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Nothing to do when no updates are pending.
        if (presenter.pendingUpdates != null) {
            Logger.info(OrderSyncManager.LOG_TAG, "提交修改请求");
            SyncPlan builder = new SyncPlan();
            builder.entries = presenter.pendingUpdates;
            builder.addedIndex = new PendingIndex();
            // pendingUpdates is cleared only after the plan is accepted; while another sync runs
            // they are kept and scheduleTimeout is called for the next attempt.
            boolean startSyncSuccess = presenter.fetcher.startSync(builder);
            if (startSyncSuccess) {
                presenter.pendingUpdates = null;
            } else {
                presenter.scheduleTimeout();
            }
        }
    }
}
