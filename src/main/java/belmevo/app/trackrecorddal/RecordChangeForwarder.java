/*
 * Relays each result bundle that the data layer dispatches before a write onto that layer's event
 * bus, unchanged.
 */
package belmevo.app.trackrecorddal;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

class RecordChangeForwarder implements ObserverRegistry.Listener<ResultBundle> {

    final TrackRecordDal dal;

    RecordChangeForwarder(TrackRecordDal dal) {
        super();
        this.dal = dal;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onEvent(ResultBundle event) {
        dal.eventBus.post(event);
    }

}
