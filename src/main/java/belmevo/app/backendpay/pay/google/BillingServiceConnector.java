/*
 * Binds to the Play Store in-app billing service, probes which billing API versions it accepts and
 * tracks whether a usable connection exists. connect starts the bind, and each outcome ends in the
 * single callback. The callback runs at once when binding cannot start, or later from the
 * connection object once the service connects, fails its probes or disconnects. Callers read
 * isConnected inside the callback to tell success from failure.
 */
package belmevo.app.backendpay.pay.google;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.List;

class BillingServiceConnector {

	/**
	 * Only 0 and 2 are ever stored; isConnected needs 2 plus a live service.
	 */
	private int connectionState = 0;
	private final Runnable onConnectedCallback;

	private boolean subsSupported = false;
	private boolean subsUpdateSupported = false;
	private boolean inAppSupported;
	private IInAppBillingService service;
	private final ServiceConnection serviceConnection;
	private final Context context;

	boolean isSubsSupported() {
		return subsSupported;
	}

	boolean isInAppSupported() {
		return inAppSupported;
	}

	IInAppBillingService getService() {
		return service;
	}

	boolean isConnected() {
		return connectionState == 2 && service != null && serviceConnection != null;
	}

	BillingServiceConnector(Context context, Runnable onConnectedCallback) {
		this.context = context;
		this.serviceConnection = new BillingServiceConnection();
		this.onConnectedCallback = onConnectedCallback;
	}

	/**
	 * After a successful bindService the callback waits for onServiceConnected; when no matching
	 * service resolves or binding is refused, the callback runs synchronously with state 0.
	 */
	void connect() {
		Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		billing.setPackage("com.android.vending");

		List<ResolveInfo> intentServices = context.getPackageManager().queryIntentServices(billing, 0);
		if (intentServices != null && !intentServices.isEmpty()) {
			if (context.bindService(billing, serviceConnection, Context.BIND_AUTO_CREATE)) {
				return;
			}
		}
		connectionState = 0;
		onConnectedCallback.run();
	}

	private class BillingServiceConnection implements ServiceConnection {
		@Override
		public void onServiceConnected(ComponentName name, final IBinder service) {
			BillingServiceConnector.this.service = IInAppBillingService.Stub.asInterface(service);
			String packageName = context.getPackageName();
			int response;
			subsSupported = false;
			subsUpdateSupported = false;
			inAppSupported = false;
			try {
				// Probes from newest to oldest: if "subs" passes at version 6, all flags are set;
				// otherwise "inapp" is checked at 6 on its own and subscriptions fall back to 5
				// and then 3.
				response = BillingServiceConnector.this.service.isBillingSupported(6, packageName, "subs");
				if (response == 0) {
					inAppSupported = true;
					subsSupported = true;
					subsUpdateSupported = true;
				} else {
					response = BillingServiceConnector.this.service.isBillingSupported(6, packageName, "inapp");
					if (response == 0) {
						inAppSupported = true;
					}

					response = BillingServiceConnector.this.service.isBillingSupported(5, packageName, "subs");
					if (response == 0) {
						subsUpdateSupported = true;
						subsSupported = true;
					} else {
						response = BillingServiceConnector.this.service.isBillingSupported(3, packageName, "subs");
						if (response == 0) {
							subsSupported = true;
						} else if (!inAppSupported) {
							response = BillingServiceConnector.this.service.isBillingSupported(3, packageName, "inapp");
						} else {
							response = 0;
						}
					}
				}
				// response holds only the last probe's result, so the service is kept only if the
				// chain above ended with 0; otherwise it is dropped.
				if (response == 0) {
					connectionState = 2;
				} else {
					connectionState = 0;
					BillingServiceConnector.this.service = null;
				}
				onConnectedCallback.run();
			} catch (RemoteException e) {
				connectionState = 0;
				onConnectedCallback.run();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clearing both makes isConnected false before the callback runs, so the provider
			// fails its queued requests.
			BillingServiceConnector.this.service = null;
			connectionState = 0;
			onConnectedCallback.run();
		}
	}
}
