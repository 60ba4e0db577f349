/*
 * Runs a payment flow behind a screen that shows only a progress layout. onCreate turns the
 * launching intent into a PaymentInfo through PayIntentParser. It hands that, with the purchase
 * service and pay manager from AppContainer, to a PayDelegate, which also receives activity
 * results and saved state from this activity. The delegate reports back through onPayResult, which
 * writes the outcome into the launching intent and finishes with RESULT_OK. The back key is
 * swallowed, so the screen closes only by returning a result.
 */
package belmevo.app.ui.user.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.res.keys.ErrorStrings;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.ids.Texts;
import app.core.ui.user.container.AppContainer;
import app.main.util.log.Logger;

import belmevo.app.backendpay.HasPayDelegate;
import belmevo.app.backendpay.PayDelegate;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.api.PaymentInfo;
import belmevo.app.backendpay.purchase.PurchaseService;
import belmevo.app.uikit.activityandfragment.YQActivity;

public class PayActivity extends YQActivity implements PayDelegate.PayResultListener, HasPayDelegate {
	public static final String TAG = "PayActivity";
	private PayDelegate payDelegate;


	/**
	 * The result code is always RESULT_OK, so callers tell success from failure by the "code"
	 * extra. The launching intent is reused as the result data, so its original extras travel back
	 * as well. The hint appended depends on isPurchasing; for example, code -1 from an unparseable
	 * request gets the failure hint.
	 */
	@Override
	public void onPayResult(boolean isPurchasing, int code, String originalMessage) {
		Logger.info(TAG, "onFinish,isPurchasing:" + isPurchasing + ",code:" + code + ",response:" + originalMessage);
		Intent data = getIntent();
		String message= Texts.describeErrorCode(code,originalMessage);
		if (isPurchasing) {
			message=message+"\n"+ErrorStrings.purchasingHint.getString();
		}
		else {
			message=message+"\n"+ErrorStrings.failureHint.getString();
		}
		data.putExtra("message", message);
		data.putExtra("originalMessage", originalMessage);
		data.putExtra("code", code);

		setResult(RESULT_OK, data);
		finish();

	}

	@Override
	public void finish() {
		super.finish();
		// This runs after super.finish on every close, including the early one from onCreate, so
		// the page always fades out.
		overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		payDelegate.onActivityResult(requestCode,resultCode,data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// There is no enter animation, so the page appears at once over the caller.
		overridePendingTransition(0, 0);
		setContentView(LayoutIds.view_common_progress);

		PaymentInfo info = PayIntentParser.parseIntent(getIntent());
		// An unparseable request is reported as code -1 with no message, and payDelegate stays
		// null.
		if (info == null) {
			onPayResult(false, -1, null);
			return;
		}

		AppContainer app = AppContainer.getInstance();
		final PurchaseService paidService = app.getPurchaseService();
		final PayManager payManager = app.getPayManager();


		payDelegate = new PayDelegate(this, paidService, payManager, info, this, savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Ignore the back key
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		payDelegate.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		payDelegate.onSaveInstanceState(outState);
	}

	@Override
	public PayDelegate getPayDelegate() {
		return payDelegate;
	}

}
