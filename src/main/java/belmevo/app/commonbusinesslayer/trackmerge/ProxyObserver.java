/*
 * Registered by TrackQueryManager on its own dispatcher, it reposts each QueryEvent to the owner's
 * EventBus so subscribers added through registerSubscriber see the same events.
 */
package belmevo.app.commonbusinesslayer.trackmerge;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

class ProxyObserver implements ObserverRegistry.Listener<QueryEvent> {

	final TrackQueryManager owner;

	ProxyObserver(TrackQueryManager owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(QueryEvent event) {
		owner.eventBus.post(event);
	}

}
