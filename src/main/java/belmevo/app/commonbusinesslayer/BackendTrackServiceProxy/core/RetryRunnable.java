/*
 * Posted on the query's Handler after each response that leaves numbers pending; running it sends
 * the next poll request.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

class RetryRunnable implements Runnable {
	final BackendTrackQuery query;

	RetryRunnable(BackendTrackQuery query) {
		this.query = query;
	}

	@Override
	public void run() {
		query.sendRequest();
	}
}
