/*
 * TypeToken subclass whose getType is UserInfo; the outer reference is only stored.
 */
package app.user;

import com.google.gson.reflect.TypeToken;

class UserInfoResultTypeToken extends TypeToken<UserInfo> {
    final UserInfoResultDeserializer outer;

    UserInfoResultTypeToken(UserInfoResultDeserializer outer) {
        super();
        this.outer = outer;
    }
}
