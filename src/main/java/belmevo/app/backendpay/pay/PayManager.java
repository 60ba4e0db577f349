/*
 * Coordinates payments from start to result. It keeps a record per order id in OrderRecordStore,
 * routes each request to the provider keyed by its pay type, forwards lifecycle calls to every
 * provider, and sends a provider's pending batch to the server for verification. startPayment
 * writes status 2 and verifyPayment writes 3 when the local batch contains the order. Every
 * reported outcome writes status 4 and posts a PayCompletedEvent on a private EventBus. After a
 * failed verification, a listener on the network client re-sends all pending batches once a
 * connectivity request succeeds.
 */
package belmevo.app.backendpay.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.user.LoginManager2;
import app.user.UserInfo;
import core.app.common.tracking.Analytics;
import app.main.base.tools.LogUtil;
import app.main.util.log.Logger;
import de.greenrobot.event.EventBus;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.network.PayHttpStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.api.PaymentBatch;
import belmevo.app.backendpay.pay.api.PaymentQueryResult;
import belmevo.app.backendpay.pay.google.GooglePaymentServiceProvider;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.Dispatcher;
import belmevo.app.fundamental.lifecycle.ModuleLifecycleListener;

public class PayManager implements ModuleLifecycleListener {
    private static final String TAG = PayManager.class.getName();

    private OrderRecordStore recordStore;
    private PayRequestFactory purchaseApi;
    NetworkClient networkMonitor;
    private PayHttpStack requestSender;
    private LoginManager2 paymentInfoProvider;
    /**
     * Keyed by pay type or provider id: startPayment and verifyPayment look up
     * request.getPayType(), and handleVerifyResponse looks up order.getProviderId(). The
     * constructor registers one provider under key 5.
     */
    final Map<Integer, BaseProvider> providers = new HashMap<>();

    /**
     * One shared instance. It removes itself after the first successful connectivity request, and
     * ResumeNetworkListenerTask and VerifyErrorListener add this same object back.
     */
    RequestQueue.RequestFinishedListener finishedListener = new PayManagerQueueListener(this);
    /**
     * A private bus, so only objects registered through registerSubscriber receive
     * PayCompletedEvent.
     */
    private EventBus eventBus;

    public PayManager(Context context, PayHttpStack requestSender, PayRequestFactory purchaseApi, NetworkClient networkMonitor, LoginManager2 paymentInfoProvider) {
        this.requestSender = requestSender;
        this.purchaseApi = purchaseApi;
        this.networkMonitor = networkMonitor;
        this.paymentInfoProvider = paymentInfoProvider;

        recordStore = new OrderRecordStore(context);
        GooglePaymentServiceProvider googleProvider = new GooglePaymentServiceProvider(context, this);
        providers.put(5, googleProvider);

        eventBus = new EventBus();

        // Registered from construction, so the first successful connectivity request re-verifies
        // whatever batches the providers still hold.
        this.networkMonitor.addRequestFinishedListener(finishedListener);
    }

    //region LifeCycle Methods
    @Override
    public void onCreate(LifecycleOwner owner) {
        // Each lifecycle method forwards the call to every registered provider, in HashMap
        // iteration order, which is not defined.
        for (BaseProvider provider : providers.values()) {
            provider.onCreate(owner);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onDestroy(owner);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onPause(owner);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onResume(owner);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onStart(owner);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (BaseProvider provider : providers.values()) {
            provider.onStop(owner);
        }
    }

    public void onPostCreate(LifecycleOwner owner, Bundle savedInstanceState) {
        for (BaseProvider provider : providers.values()) {
            provider.onPostCreate(owner, savedInstanceState);
        }
    }

    public void onPreCreate(LifecycleOwner owner, Bundle savedInstanceState) {
        for (BaseProvider provider : providers.values()) {
            provider.onPreCreate(owner, savedInstanceState);
        }
    }

    /**
     * Every provider receives every activity result, including results meant for another provider,
     * and has to tell its own apart.
     */
    public void onActivityResult(LifecycleOwner owner, int requestCode, int resultCode, Intent data) {
        for (BaseProvider provider : providers.values()) {
            provider.onActivityResult(owner, requestCode, resultCode, data);
        }
    }
    //endregion

    public void verifyPayment(String orderId) {
        // Confirms that the order appears in its provider's pending batch before that batch goes
        // to the server. Each rejection reports code -21030302 for this order id.
        PayRecord record = recordStore.get(orderId);
        if (record == null) {
            Logger.error(TAG, "未找到对应支付记录");
            notifyPaymentResult(orderId, -21030302, null);
            return;
        }

        PaymentRequest request = record.getRequest();
        // Uses the pay type saved in the record when the payment started, then asks that provider
        // for its current pending batch.
        PaymentBatch order = providers.get(request.getPayType()).getPaymentOrder();
        if (order == null) {
            Logger.error(TAG, "支付成功但无法获得验证模型");
            notifyPaymentResult(orderId, -21030302, null);
            return;
        }
        List<PaymentBatch.PaymentItem> payments = order.getPayments();
        if (payments == null || payments.size() == 0) {
            Logger.error(TAG, "支付成功但获得验证模型中验证列表为空");
            notifyPaymentResult(orderId, -21030302, null);
            return;
        }

        boolean isPaymentExisted = false;
        // A linear search by order id; TextUtils.equals also treats two null ids as equal.
        for (PaymentBatch.PaymentItem payment : payments) {
            if (TextUtils.equals(orderId, payment.getOrderId())) {
                isPaymentExisted = true;
                break;
            }
        }

        if (isPaymentExisted) {
            // Status 3 marks the order as found in the provider's batch and waiting for server
            // verification.
            recordStore.update(orderId, 3, 0, null);
        } else {
            Logger.error(TAG, "支付成功但获得验证模型中没有存在请求对应的id");
            notifyPaymentResult(orderId, -21030302, null);
        }

        // Sends the whole batch, which can hold other pending orders that are verified together
        // with this one.
        verifyOrder(order);
    }

    public boolean startPayment(PaymentRequest request) {
        // An order id may be used only once. An existing record makes the call return false, and
        // the caller still receives a result event with code -21030002 afterwards.
        String orderId = request.getOrderId();
        PayRecord record = recordStore.get(orderId);
        if (record != null) {
            Logger.error(TAG, "重复使用支付 Request" + LogUtil.stackTrace());
            Dispatcher.post(new PayTimeoutTask(this, orderId));
            return false;
        }

        // The record is created before the provider check. If the provider is missing, a record
        // still exists, and NoProviderTask later finishes it.
        recordStore.getOrCreate(request);

        BaseProvider provider = providers.get(request.getPayType());
        if (provider == null || !provider.isAvailable()) {
            // Posted rather than called directly, so subscribers receive the event after
            // startPayment has returned false.
            Dispatcher.post(new NoProviderTask(this, orderId));
            return false;
        }

        UserInfo userInfo = paymentInfoProvider.getUserInfo();
        if (userInfo != null) {
            // Without a logged-in user, the request keeps whatever group id it already had.
            request.setGroupId(userInfo.getGid());
        }

        // Status 2 is written before the provider is invoked; any later outcome overwrites it with
        // 4.
        recordStore.update(orderId, 2, 0, null);

        // Zero means the provider accepted the request. Any other value is reported later as the
        // failure code through PayFailTask.
        int result = provider.startPay(request);
        if (result != 0) {
            //延迟发送告知
            Dispatcher.post(new PayFailTask(this, orderId, result));
            return false;
        }

        return true;
    }

    /**
     * Public entry point for reporting an outcome directly, without server verification. It stores
     * status 4 and posts the event like every other outcome.
     */
    public void finishPayment(String paymentId, int code, String message) {
        notifyPaymentResult(paymentId, code, message);
    }

    void verifyOrder(PaymentBatch order) {
        // Both listeners hold the batch, so the server's answer or a transport error is matched
        // back to exactly the orders that were sent.
        ApiJsonRequest request = purchaseApi.createValidateRequest(order, new VerifyResponseListener(this, order), new VerifyErrorListener(this, order));
        requestSender.send(request);
    }

    /**
     * Stores status 4 with the code and message before posting. A subscriber that calls getRecord
     * while handling the event therefore finds the stored outcome.
     */
    final void notifyPaymentResult(String paymentId, int code, String message) {
        recordStore.update(paymentId, 4, code, message);

        eventBus.post(new PayCompletedEvent(paymentId, code, message));
    }

    void handleVerifyResponse(ApiResponse<PaymentQueryResult> response, PaymentBatch order) {
        // A non-zero API code fails every order in the batch with that code and message. After 30
        // seconds (30 * 1000 ms) the network listener is added back, so the next successful
        // connectivity request sends the batches again.
        if (response.getCode() != 0) {
            Logger.debug(TAG, "验证购买失败");
            //延迟重新添加Listener
            Dispatcher.postDelayed(new ResumeNetworkListenerTask(this), 30 * 1000L);
            failOrders(order, response.getCode(), response.getMessage());
            return;
        }

        //验证支付
        BaseProvider provider = providers.get(order.getProviderId());
        // The owning provider acts on the verified batch before the per-order results are
        // reported.
        provider.verifyOrder(order);

        //收集未验证的Id
        Set<String> ids = new HashSet<>(CollectionUtils2.map(order.getPayments(), new OrderIdConverter(this)));
        // ids starts as every order id in the batch, and each id the server answers for is
        // removed. For example, with batch {A, B, C} and answers for A and C, ids ends as {B}, and
        // B is failed with code -1.
        Logger.debug(TAG, "验证购买成功" + ids);
        PaymentQueryResult data = response.getData();
        for (PaymentQueryResult.PaymentCode payment : data.getPayments()) {
            String orderId = payment.getOrderId();
            ids.remove(orderId);
            int code = payment.getCode();
            PayRecord record = recordStore.get(orderId);
            // Answers for orders that have no local record are skipped, but their ids were already
            // removed from ids above.
            if (record == null) {
                continue;
            }
            // Success is stored and posted inline so the analytics event is logged for each
            // successful order. The stored state matches what notifyPaymentResult would write.
            if (code == 0) {
                Analytics.logEvent("支付", "支付成功");
                recordStore.update(orderId, 4, 0, null);
                eventBus.post(new PayCompletedEvent(orderId, code, null));
            } else {
                notifyPaymentResult(orderId, code, null);
            }
        }

        //返回模型有问题
        if (ids.size() != 0) {
            Logger.error(TAG, "未返回需要验证的paymentId,orderID:" + ids);
            for (String id : ids) {
                notifyPaymentResult(id, -1, null);
            }
        }
    }

    /**
     * Reports the same code and message for every item in the batch.
     */
    void failOrders(PaymentBatch order, int code, String message) {
        for (PaymentBatch.PaymentItem payment : order.getPayments()) {
            notifyPaymentResult(payment.getOrderId(), code, message);
        }
    }

    public PayRecord getRecord(String paymentId) {
        return recordStore.get(paymentId);
    }

    /**
     * The isRegistered check makes a second registration of the same object do nothing, instead of
     * causing an EventBus error.
     */
    public void registerSubscriber(Object subscriberObject) {
        if (!eventBus.isRegistered(subscriberObject)) {
            eventBus.register(subscriberObject);
        }
    }

    public void unregisterSubscriber(Object subscriberObject) {
        eventBus.unregister(subscriberObject);
    }

    /**
     * Builds a new set on each call from the providers whose isAvailable is true at that moment.
     * PurchaseService returns this set to callers as the usable providers.
     */
    public Set<Integer> getAvailableProviderIds() {
        Set<Integer> set = new HashSet<>();
        for (Map.Entry<Integer, BaseProvider> entry : providers.entrySet()) {
            if (entry.getValue().isAvailable()) {
                set.add(entry.getKey());
            }
        }
        return set;
    }
}
