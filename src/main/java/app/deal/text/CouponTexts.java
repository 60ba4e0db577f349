/*
 * Formats coupon link details for display: an expiry line, a discount label in red ahead of the
 * link name, and a multi-line description.
 */
package app.deal.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.deal.remote.model.detail.LinkItem;
import app.res.keys.AppStrings;

import java.util.Date;

import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.ui.deal.common.utils.DealUrlBuilder;
import belmevo.app.uikit.utils.ResourceUtils;
import app.track.databinding.ColorIds;

public class CouponTexts {
    public static String expiryText(LinkItem item) {
        long expireTime = item.getExpireTime();
        long now = System.currentTimeMillis();
        // The threshold is 30 days in milliseconds, 2,592,000,000, computed in long arithmetic.
        // Beyond it, the localized template gets "30" in place of {0}. An expiry within 30 days,
        // or already past, is shown as a yyyy-MM-dd date.
        if (expireTime - now > 30L * 24 * 3600 * 1000) {
            String format = AppStrings.expiryDaysText.get();
            return format.replace("{0}", String.valueOf(30));
        } else {
            return DateParser.format(new Date(expireTime), "yyyy-MM-dd");
        }
    }

    public static SpannableString spannedDiscount(LinkItem item) {
        String prefix = discountText(item);
        String discount = item.getLinkName();
        int size = prefix.length();
        // With no discount label the link name is returned unstyled. Otherwise only the label's
        // characters, from 0 to its length, are red.
        if (TextUtils.isEmpty(prefix)) {
            return new SpannableString(discount);
        } else {
            String at = prefix + "\t\t" + discount;
            SpannableString title = new SpannableString(at);
            title.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(ColorIds.red_500)),
                    0, size,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return title;
        }
    }

    public static String discountText(LinkItem item) {
        int days = item.getDays();
        // The day count is used as the percentage: 25 gives "25% OFF", and 0 gives an empty
        // string.
        return days == 0 ? "" : String.format("%s%% OFF", days);
    }

    public static String fullDescription(LinkItem item) {
        StringBuilder builder = new StringBuilder(DealUrlBuilder.buildTitle(item));

        // Only a non-empty country adds the code line. The result is title, code line, link name,
        // or just title and link name.
        if (!TextUtils.isEmpty(item.getCountry())) {
            builder.append("\nCode:");
            builder.append(item.getCountry());
            builder.append(" & ");
        }
        return builder.append("\n")
                .append(item.getLinkName())
                .toString();
    }
}
