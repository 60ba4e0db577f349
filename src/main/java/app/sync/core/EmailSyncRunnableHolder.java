package app.sync.core;

import app.msg.sync.model.ChangeBundle;
import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

/**
 * Forwards {@link ChangeBundle} events to the event bus of {@link OrderSyncManager}.
 * 功能描述:将{@link ChangeBundle}事件转发到{@link OrderSyncManager}的事件总线。
 */
class EmailSyncRunnableHolder implements ObserverRegistry.Listener<ChangeBundle> {
    final OrderSyncManager presenter;

    EmailSyncRunnableHolder(OrderSyncManager presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs once for every ChangeBundle dispatched, with no filtering.
     */
    @Override
    public void onEvent(ChangeBundle object) {
        presenter.eventBus.post(object);
    }
}
