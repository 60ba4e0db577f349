/*
 * Relays each batch index that the data layer dispatches after a successful write onto that
 * layer's event bus, unchanged.
 */
package belmevo.app.trackrecorddal;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

class BatchChangeForwarder implements ObserverRegistry.Listener<TrackRecordIndex> {

    final TrackRecordDal dal;

    BatchChangeForwarder(TrackRecordDal dal) {
        super();
        this.dal = dal;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onEvent(TrackRecordIndex event) {
        dal.eventBus.post(event);
    }

}
