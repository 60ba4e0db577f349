package app.sync.core;

/**
 * Runnable that lets {@link OrderSyncManager} run its sync.
 * 功能描述:让{@link OrderSyncManager}执行同步的Runnable。
 */
class SyncReloadRunnable implements Runnable {

    final OrderSyncManager presenter;

    SyncReloadRunnable(OrderSyncManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Holds no state of its own; each run calls sync again.
        presenter.sync();
    }
}
