/*
 * Builds a PaymentInfo from a launching intent that comes in one of three forms. With no data URI
 * it reads plain extras; a purchase URL carries currency and service type as numbers; a legacy URL
 * names its currency as a code. Each path returns null when a required field is missing or not
 * numeric, and PayActivity reports that as a failed payment.
 */
package belmevo.app.ui.user.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.main.util.log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import belmevo.app.backendpay.pay.api.PaymentInfo;

class PayIntentParser {
	public static final String LOG_TAG = "belmevo.app.ui.user.pay.a";

	static PaymentInfo parseIntent(Intent intent) {
		Uri uri = intent.getData();

		if (uri == null) {
			return parseExtras(intent);
		} else {
			String url = uri.toString();
			// Purchase URLs also start with the legacy prefix, so this longer prefix must be
			// tested first or purchase URLs would take the legacy path.
			if (url.startsWith("parcelhub://pay.parcelhub.example/purchase")) {
				return parsePurchaseUrl(url);
			} else if (url.startsWith("parcelhub://pay")) {
				return parseLegacyUrl(url);
			} else {
				return null;
			}

		}


	}

	/**
	 * Legacy URLs fix the service type at 1 and map the currency name: "usd" to 2, "cny" to 1, and
	 * anything else to null, which createPurchase rejects. For example, sku=abc&cur=USD gives
	 * purchase 2 and service 1.
	 */
	private static PaymentInfo parseLegacyUrl(String url) {

		Map<String, String> params = parseQueryParams(url);

		String sku = params.get("sku");
		String purchaseType;
		String serviceType = "1";

		String type = params.get("cur");
		if (TextUtils.isEmpty(type)) {
			return null;
		}

		if (type.equalsIgnoreCase("usd")) {
			purchaseType = "2";
		} else if (type.equalsIgnoreCase("cny")) {
			purchaseType = "1";
		} else {
			purchaseType = null;
		}


		String name = params.get("name");

		return createPurchase(name, sku, purchaseType, serviceType);
	}

	private static PaymentInfo parsePurchaseUrl(String url) {
		Map<String, String> params = parseQueryParams(url);

		String sku = params.get("sku");
		String purchaseType = params.get("currency");
		String serviceType = params.get("serviceType");

		String name = params.get("name");
		return createPurchase(name, sku, purchaseType, serviceType);
	}

	private static PaymentInfo createPurchase(String name, String sku, String purchaseType, String serviceType) {
		if (TextUtils.isEmpty(sku)) {
			return null;
		}
		if (TextUtils.isEmpty(purchaseType)) {
			return null;
		}

		if (TextUtils.isEmpty(serviceType)) {
			return null;
		}

		int purchase;
		int service;
		// Both numbers must parse as plain integers; a value such as "2.0" throws, is logged, and
		// yields null.
		try {
			purchase = Integer.parseInt(purchaseType);
			service = Integer.parseInt(serviceType);
		} catch (NumberFormatException e) {
			Logger.error(LOG_TAG, "输入的数值类型不对：" + e);
			return null;
		}

		return new PaymentInfo(name, sku, purchase, service);
	}

	private static PaymentInfo parseExtras(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return null;
		}

		String sku = bundle.getString("sku");
		// -1 marks a missing key, so a caller that really sends -1 is rejected too.
		int currency = bundle.getInt("currency", -1);
		int serviceType = bundle.getInt("serviceType", -1);
		if (TextUtils.isEmpty(sku) || currency == -1 || serviceType == -1) {
			return null;
		}

		String name = bundle.getString("name");
		PaymentInfo purchase = new PaymentInfo(name, sku, currency, serviceType);

		return purchase;


	}

	private static Map<String, String> parseQueryParams(String url) {
		Map<String, String> params = new HashMap<>();
		// Only the text between the first and second "?" is read, and a URL with no query gives an
		// empty map.
		String[] paramsStrings = url.split("\\?");
		if (paramsStrings.length < 2) {
			return params;
		}

		String queryString = paramsStrings[1];
		String[] queryParams = queryString.split("&");

		for (String p : queryParams) {
			// Each pair needs a non-empty value: "a=" splits into one element and is skipped. Keys
			// and values are UTF-8 decoded, and a repeated key keeps its last value.
			String[] pp = p.split("=");
			if (pp.length < 2) {
				continue;
			}
			String key;
			String value;
			try {
				key = URLDecoder.decode(pp[0], "UTF-8");
				value = URLDecoder.decode(pp[1], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Logger.error(LOG_TAG, "无效的URL：" + url);
				continue;
			}
			params.put(key, value);

		}

		return params;
	}

}
