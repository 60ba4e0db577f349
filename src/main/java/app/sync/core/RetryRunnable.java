/*
 * Keeps a reference to its manager so a delayed post can call sync later; each run starts one sync
 * and nothing more.
 */
package app.sync.core;

/**
 * Runnable that starts the sync again after a failed one; OrderSyncManager posts it with the retry
 * delay of the buyer configuration.
 * 功能描述:同步失败后延迟重新同步的Runnable。
 */
class RetryRunnable implements Runnable {
    final OrderSyncManager manager;

    RetryRunnable(OrderSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.sync();
    }
}
