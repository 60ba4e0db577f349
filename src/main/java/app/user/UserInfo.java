/*
 * Gson model of one user as the server sends it, with JSON keys set by @SerializedName.
 * UserInfoManager persists it through toJson2 and reads it back with Gson. Several getters are
 * aliases of getUserRole or getGid, and getMembership scans the nested Membership list for one
 * type.
 */
package app.user;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.main.util.log.Logger;

/**
 * 用于表示用户数据的对象
 */
public class UserInfo {
    public final static String TAG = "e.a.b.c.i";

    /**
     * LoginManager2 treats role 4 as a member and uses -1 as its placeholder for no user.
     */
    @SerializedName(value = "FUserRole")
    private int userRole;
    @SerializedName(value = "gid")
    private String gid;
    @SerializedName(value = "ms")
    private List<Membership> memberships;
    @SerializedName(value = "FNickname")
    private String nickname;
    @SerializedName(value = "FEmail")
    private String email;
    @SerializedName(value = "FLanguage")
    private String language;
    @SerializedName(value = "FCountry")
    private int country;

    public String getGid() {
        return gid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserRole() {
        return userRole;
    }

    /**
     * The kind of buyer this user is, which is the user role.
     */
    public int getBuyerType() {
        return getUserRole();
    }

    /**
     * Same as getUserRole: 4 is a member.
     */
    public int getUserType() {
        return getUserRole();
    }

    /**
     * The user's id as links to the deal pages carry it, same as getGid.
     */
    public String getUid() {
        return getGid();
    }

    /**
     * An IncompatibleClassChangeError yields "" instead of propagating.
     * UserInfoManager.loadUserInfo treats an empty stored model as no saved user.
     */
    public String toJson2() {
        try {
            return new Gson().toJson(this, this.getClass());
        } catch (IncompatibleClassChangeError e) {
            Logger.error(TAG, "请求模型格式转换失败 %s", e);
            return "";
        }
    }

    /**
     * One membership entry, with level, expiry text and type read from the keys ml, et and mt.
     */
    public static class Membership {
        @SerializedName(value = "ml")
        private int level;
        @SerializedName(value = "et")
        private String expireTime;
        @SerializedName(value = "mt")
        private int membershipType;

        public Membership(int level, String expireTime, int membershipType) {
            this.level = level;
            this.expireTime = expireTime;
            this.membershipType = membershipType;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getLevel() {
            return level;
        }

        public int getType() {
            return membershipType;
        }
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setCountry(int country) {
        this.country = country;
    }

    public int getCountry() {
        return country;
    }

    /**
     * Never returns null. A missing list, or a list with no entry of type 40, yields a fresh
     * Membership with level 0, empty expiry and type 0. With several type-40 entries, the first in
     * list order wins.
     */
    public Membership getMembership() {
        if (memberships == null) {
            return new Membership(0, "", 0);
        }
        for (Membership membership : memberships) {
            if (membership.getType() == 40) {
                return membership;
            }
        }
        return new Membership(0, "", 0);
    }
}
