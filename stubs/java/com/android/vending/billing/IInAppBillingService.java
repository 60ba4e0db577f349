/*
 * Stand-in for com.android.vending.billing.IInAppBillingService, the Play Store in-app billing
 * AIDL interface (version 3 to 6), which no registry serves. Only the calls the app makes. The
 * Play Store cannot be reached from here, so there is no cross-process proxy: a local service
 * (such as InAppBillingServiceStandIn) is used as is, and any other binder gets an interface
 * that answers "billing unavailable" (3) to everything.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the local service for a binder of this process, and otherwise
         * an interface that reports billing as unavailable.
         */
        public static IInAppBillingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return new Unavailable(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * What a billing service in another process looks like here: nothing is supported.
     */
    final class Unavailable implements IInAppBillingService {
        private static final int BILLING_UNAVAILABLE = 3;

        private final IBinder remote;

        Unavailable(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return BILLING_UNAVAILABLE;
        }

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            return unavailable();
        }

        @Override
        public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
            return unavailable();
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            return unavailable();
        }

        @Override
        public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
            return BILLING_UNAVAILABLE;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private static Bundle unavailable() {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return bundle;
        }
    }
}
