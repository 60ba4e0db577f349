/*
 * Immutable row model: the public final title and navigation type are fixed at construction. Each
 * static factory pairs a localized title with its row's navigation type, and UserCenterListItem
 * posts that type on tap.
 */
package app.usercenter.item;

import app.res.keys.DealsLinkRes;
import app.res.keys.AppStrings;
import common.app.resource.keys.IconKeys;
import lib.app.res.strings.FavoritesRes;
import lib.core.resources.keys.ResourceKeys;

/**
 * One row of the user center's lists: its title and the navigation type it posts when tapped (the types
 * UserCenterNavigator opens). Titles are those of the pages the rows open.
 */
public class UserCenterItemModel {
    public final String title;
    public final int navigationType;

    /**
     * No check is made, so a null title or an unknown type is stored as given.
     */
    public UserCenterItemModel(String title, int navigationType) {
        this.title = title;
        this.navigationType = navigationType;
    }

    /**
     * The partner store, shown only while the configuration enables the service.
     */
    public static UserCenterItemModel createServiceItem() {
        // Like every factory here, this looks up the title on each call and returns a new model,
        // so rows never share one instance.
        return new UserCenterItemModel(DealsLinkRes.partnerTitle.getString(), 20011);
    }

    /**
     * The saved stores.
     */
    public static UserCenterItemModel createPointsItem() {
        return new UserCenterItemModel(FavoritesRes.pageTitle.getString(), 20009);
    }

    /**
     * The stores and deals visited lately.
     */
    public static UserCenterItemModel createInviteItem() {
        return new UserCenterItemModel(AppStrings.access_history.text(), 20010);
    }

    /**
     * The list of carriers, read only.
     */
    public static UserCenterItemModel createCouponItem() {
        // This title comes from the icon key group, entry "05", unlike the page-title keys the
        // other rows use.
        return new UserCenterItemModel(IconKeys.group.get("05"), 20005);
    }

    /**
     * The help center.
     */
    public static UserCenterItemModel createAccountItem() {
        return new UserCenterItemModel(ResourceKeys.PAGE_TITLES.getValue("03"), 20006);
    }

    /**
     * About the app.
     */
    public static UserCenterItemModel createOrderItem() {
        return new UserCenterItemModel(ResourceKeys.PAGE_TITLES.getValue("04"), 20007);
    }
}
