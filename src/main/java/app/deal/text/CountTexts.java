/*
 * Builds display strings for a merchant item. One is plain text: the title, then the description.
 * The other two are styled count texts for links and coupons that share one layout: the number,
 * two tabs, then a localized unit, with only the number enlarged and tinted.
 */
package app.deal.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import app.deal.remote.model.detail.MerchantItem;
import app.res.keys.AppStrings;

import belmevo.app.ui.deal.common.utils.DealUrlBuilder;
import belmevo.app.uikit.utils.ResourceUtils;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;

public class CountTexts {
    public static String fullText(MerchantItem item) {
        return DealUrlBuilder.buildTitle(item) + "\n" + item.getDescription();
    }

    public static SpannableString quantityText(Context context, MerchantItem item) {
        int linkCount = item.getLinkCount();
        // A zero or negative count gives an empty SpannableString, so callers get an empty text
        // instead of "0".
        if (linkCount <= 0) {
            return new SpannableString("");
        }

        String articleCount = String.valueOf(linkCount);
        SpannableString result = new SpannableString(articleCount + "\t\t"
                + AppStrings.quantityUnit.get());
        // Both spans cover only the digits. For a count of 12 they span indices 0 to 2, leaving
        // the tabs and unit in the view's own size and color. INCLUSIVE_EXCLUSIVE means text
        // inserted at the start would take on the styling.
        result.setSpan(new AbsoluteSizeSpan(ResourceUtils.getDimenPixelSize(DimenIds.text_size_16)),
                0, articleCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        result.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, ColorIds.color_secondary)),
                0, articleCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static SpannableString valueText(Context context, MerchantItem item) {
        int couponCount = item.getCouponCount();
        if (couponCount <= 0) {
            return new SpannableString("");
        }

        // Built the same way as quantityText, but driven by the coupon count and the value unit.
        String articleCount = String.valueOf(couponCount);
        SpannableString text = new SpannableString(articleCount + "\t\t"
                + AppStrings.valueUnit.get());
        text.setSpan(new AbsoluteSizeSpan(ResourceUtils.getDimenPixelSize(DimenIds.text_size_16)),
                0, articleCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(context, ColorIds.color_secondary)),
                0, articleCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }
}
