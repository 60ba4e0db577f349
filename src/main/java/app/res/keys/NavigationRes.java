/*
 * Keys for navigation and account labels in the global navigation resource file. Each key names a
 * section after the double underscore, so the constants fall into menu, other, feedbackModal, user
 * and top sections. Each field name joins its section and field in camel case.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGNavigation",folderName = "GlobalNavigation")
public class NavigationRes extends ResourceEntry {

    public NavigationRes(String key) {
        super(key);
    }

    public static final ResourceEntry menuContactUs =           new NavigationRes("__menu_contactUs");
    public static final ResourceEntry menuLicensingAgreement =  new NavigationRes("__menu_licensingAgreement");
    public static final ResourceEntry menuPrivacyPolicy =       new NavigationRes("__menu_privacyPolicy");
    public static final ResourceEntry menuCopyright =           new NavigationRes("__menu_copyright");
    public static final ResourceEntry otherLangEx = new NavigationRes("__other_langEx");
    public static final ResourceEntry otherMore = new NavigationRes("__other_more");
    /**
     * feedbackModal section: two validation messages, one for missing input and one for a missing
     * rating, plus a description and an input hint.
     */
    public static final ResourceEntry feedbackModalMsgNoInput = new NavigationRes("__feedbackModal_msgNoInput");
    public static final ResourceEntry feedbackModalMsgNoRate = new NavigationRes("__feedbackModal_msgNoRate");
    public static final ResourceEntry feedbackModalDesc = new NavigationRes("__feedbackModal_desc");
    public static final ResourceEntry feedbackModalHint = new NavigationRes("__feedbackModal_hint");
    /**
     * user section keys. userUser and userNickname at the end of the list also belong to this
     * section.
     */
    public static final ResourceEntry userQuit = new NavigationRes("__user_quit");
    public static final ResourceEntry userRegister = new NavigationRes("__user_register");
    public static final ResourceEntry userRegisterDesc = new NavigationRes("__user_registerDesc");
    public static final ResourceEntry userLogin = new NavigationRes("__user_login");
    public static final ResourceEntry userLoginDesc = new NavigationRes("__user_loginDesc");
    public static final ResourceEntry userLoginWithSocial = new NavigationRes("__user_loginWithSocial");
    public static final ResourceEntry userForgotPassword = new NavigationRes("__user_forgotPassword");
    /**
     * top section keys for the go-to-top, share, feedback and follow labels.
     */
    public static final ResourceEntry topGoTop = new NavigationRes("__top_goTop");
    public static final ResourceEntry topShare = new NavigationRes("__top_share");
    public static final ResourceEntry topFeedback = new NavigationRes("__top_feedback");
    public static final ResourceEntry topFollow = new NavigationRes("__top_follow");
    public static final ResourceEntry userUser = new NavigationRes("__user_user");
    public static final ResourceEntry userNickname = new NavigationRes("__user_nickname");
}
