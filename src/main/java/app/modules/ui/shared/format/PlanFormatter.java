/*
 * All methods are static and read only the product's key, sku, prices and tag. Nothing is cached,
 * so each call reflects the product as it is at that moment.
 */
package app.modules.ui.shared.format;

import android.text.TextUtils;

import java.util.Locale;

import app.common.res.keys.PlanTexts;

import belmevo.app.backendpay.model.PayProduct;

/**
 * Texts of a membership plan offer. The name comes from the plan table by the product key; the
 * rest is worked out from the product's prices. The tag is the currency sign and goes directly
 * before the amount, as on the price line.
 */
public class PlanFormatter {

    /**
     * The plan's name from the plan table, or the store sku when the table has no row for it.
     */
    public static String getDisplayName(PayProduct plan) {
        // The numeric key is looked up as text. A missing row, or a row with an empty name, falls
        // back to the sku.
        String key = String.valueOf(plan.getKey());
        if (PlanTexts.planNames.hasKey(key)) {
            String name = PlanTexts.planNames.get(key);
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return plan.getSku();
    }

    public static String getTitle(PayProduct plan) {
        return getDisplayName(plan);
    }

    /**
     * The amount saved per month against the original price, e.g. "$4.00"; empty without a saving.
     */
    public static String getSubtitle(PayProduct plan) {
        // Example: original 9.99 and price 5.99 give saved 4.0, printed as "4.00" behind the tag.
        // A double result like 3.9999999 also rounds to "4.00".
        double saved = plan.getOriginalPrice() - plan.getPrice();
        if (saved <= 0) {
            return "";
        }
        return tag(plan) + String.format(Locale.ENGLISH, "%.2f", saved);
    }

    /**
     * The current price with its currency sign, e.g. "$5.99".
     */
    public static String getSummary(PayProduct plan) {
        return tag(plan) + String.format(Locale.ENGLISH, "%.2f", plan.getPrice());
    }

    /**
     * The saving in percent, e.g. "-40%"; empty when the price is not below the original.
     */
    public static String getBadgeText(PayProduct plan) {
        // A zero original price would divide by zero below, so it yields no badge, as does a price
        // at or above the original.
        if (plan.getOriginalPrice() <= 0 || plan.getPrice() >= plan.getOriginalPrice()) {
            return "";
        }
        // Example: 5.99 / 9.99 is about 0.5996, so 1 minus that is 0.4004, times 100 is 40.04,
        // which rounds to 40 and gives "-40%".
        long percent = Math.round((1 - plan.getPrice() / plan.getOriginalPrice()) * 100.0);
        return "-" + percent + "%";
    }

    private static String tag(PayProduct plan) {
        // A null tag gives no sign, so a price of 5.99 prints as "5.99".
        return plan.getTag() == null ? "" : plan.getTag();
    }
}
