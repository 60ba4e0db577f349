package app.sync.core;

import app.msg.sync.model.SyncPlan;

/**
 * Runnable that asks the {@link TrackSyncManager} to merge and finish the current sync plan.
 * 功能描述:让{@link TrackSyncManager}合并并结束当前同步任务的Runnable。
 */
class SyncTimeoutRunnable implements Runnable {
    final TrackSyncManager syncTask;

    SyncTimeoutRunnable(TrackSyncManager syncTask) {
        this.syncTask = syncTask;
    }

    @Override
    public void run() {
        // The argument is ignored; onLoaded always merges TrackSyncManager's currentTask.
        syncTask.onLoaded((SyncPlan) null);
    }
}
