/*
 * Derives price and discount strings for a product item. All prices go through one formatter,
 * which yields an empty string for a zero price.
 */
package app.deal.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import app.deal.remote.model.detail.ProductItem;

import java.util.Locale;

public class DiscountTexts {
    public static String percentOff(ProductItem item) {
        int days = item.getDays();
        return days == 0 ? "" : String.format("%s%% OFF", days);
    }

    public static String priceRange(ProductItem item) {
        return formatPrice(item.getCurrency(), item.getCurrencySign(),
                item.getPrice());
    }

    public static boolean hasLongPrice(ProductItem item) {
        // Measures the text form of the double: 1234567.0 has nine characters and counts as long,
        // while 99.99 has five and does not.
        return String.valueOf(item.getPrice()).length() > 8;
    }

    public static SpannableString strikethroughPrice(ProductItem item) {
        // When the retail and current prices are equal there is no strike text, so an unchanged
        // price shows nothing.
        String text = item.getRetailPrice() == item.getPrice() ? "" :
                formatPrice(item.getCurrency(), item.getCurrencySign(), item.getRetailPrice());
        SpannableString span = new SpannableString(text);
        span.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static String formatPrice(String currency, String currencySign, double price) {
        return price == 0 ? "" :
                String.format(Locale.ENGLISH, "%s %s %.2f", currency, currencySign, price);
    }
}
