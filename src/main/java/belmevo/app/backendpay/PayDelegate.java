/*
 * Runs one purchase-then-pay flow for an activity. On resume with no order id it asks
 * PurchaseService for an order, and handlePurchaseResult either reports failure or stores the
 * order id and hands a PaymentRequest to PayManager. After that, completion is read from
 * PayManager records, both on resume and on each PayCompletedEvent received while subscribed
 * between resume and pause. The order id is kept across recreation in the saved-instance Bundle,
 * and lifecycle calls are forwarded to PayManager.
 */
package belmevo.app.backendpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.main.util.log.Logger;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backendpay.pay.PayCompletedEvent;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PayRecord;
import belmevo.app.backendpay.pay.PaymentIdentifier;
import belmevo.app.backendpay.pay.PaymentRequest;
import belmevo.app.backendpay.pay.api.PaymentInfo;
import belmevo.app.backendpay.purchase.PurchaseCallback;
import belmevo.app.backendpay.purchase.PurchaseResult;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.fundamental.lifecycle.ModuleLifecycleListener;

public class PayDelegate implements ModuleLifecycleListener, PaymentIdentifier {
    public static final String TAG = "PayDelegate";
    private final PayManager payManager;
    private final PurchaseService purchaseService;
    private final PayResultListener resultListener;
    private final PaymentInfo purchaseItem;
    private final LifecycleOwner lifecycleOwner;
    private String orderId;
    private ApiJsonRequest pendingRequest;

    /**
     * Adds an observer wrapping this delegate to the activity's lifecycle and restores any saved
     * order id, so a recreated activity goes on tracking the existing payment instead of buying
     * again.
     */
    public PayDelegate(FragmentActivity target, PurchaseService purchaseService, PayManager payManager, PaymentInfo purchaseItem,
                       PayResultListener resultListener, Bundle savedInstanceState) {
        lifecycleOwner = target;
        this.payManager = payManager;
        this.purchaseService = purchaseService;
        this.resultListener = resultListener;
        this.purchaseItem = purchaseItem;
        target.getLifecycle().addObserver(new FullLifecycleObserverAdapter(this));
        if (savedInstanceState != null)
            orderId = savedInstanceState.getString(INSTANCE_STATE_KEY_ORDER_ID);
    }

    private static final String INSTANCE_STATE_KEY_ORDER_ID = "INSTANCE_STATE_KEY_ORDER_ID";

    public void onSaveInstanceState(Bundle outState) {
        // A null order id is not written, so after a restore the key is absent and orderId stays
        // null.
        if (orderId != null)
            outState.putString(INSTANCE_STATE_KEY_ORDER_ID, orderId);
        payManager.onPostCreate(lifecycleOwner, outState);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        payManager.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        payManager.onDestroy(owner);
    }

    public void onEventMainThread(PayCompletedEvent event) {
        // Events are ignored until an order id exists; success is reported only for a finished
        // record, passing that record's code and message.
        if (TextUtils.isEmpty(orderId))
            return;

        PayRecord record = payManager.getRecord(orderId);
        if (record != null && record.isFinished()) {
            resultListener.onPayResult(true, record.getCode(), record.getMessage());
        }
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        payManager.onPause(owner);
        // Cancels an in-flight purchase on pause; because orderId is still null, the next resume
        // sends a new one.
        if (pendingRequest != null)
            pendingRequest.cancel();
        payManager.unregisterSubscriber(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        payManager.onResume(owner);
        if (orderId == null) {
            // The request is kept so onPause can cancel it.
            pendingRequest = purchaseService.purchase(purchaseItem, new PurchaseCallback() {
                @Override
                public void onResult(PurchaseResult result) {
                    handlePurchaseResult(result);
                }
            });
        } else {
            PayRecord record = payManager.getRecord(orderId);
            // An unknown order id logs an error and returns before registerSubscriber, so no
            // completion events arrive until a later resume finds the record.
            if (record == null) {
                Logger.error(TAG, "找不到对应支付");
                return;
            }
            // A record that finished while paused is reported here, and every resume that finds it
            // finished reports it again.
            if (record.isFinished()) {
                resultListener.onPayResult(true, record.getCode(), record.getMessage());
            }
        }
        payManager.registerSubscriber(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        payManager.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        payManager.onStop(owner);
    }

    private void handlePurchaseResult(PurchaseResult result) {
        pendingRequest = null;
        // A nonzero code, a null order id or an empty SKU list counts as failure and passes the
        // server's code and message through.
        if (result.code != 0 || result.orderId == null || result.skuIds.size() == 0) {
            //purchase失败
            Logger.debug(TAG, "Purchase失败", new Object[0]);
            resultListener.onPayResult(false, result.code, result.message);
            return;
        } else if (result.skuIds.size() == 1 && result.skuIds.get(0) == 5) {
            //成功，发起支付
            Logger.debug(TAG, "Purchase成功，发起支付", new Object[0]);
            // orderId is set before startPayment, so getPaymentId already returns it and a later
            // resume checks the record instead of buying again.
            orderId = result.orderId;
            PaymentRequest paymentRequest = new PaymentRequest(orderId, purchaseItem.getProductId(), result.storeSku, 5, "inapp");
            payManager.startPayment(paymentRequest);
        } else {
            Logger.error(TAG, "得到暂未实现的支付商");
            // Failure here carries a fixed local code, not the server's code.
            resultListener.onPayResult(false, -21030102, result.message);
        }
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        payManager.onPreCreate(lifecycleOwner, savedInstanceState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        payManager.onActivityResult(lifecycleOwner, requestCode, resultCode, data);
    }

    @Override
    public String getPaymentId() {
        return orderId;
    }

    public interface PayResultListener {
        /**
         * 支付结果回调
         *
         * @param success 结果状态
         * @param code    结果码
         * @param message 结果信息
         */
        void onPayResult(boolean success, int code, String message);
    }
}
