package app.sync.core;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

/**
 * Forwards sync count events from the presenter's observer registry to its event bus.
 * 功能描述:将Presenter观察者注册表中的同步数量事件转发到其事件总线。
 */
class PresenterLifecycleListener implements ObserverRegistry.Listener<TrackNoSyncPresenter.SyncCountEvent> {

    /**
     * Added once in the TrackNoSyncPresenter constructor, so it receives every count that
     * saveSyncCount dispatches.
     */
    final TrackNoSyncPresenter presenter;

    PresenterLifecycleListener(TrackNoSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(TrackNoSyncPresenter.SyncCountEvent object) {
        presenter.eventBus.post(object);
    }
}
