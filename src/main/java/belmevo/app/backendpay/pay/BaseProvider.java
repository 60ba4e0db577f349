/*
 * Base class for payment providers that PayManager drives. It receives the lifecycle calls
 * PayManager forwards and holds the current Activity only while the owner is resumed. Subclasses
 * supply starting a payment, handling activity results, exposing the pending payment batch and
 * acting on a verified batch.
 */
package belmevo.app.backendpay.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.fundamental.lifecycle.ModuleLifecycleListener;

public abstract class BaseProvider implements ModuleLifecycleListener {
    protected final Context context;
    protected final PayManager payManager;
    /**
     * Set in onResume and cleared in onPause, so getActivity returns null whenever the owner is
     * not in the resumed state.
     */
    private Activity activity;

    protected BaseProvider(Context context, PayManager payManager) {
        this.context = context;
        this.payManager = payManager;
    }

    protected Activity getActivity() {
        return activity;
    }

    //region LifeCycle Methods
    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {
        activity = null;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The cast assumes the owner passed to onResume is an Activity; any other LifecycleOwner
        // throws ClassCastException here.
        activity = (Activity) owner;
    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    protected void onPostCreate(LifecycleOwner owner, Bundle savedInstanceState) {

    }

    protected void onPreCreate(LifecycleOwner owner, Bundle savedInstanceState) {

    }

    //endregion

    protected abstract void verifyOrder(PaymentBatch order);

    public abstract void onActivityResult(LifecycleOwner owner, int requestCode, int resultCode, Intent data);

    public abstract PaymentBatch getPaymentOrder();

    public abstract boolean isAvailable();

    /**
     * PayManager treats a return of 0 as a started payment and posts any other value back to
     * listeners as the failure code.
     */
    protected abstract int startPay(PaymentRequest request);
}
