/*
 * Turns navigation codes posted by the deal screens into activity starts, a share chooser, a
 * confirm dialog or a promotion dialog. Each case casts the payload to the type its poster uses: a
 * String for 10001, 10003, 10006 and 10008, and a Map for 10002, 10005 and 10009. A wrong payload
 * type throws ClassCastException. handleRangeOne returns true for each code it handles and false
 * otherwise. handleRangeTwo handles nothing.
 */
package deal.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.res.keys.AppStrings;
import app.res.keys.ErrorStrings;

import java.util.Map;

import deal.promotion.dialog.PromotionDialogFragment;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.gotolink.DealsGoToLinkDialogActivity;
import belmevo.app.ui.deal.page.product.DealsProductActivity;
import belmevo.app.ui.deal.page.productdetail.DealsProductDetailActivity;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;
import belmevo.app.ui.deal.page.storedetail.DealStoreDetailActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class DealNavigationHandler extends NavigationHandler {
    /**
     * Creates a handler that listens to the given single-event stream and has no fragment
     * attached.
     */
    public DealNavigationHandler(AppCompatActivity activity, SingleUIEvent<NavigationPayload> eventTimedViewModelEventEvent) {
        super(activity, eventTimedViewModelEventEvent);
    }

    @Override
    protected final boolean handleRangeOne(AppCompatActivity activity, NavigationPayload navigationPayload) {
        // The codes match the ones that the item listeners post: 10001 for a store, 10002 for a
        // link, 10003 for sharing and 10009 for product detail.
        switch (navigationPayload.type) {
            case 10001:
                Intent merIntent = new Intent(activity, DealStoreDetailActivity.class);
                // The payload comes from MerchantClickListener or StoreClickListener as the
                // merchant id.
                merIntent.putExtra("mid", (String) navigationPayload.data);
                activity.startActivity(merIntent);
                return true;
            case 10002:
                Intent goToIntent = new Intent(activity, DealsGoToLinkDialogActivity.class);
                // The map's "type" entry is cast to Integer and the other entries to String,
                // matching the map that GoToLinkClickListener builds.
                Map<String, Object> map = (Map<String, Object>) navigationPayload.data;
                goToIntent.putExtra("id", (String) map.get("id"));
                goToIntent.putExtra("type", (Integer) map.get("type"));
                goToIntent.putExtra("code", (String) map.get("code"));
                goToIntent.putExtra("lt", (String) map.get("lt"));
                activity.startActivity(goToIntent);
                return true;
            case 10003:
                try {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppStrings.shareSubject.getString());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, (String) navigationPayload.data);
                    // The chooser gets an empty title. If no app can handle the send intent, the
                    // exception is caught and a toast is shown, and the case still returns true.
                    activity.startActivity(Intent.createChooser(sharingIntent, ""));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(ErrorStrings.noActivityFound.getString());
                }
                return true;
            case 10005:
                // Confirm dialog hosted in a fragment activity; the result comes back with request code 10005.
                Map<String, Object> dialogMap = (Map<String, Object>) navigationPayload.data;
                Bundle bundle = ConfirmDialogFragment.createArguments((String) dialogMap.get("TITLE"), (String) dialogMap.get("MESSAGE"), (String) dialogMap.get("POSITIVE_TEXT"),
                        (String) dialogMap.get("NEGATIVE_TEXT"), false);
                Intent confirmDialogIntent = new Intent(activity, YQFragmentActivity.class);
                confirmDialogIntent.putExtras(bundle);
                // The "CONTEXT" entry must be a Bundle or null. It is added next to the dialog
                // arguments.
                confirmDialogIntent.putExtra("CONTEXT", (Bundle) dialogMap.get("CONTEXT"));
                activity.startActivityForResult(confirmDialogIntent, 10005);
                return true;
            case 10006: {
                Intent intentSearch = new Intent(activity, DealSearchResultActivity.class);
                // The payload is passed as the "text" extra of the search result page.
                intentSearch.putExtra("text", (String) navigationPayload.data);
                activity.startActivity(intentSearch);
                return true;
            }
            case 10007: {
                // No payload is read. The search screen opens with no extras.
                activity.startActivity(new Intent(activity, YQSearchActivity.class));
                return true;
            }

            case 10008: {
                Intent productIntent = new Intent(activity, DealsProductActivity.class);
                // The payload is sent as the "CATEGORY" extra of the product list page.
                productIntent.putExtra("CATEGORY", (String) navigationPayload.data);
                activity.startActivity(productIntent);
                return true;
            }
            case 10009: {
                Intent productDetailIntent = new Intent(activity, DealsProductDetailActivity.class);
                // Only these six keys are copied into extras. Any other map entry is dropped, and
                // a missing key gives a null extra.
                Map<String, Object> productDetailIntentMap = (Map<String, Object>) navigationPayload.data;
                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_PRODUCT_ID",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_PRODUCT_ID"));

                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_MERCHANT_ID",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_MERCHANT_ID"));

                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_MODULE",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_MODULE"));

                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_CATEGORY",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_CATEGORY"));

                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_LOGTAG",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_LOGTAG"));

                productDetailIntent.putExtra("PRODUCT_DETAIL_KEY_ORIGINAL_URL",
                        (String) productDetailIntentMap.get("PRODUCT_DETAIL_KEY_ORIGINAL_URL"));

                activity.startActivity(productDetailIntent);
                return true;
            }
            case 10010: {
                // Opens a fixed deep link with ACTION_VIEW. Unlike the case for 10003, there is no
                // catch here, so an ActivityNotFoundException is not handled.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dealapp://deals.example/"));
                // Starts the activity through the navigator's activity rather than the activity
                // parameter.
                navigator.activity.startActivity(intent);
                return true;
            }
            case 10011:
                // Shows the promotion dialog through the navigator with null arguments.
                navigator.showFragment(PromotionDialogFragment.class, null);
                return true;
            default:
                // Any other code is reported as unhandled.
                return false;
        }
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayload) {
        // Always returns false, so no code is handled in this range.
        return false;
    }

    /**
     * Variant that also passes a fragment to the base handler. Both constructors forward their
     * arguments unchanged.
     */
    public DealNavigationHandler(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> eventTimedViewModelEventEvent) {
        super(activity, fragment, eventTimedViewModelEventEvent);
    }
}
