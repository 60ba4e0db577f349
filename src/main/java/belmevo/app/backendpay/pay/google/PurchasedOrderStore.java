/*
 * Keeps the set of consumed order ids under the key "orderIds" in the provider's preferences file
 * and returns an empty set when none is saved; the provider also uses the inherited string methods
 * for order-to-payment mappings.
 */
package belmevo.app.backendpay.pay.google;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import app.preferences.AppSettings;

class PurchasedOrderStore extends AppSettings {
	PurchasedOrderStore(SharedPreferences preferences) {
		super(preferences);
	}

	void saveOrderIds(Set<String> ids) {
		putStringSet("orderIds", ids);
	}

	Set<String> getOrderIds() {
		return getStringSet("orderIds", new HashSet<String>());
	}

}
