/*
 * Runs Google Play purchases for the pay manager through the in-app billing service. startPay
 * queues a request by order id, and the queue drains when the connection is ready and the current
 * activity's pay delegate names a queued id. The buy intent returns through onActivityResult,
 * which saves a mapping from Google order id to payment id and asks the manager to verify. For
 * recovery, getPaymentOrder lists owned purchases not yet recorded, and verifyOrder consumes them
 * and records their ids in PurchasedOrderStore so later queries skip them.
 */
package belmevo.app.backendpay.pay.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.util.BillingHelper;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.main.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.backendpay.HasPayDelegate;
import belmevo.app.backendpay.pay.BaseProvider;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.PaymentIdentifier;
import belmevo.app.backendpay.pay.PaymentRequest;
import belmevo.app.backendpay.pay.api.PaymentBatch;

public class GooglePaymentServiceProvider extends BaseProvider {

	private static final String TAG = GooglePaymentServiceProvider.class.getName();
	private final BillingServiceConnector billing;
	/**
	 * Requests waiting for a connection and a matching activity, keyed by order id; a second
	 * request with the same id replaces the first.
	 */
	private final Map<String, PaymentRequest> pendingRequests = new HashMap<>();
	private final PurchasedOrderStore purchaseStore;

	public GooglePaymentServiceProvider(Context applicationContext, PayManager payManager) {
		super(applicationContext, payManager);
		purchaseStore = new PurchasedOrderStore(applicationContext.getSharedPreferences("google_payment", Activity.MODE_PRIVATE));
		// billing is assigned before connect because a refused bind runs the callback
		// synchronously, and onBillingStateChanged reads this field.
		billing = new BillingServiceConnector(applicationContext, new DisconnectHandler(this));
		billing.connect();
	}

	private void processPendingRequests() {
		// no purchase flow to process
		if (pendingRequests.size() == 0) {
			return;
		}

		// we need to connect to the billing service first
		if (!billing.isConnected()) {
			// The connect callback comes back through onBillingStateChanged, which either drains
			// the queue or fails all of it.
			billing.connect();
			return;
		}

		startPendingPurchase();
	}

	private void startPendingPurchase() {
		//如果当前Activity返回为null, 或者当前activity返回的pay activity为空.直接返回不进行任何操作
		Activity activity = getActivity();
		if (activity == null)
			return;

		// The cast requires the current activity to implement HasPayDelegate; otherwise it throws
		// ClassCastException.
		PaymentIdentifier payDelegate = ((HasPayDelegate) activity).getPayDelegate();
		if (payDelegate == null) {
			Logger.error(TAG, "Activity未返回PayDelegate");
			return;
		}

		String paymentId = payDelegate.getPaymentId();
		if (TextUtils.isEmpty(paymentId))
			return;

		//获取对应的支付请求,并且删除
		PaymentRequest request = pendingRequests.get(paymentId);
		// Only the request named by the activity is started; other requests stay queued until the
		// next onResume or connection change.
		if (request == null) return;
		// The request is removed before launching, so a failed launch is reported once and never
		// retried.
		pendingRequests.remove(paymentId);

		//开始支付流程,并且判断是否成功,如果不成功直接返回请求错误
		if (!startPurchaseFlow(activity, request))
			reportResult(paymentId, -21030302, null);
	}

	/**
	 * Example: binding is refused in connect, the callback runs, isConnected is false, so each
	 * queued order is finished with -21030302 and the queue is emptied.
	 */
	final void onBillingStateChanged() {
		if (billing.isConnected()) {
			processPendingRequests();
		} else {
			// connection lost: fail every pending request
			Logger.debug(TAG, "断开链接");
			for (PaymentRequest request : pendingRequests.values()) {
				payManager.finishPayment(request.getOrderId(), -21030302, null);
			}
			pendingRequests.clear();
		}
	}

	@Override
	public boolean isAvailable() {
		// Checks Play services on the device, not the billing connection, so it can return true
		// while no purchase can start yet.
		return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	@Override
	public void onResume(LifecycleOwner owner) {
		super.onResume(owner);
		//重复调用一次刚回事,确保有存在的payment,需要被执行
		processPendingRequests();
	}

	/**
	 * Always returns 0; the real outcome arrives later through finishPayment or verifyPayment.
	 */
	@Override
	protected int startPay(PaymentRequest payRequest) {
		//保存所有待处理的支付请求内容
		pendingRequests.put(payRequest.getOrderId(), payRequest);

		//执行一次待处理队列,看看是否有待支付的内容
		processPendingRequests();
		//返回
		return 0;
	}

	/**
	 * Launch the billing flow: show a dialog to concrete types of products. <br>
	 * <strong>(!!!) USE {@link #startPay(PaymentRequest)} instead</strong>
	 *
	 * @param activity Activity to receive the result
	 * @param request  the Request to start
	 * @return the result of flow launching
	 */
	private boolean startPurchaseFlow(Activity activity, PaymentRequest request) {

		IInAppBillingService service = billing.getService();
		if (service == null) {
			Logger.error(TAG, "InAppBillingService被回收导致无法启动支付窗口");
			return false;
		}
		String skuDetails = request.getSellerSku(); //获取skuDetail 字符串
		// extra carries the SKU type, such as "subs" or "inapp", and is passed to the service as
		// is.
		String skuType = (String) request.getExtra(); //获取sku类型
		//判断内容是否为空
		if (skuDetails == null) {
			Logger.error(TAG, "传入request参数错误,SKU为空 PaymentID:%s", request.getOrderId());
			return false;
		}
		//判断skuType是否为空
		if (skuType == null) {
			Logger.error(TAG, "传入request参数错误,SKUType为空 PaymentID:%s", request.getOrderId());
			return false;
		}
		//判断skuType是否是为订阅,如果是判断是否支持订阅.如果不支持打印Log并且返回
		if (skuType.equals("subs") && !billing.isSubsSupported()) {
			Logger.error(TAG, "传入request参数错误,跳入不存在的循环,该设备不支持订阅 paymentID:%s", request.getOrderId());
			return false;
		}

		//识别所有属于的订阅组id
		String oldSkuList = "";
		// With no group id, the empty string makes buildExtras leave out "accountId".
		String groupId = request.getGroupId() != null ? request.getGroupId() : oldSkuList;
		int responseCode;
		//用支付逻辑，获得的Response Code
		try {
			Logger.debug(TAG, "触发支付");
			// The order id is sent as the developer payload, which queryPurchasesOfType reads back
			// to link a purchase to its payment.
			String payload = request.getOrderId();
			String packageName = context.getPackageName();
			Bundle bundle;
			// Uses the version 6 call with extra params when the connector found "inapp" at 6;
			// otherwise the version 3 call without extras.
			if (billing.isInAppSupported()) {
				Bundle extraParams = buildExtras(true, groupId, null);
				extraParams.putString("libraryVersion", "1.0");
				//提交订单
				bundle = service.getBuyIntentExtraParams(
						6, packageName, skuDetails, skuType, payload, extraParams);
			} else {
				bundle = service.getBuyIntent(3, packageName, skuDetails, skuType, payload);
			}
			responseCode = BillingHelper.getResponseCodeFromBundle(bundle, TAG);
			//判断返回
			if (responseCode != 0) {
				Logger.error(TAG, "发起支付失败 code:%d paymentID:%s", responseCode, request.getOrderId());
				return false;
			} else {
				//发起支付成功
				PendingIntent intent = bundle.getParcelable("BUY_INTENT");
				if (intent == null) {
					Logger.error(TAG, "发起支付失败 获取启动支付弹窗intent为空");
					return false;
				} else {
					//启动支付activity
					try {
						//启动支付页面前,先结束当前activity中的
						activity.finishActivity(REQUEST_CODE_PAY);
						// finishActivity and the launch both use REQUEST_CODE_PAY, the only
						// request code onActivityResult handles.
						activity.startIntentSenderForResult(intent.getIntentSender(), REQUEST_CODE_PAY, new Intent(), 0, 0, 0);
					} catch (IntentSender.SendIntentException e) {
						Logger.error(TAG, "调用startIntentSenderForResult失败,error:%s", e.getMessage());
						return false;
					}
					return true;
				}

			}
		} catch (RemoteException e) {
			Logger.error(TAG, "发起支付失败 e:%s paymentID:%s", e.getMessage(), request.getOrderId());
			return false;
		}

	}

	private static final int REQUEST_CODE_PAY = 10000;

	/**
	 * Example: buildExtras(true, "", null), as called above, returns an empty bundle; a non-empty
	 * oldSku adds "accountId", and a false flag adds "replaceSkusProration" false.
	 */
	private Bundle buildExtras(boolean sublicenseUpdateEnabled, String oldSku,
							   ArrayList<String> skusToReplace) {
		Bundle result = new Bundle();
		// Either it has all upgrades/downgrades without proration, or it has no upgrades/downgrades.
		if (!sublicenseUpdateEnabled) {
			result.putBoolean("replaceSkusProration", false);
		}
		if (!TextUtils.isEmpty(oldSku)) {
			result.putString("accountId", oldSku);
		}
		if (skusToReplace != null) {
			result.putStringArrayList("skusToReplace", skusToReplace);
		}
		return result;
	}

	@Override
	public void onActivityResult(LifecycleOwner activity, int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_CODE_PAY:
				//如果当前Activity返回为null, 或者当前activity返回的pay activity为空.直接返回不进行任何操作
				PaymentIdentifier payDelegate = ((HasPayDelegate) activity).getPayDelegate();
				if (payDelegate == null) {
					Logger.error(TAG, "Activity未返回PayDelegate");
					return;
				}
				String paymentId = payDelegate.getPaymentId();
				if (TextUtils.isEmpty(paymentId))
					return;

				int responseCode = BillingHelper.getResponseCodeFromIntent(data, TAG);
				// A non-OK activity result fails the payment before the response code is looked
				// at.
				if (resultCode != Activity.RESULT_OK) {
					Logger.error(TAG, "购买失败,谷歌支付弹窗activity返回resultCode:%s ", resultCode);
					reportResult(paymentId, -21030302, null);
					return;
				}
				if (responseCode == 0) {
					String purchaseDataExtra = data.getStringExtra("INAPP_PURCHASE_DATA");
					String purchaseSignatureExtra = data.getStringExtra("INAPP_DATA_SIGNATURE");
					if (TextUtils.isEmpty(purchaseDataExtra) || TextUtils.isEmpty(purchaseSignatureExtra)) {
						Logger.error(TAG, "支付完成后返回内容为空,%s:", data.getExtras() == null ? "data.getExtras()内容为null" : data.getExtras().toString());
						reportResult(paymentId, -21030302, null);
						break;
					}

					JSONObject jo = null;
					try {
						jo = new JSONObject(purchaseDataExtra);
					} catch (JSONException e) {
						Logger.error(TAG, "解析originJsonString失败,jsonString:%s", purchaseDataExtra);
						reportResult(paymentId, -21030302, null);
						return;
					}

					// optString gives "" when the key is absent; the "GPA" check only logs, and
					// the mapping below is saved even for an empty or unexpected id.
					String orderId = jo.optString("orderId");
					if (!TextUtils.isEmpty(orderId)) {
						if (!orderId.contains("GPA"))
							Logger.error(TAG, "支付完成后得到异常orderId，orderId：" + orderId);
					}

					//保存未消费订单
					purchaseStore.putString(orderId, paymentId);
					//执行verify,具体会有verifyOrder内处理后续消费订单等流程
					payManager.verifyPayment(paymentId);
				} else if (responseCode == 1) {
					// Response code 1 gets its own result, -21030301; any other nonzero code gets
					// -21030302.
					reportResult(paymentId, -21030301, null);
				} else {
					Logger.error(TAG, "购买失败,service返回responseCode:%s ", responseCode);
					reportResult(paymentId, -21030302, null);
				}
		}
	}


	private void reportResult(String paymentId, int resultCode, String message) {
		//汇报结果
		payManager.finishPayment(paymentId, resultCode, message);
	}

	/**
	 * While disconnected, starts a reconnect and returns null, so callers must ask again later;
	 * also returns null when both queries fail or find nothing new.
	 */
	@Override
	public PaymentBatch getPaymentOrder() {

		//检查连接是否断开 如果断开了 重新连接
		if (!billing.isConnected()) {
			billing.connect();
			return null;
		}

		IInAppBillingService service = billing.getService();
		if (service == null) {
			return null;
		}

		List<PaymentBatch.PaymentItem> paymentItemList = new ArrayList<>();
		List<PaymentBatch.PaymentItem> subscription = queryPurchasesOfType(service, "subs");
		List<PaymentBatch.PaymentItem> inappPurchase = queryPurchasesOfType(service, "inapp");

		if (subscription != null && subscription.size() > 0)
			paymentItemList.addAll(subscription);

		if (inappPurchase != null && inappPurchase.size() > 0)
			paymentItemList.addAll(inappPurchase);

		if (paymentItemList.size() == 0)
			return null;

		// Subscriptions come before in-app purchases in the batch; 5 is the provider id this class
		// reports.
		PaymentBatch paymentBatch = new PaymentBatch(5);
		paymentBatch.setPayments(paymentItemList);
		return paymentBatch;

	}

	/**
	 * Returns null for the whole type on any service, bundle or JSON error, and drops items
	 * already gathered from earlier pages.
	 */
	private List<PaymentBatch.PaymentItem> queryPurchasesOfType(IInAppBillingService service, String skuType) {
		// Read once per call; ids recorded during this scan are not seen until the next call.
		Set<String> ids = purchaseStore.getOrderIds();

		List<PaymentBatch.PaymentItem> paymentItems = new ArrayList<>();

		Bundle purchases;
		String continuationToken = null;
		while (true) {
			try {
				purchases = service.getPurchases(3, context.getPackageName(), skuType, continuationToken);
			} catch (RemoteException e) {
				return null;
			}
			if (purchases == null) {
				return null;
			}
			int response = BillingHelper.getResponseCodeFromBundle(purchases, TAG);
			if (response != 0) {
				return null;
			}
			if (!purchases.containsKey("INAPP_PURCHASE_ITEM_LIST")
					|| !purchases.containsKey("INAPP_PURCHASE_DATA_LIST")
					|| !purchases.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
				return null;
			}

			ArrayList<String> purchaseItemList = purchases
					.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			ArrayList<String> purchaseDataList = purchases
					.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			ArrayList<String> signatureList = purchases
					.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");


			if (purchaseItemList == null || purchaseDataList == null || signatureList == null)
				return null;

			// The three lists are read with the same index, which assumes the service returns them
			// with equal lengths.
			for (int i = 0; i < purchaseDataList.size(); ++i) {
				String purchaseData = purchaseDataList.get(i);
				String signature = signatureList.get(i);
				String productId = purchaseItemList.get(i);

				JSONObject jo;
				try {
					jo = new JSONObject(purchaseData);
				} catch (JSONException e) {
					return null;
				}
				//检查是否已经存在,如果不存在的添加到本次
				String orderId = jo.optString("orderId");
				// Keeps the part before the first "..": "GPA.1234-5678..0" becomes
				// "GPA.1234-5678". A string made only of separators splits into nothing, so the
				// original id is kept.
				String[] split = orderId.split("\\.\\.");
				if (split.length > 0) {
					orderId = split[0];
				}
				if (ids.contains(orderId)) {
					continue;
				}


				String developerPayload = jo.optString("developerPayload");
				// Without a payload, the mapping saved in onActivityResult is looked up by the
				// trimmed id; when nothing matches, the payment id becomes "Invalid".
				if (TextUtils.isEmpty(developerPayload)) {
					//ordId变量在上面已经获取过,需要使用对应ordID获取保存本地的developerPayload
					developerPayload = purchaseStore.getString(orderId, "Invalid");
					Logger.error(TAG, "不存在developerPayload,原始json:%s", purchaseData);
				}

				//生成新的item 加入到列表中
				PurchaseData data = new PurchaseData(purchaseData, signature);
				PaymentBatch.PaymentItem item = new PaymentBatch.PaymentItem(developerPayload, data, productId);
				paymentItems.add(item);
			}

			// Paging continues until the service returns no continuation token.
			continuationToken = purchases.getString("INAPP_CONTINUATION_TOKEN");
			if (TextUtils.isEmpty(continuationToken)) {
				break;
			}
		}
		return paymentItems;
	}

	@Override
	protected void verifyOrder(PaymentBatch paymentOrder) {
		// Each item's extra must be the PurchaseData set by queryPurchasesOfType; otherwise the
		// cast below throws.
		List<PaymentBatch.PaymentItem> paymentList = paymentOrder.getPayments();
		//处理逻辑
		for (PaymentBatch.PaymentItem item : paymentList) {
			//获取原始json
			String orderJsonData = ((PurchaseData) item.getExtra()).getOriginalJson();

			JSONObject jo;
			try {
				jo = new JSONObject(orderJsonData);
			} catch (JSONException e) {
				Logger.error(TAG, "解析失败,无法消费,orderID", orderJsonData);
				continue;
			}

			//获取purchaseToken
			String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
			String orderId = jo.optString("orderId");
			//判断是否测试
			if (item.getProductId().equals("test")) {
				recordOrderId(orderId);
				continue;
			}
			consumeOrder(orderId, orderJsonData, purchaseToken);
		}

	}


	/**
	 * Nothing is recorded when the service is gone or consumption fails, so the purchase shows up
	 * again in the next getPaymentOrder.
	 */
	private void consumeOrder(String orderId, String orderJsonData, String purchaseToken) {
		IInAppBillingService service = billing.getService();
		if (service == null) {
			return;
		}

		try {
			//消费订单
			int responseCode = service.consumePurchase(3, context.getPackageName(), purchaseToken);
			if (responseCode == 0) {
				recordOrderId(orderId);
			} else {
				Logger.error(TAG, "消费失败,失败code:%s,OriginalJson:%s", responseCode, orderJsonData);
			}
		} catch (RemoteException e) {
			Logger.error(TAG, "消费失败,连接断开,OriginalJson:%s,error:%s", orderJsonData, e);
		}
	}

	/**
	 * Reads, changes and rewrites the whole set; duplicate ids collapse because it is a set.
	 */
	private void recordOrderId(String orderId) {
		//记录已经消费的订单信息
		Set<String> orderIds = purchaseStore.getOrderIds();
		orderIds.add(orderId);
		purchaseStore.saveOrderIds(orderIds);

	}

}
