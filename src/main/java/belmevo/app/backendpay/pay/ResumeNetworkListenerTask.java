/*
 * Adds the manager's shared network listener back. It is posted 30 seconds after a failed
 * verification response, so the batch is retried on the next successful connectivity request.
 */
package belmevo.app.backendpay.pay;

class ResumeNetworkListenerTask implements Runnable {
    final PayManager manager;

    ResumeNetworkListenerTask(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.networkMonitor.addRequestFinishedListener(manager.finishedListener);
    }
}
