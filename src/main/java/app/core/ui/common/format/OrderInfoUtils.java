/*
 * Static helpers only; each method reads one field of the membership and turns it into text.
 */
package app.core.ui.common.format;

import app.common.res.keys.MembershipTexts;
import app.user.UserInfo;

/**
 * The texts of a membership's order block: the level's name from the membership table, the membership type as
 * the order id, and the expiry time as the detail.
 */
public final class OrderInfoUtils {

    private OrderInfoUtils() {
    }

    public static String getName(UserInfo.Membership membership) {
        // The level number becomes the lookup key, e.g. level 3 reads levelNames with "3"; a null
        // membership throws NullPointerException.
        return MembershipTexts.levelNames.getValue(String.valueOf(membership.getLevel()));
    }

    public static String getId(UserInfo.Membership membership) {
        return String.valueOf(membership.getType());
    }

    public static String getDetail(UserInfo.Membership membership) {
        return membership.getExpireTime();
    }
}
