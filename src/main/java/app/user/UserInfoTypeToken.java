/*
 * TypeToken subclass giving Gson the UserInfo type; outer is only stored.
 */
package app.user;

import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<UserInfo> {
    final UserInfoResponseDeserializer outer;

    UserInfoTypeToken(UserInfoResponseDeserializer outer) {
        super();
        this.outer = outer;
    }
}
