/*
 * Builds redirect links for deal links, merchants and products on the deals site. Each starts from
 * getBaseUrl, which uses the stored language and share area. It then fills a path template by
 * literal text replacement, sets t to 2, 1 or 3 for a link, merchant or product, and adds a user
 * id parameter for members.
 */
package belmevo.app.ui.deal.common.utils;

import android.text.TextUtils;

import app.user.LoginManager2;
import app.prefs.SharePrefStore;
import app.deal.remote.model.detail.LinkItem;
import app.deal.remote.model.detail.MerchantItem;
import app.resource.ResourceUtils;
import app.res.keys.ProductSpec;
import app.core.feature.deal.page.di.DealDependencies;

public class DealUrlBuilder {
    public static String buildLinkUrl(LinkItem item) {
        String prefix = getBaseUrl();

        String merchantId = item.getMerchantId();
        String linkId = item.getLinkId();

        String template = "/redirect?md={2}&ld={3}&t=2";

        // Example: merchant m1 and link l9 give the base followed by /redirect?md=m1&ld=l9&t=2.
        // The ids go in as given, and String.replace throws on a null id.
        String url = prefix + template.replace("{2}", merchantId)
                .replace("{3}", linkId);

        String userParam = getUserParam();

        // getUserParam returns null for non-members, which TextUtils.isEmpty treats as empty, so
        // no uid is added.
        if (!TextUtils.isEmpty(userParam))
            url += userParam;

        return url;
    }

    private static String getUserParam() {
        LoginManager2 manager = DealDependencies.getInstance().getDealCache();
        if (manager.isMember()) {
            String template = "&uid={4}";

            String uid = manager.getUserInfo().getUid();

            return template.replace("{4}", uid);
        }
        return null;
    }

    public static String buildMerchantUrl(MerchantItem item) {
        String prefix = getBaseUrl();

        String merchantId = item.getMerchantId();

        String template = "/redirect?md={2}&t=1";

        String url = prefix + template.replace("{2}", merchantId);

        String userParam = getUserParam();

        if (!TextUtils.isEmpty(userParam))
            url += userParam;

        return url;
    }

    public static String buildProductUrl(String merchantId, String productId) {
        String prefix = getBaseUrl();

        String template = "/redirect?md={2}&pd={3}&t=3";

        String url = prefix + template.replace("{2}", merchantId)
                .replace("{3}", productId);

        String userParam = getUserParam();

        if (!TextUtils.isEmpty(userParam))
            url += userParam;

        return url;
    }

    /** The link shared for a product, same as buildProductUrl. */
    public static String build(String merchantId, String productId) {
        return buildProductUrl(merchantId, productId);
    }

    /** The link that heads a merchant's share text, same as buildMerchantUrl. */
    public static String buildTitle(MerchantItem item) {
        return buildMerchantUrl(item);
    }

    /** The link that heads a coupon's share text, same as buildLinkUrl. */
    public static String buildTitle(LinkItem item) {
        return buildLinkUrl(item);
    }

    private static String getBaseUrl() {
        SharePrefStore preferences = DealDependencies.getInstance().getAccountRepository();

        Integer shareArea = preferences.getShareArea();
        // An unset share area is padded as 0. The padded text, width 4, is the key handed to
        // ProductSpec.dealArea for the area path segment.
        String tag = ResourceUtils.padNumber(shareArea == null ? 0 : shareArea, 4);

        // The language code fills the first path segment, and the area value fills the second.
        String prefix = "https://deals.parcelapp.example/{0}/{1}".replace("{0}", preferences.getLanguageCode())
                .replace("{1}", ProductSpec.dealArea.getValue(tag));
        return prefix;
    }
}
