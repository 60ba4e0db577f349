/*
 * Turns this module's data-binding layouts into binding objects and turns layout tag strings back
 * into layout resource ids. For a binding, getDataBinder maps the layout resource id to a dense
 * local index from 1 to 55 through codeToLayoutId and reads the root view's tag. It then passes
 * both to one of two switch groups, which check the tag and construct the matching binding class.
 * getLayoutId does the reverse through the map in InnerLayoutIdLookup, which is built lazily. The
 * index constants, both static tables and the switch cases must stay in step whenever a layout is
 * added, removed or renamed.
 */
package app.ids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.user.databinding.ActivityMessageDetailItemBinding;
import app.ui.user.databinding.DialogStyleToolbarBinding;
import app.ui.user.databinding.DialogStyleToolbarLargeBinding;
import app.ui.user.databinding.ActivityMessageDetailMainBinding;
import app.ui.user.databinding.VerificationViewBinding;
import app.ui.user.databinding.ItemCommonRightsLineBinding;
import app.ui.user.databinding.ActivityMessageItemBinding;
import app.ui.user.databinding.ItemUserCenterLoginBinding;
import app.ui.user.databinding.ActivityMessageMainBinding;
import app.ui.user.databinding.ItemUserCenterNoLoginBinding;
import app.ui.user.databinding.ItemUserCenterNormalBinding;
import app.ui.user.databinding.ActivityResetPasswordBinding;
import app.ui.user.databinding.ItemUserCenterProgressBinding;
import app.ui.user.databinding.ActivitySettingBinding;
import app.ui.user.databinding.ItemUserCenterSettingBinding;
import app.ui.user.databinding.ItemUserCenterTitleBinding;
import app.ui.user.databinding.ActivitySignUpFirstBinding;
import app.ui.user.databinding.ItemUserMemberTopBinding;
import app.ui.user.databinding.ItemUserPlanTitleBinding;
import app.ui.user.databinding.ActivitySignUpInformationBinding;
import app.ui.user.databinding.ItemUserPlansMemberBinding;
import app.ui.user.databinding.ActivityTranslateLanguageItemBinding;
import app.ui.user.databinding.ItemUserTrackEmailMainBinding;
import app.ui.user.databinding.MessageDetailItemCreateTimeViewBinding;
import app.ui.user.databinding.MessageDetailItemDividingLineBinding;
import app.ui.user.databinding.ActivityAppLanguageItemBinding;
import app.ui.user.databinding.ActivityUserChangePasswordBinding;
import app.ui.user.databinding.MessageDetailItemTitleViewBinding;
import app.ui.user.databinding.MessageDetailItemWebviweViewBinding;
import app.ui.user.databinding.ActivityCheckNewEmailBinding;
import app.ui.user.databinding.ActivityUserCheckModifyEmailCodeBinding;
import app.ui.user.databinding.PageUserAuthorizeBinding;
import app.ui.user.databinding.ActivityUserCountryBinding;
import app.ui.user.databinding.ActivityCheckVerificationBinding;
import app.ui.user.databinding.PageUserCenterBinding;
import app.ui.user.databinding.ActivityUserCountryItemBinding;
import app.ui.user.databinding.PageUserTrackEmailInputBinding;
import app.ui.user.databinding.ActivityCountrySearchBinding;
import app.ui.user.databinding.ActivityUserCountryItemTitleBinding;
import app.ui.user.databinding.PageUserTrackEmailMainBinding;
import app.ui.user.databinding.ActivityUserCountrySearchItemBinding;
import app.ui.user.databinding.PageUserTrackEmailVerifyBinding;
import app.ui.user.databinding.ActivityForgetPasswordBinding;
import app.ui.user.databinding.ActivityUserInformationBinding;
import app.ui.user.databinding.SettingItemLogOutBinding;
import app.ui.user.databinding.ActivityHelpItemBinding;
import app.ui.user.databinding.UserInformationBindingImpl;
import app.ui.user.databinding.SettingItemBindingImpl;
import app.ui.user.databinding.UserSocialBindingBindingImpl;
import app.ui.user.databinding.SwitchItemBindingImpl;
import app.ui.user.databinding.ActivityLoginBinding;
import app.ui.user.databinding.ActivityUserSocialBindingItemBinding;
import app.ui.user.databinding.SettingItemTitleBinding;
import app.ui.user.databinding.ActivityMainUserEntranceBinding;
import app.ui.user.databinding.DialogPayCallbackBinding;
import app.ui.user.databinding.SettingItemTwoLineBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An unknown layout id or tag never raises an exception here; getDataBinder returns null and
 * getLayoutId returns 0, so a caller can tell a layout of this module from one it does not list. A
 * tag that does not match, on a known layout, is treated as an error instead.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". The numbers run without gaps up to 55,
   * in alphabetical order of layout name.
   */
  final static int LAYOUT_ACTIVITYAPPLANGUAGEITEM = 1;

  final static int LAYOUT_ACTIVITYCHECKNEWEMAIL = 2;

  final static int LAYOUT_ACTIVITYCHECKVERIFICATION = 3;

  final static int LAYOUT_ACTIVITYCOUNTRYSEARCH = 4;

  final static int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  final static int LAYOUT_ACTIVITYHELPITEM = 6;

  final static int LAYOUT_ACTIVITYLOGIN = 7;

  final static int LAYOUT_ACTIVITYMAINUSERENTRANCE = 8;

  final static int LAYOUT_ACTIVITYMESSAGEDETAILITEM = 9;

  final static int LAYOUT_ACTIVITYMESSAGEDETAILMAIN = 10;

  final static int LAYOUT_ACTIVITYMESSAGEITEM = 11;

  final static int LAYOUT_ACTIVITYMESSAGEMAIN = 12;

  final static int LAYOUT_ACTIVITYRESETPASSWORD = 13;

  final static int LAYOUT_ACTIVITYSETTING = 14;

  final static int LAYOUT_ACTIVITYSIGNUPFIRST = 15;

  final static int LAYOUT_ACTIVITYSIGNUPINFORMATION = 16;

  final static int LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM = 17;

  final static int LAYOUT_ACTIVITYUSERCHANGEPASSWORD = 18;

  final static int LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE = 19;

  final static int LAYOUT_ACTIVITYUSERCOUNTRY = 20;

  final static int LAYOUT_ACTIVITYUSERCOUNTRYITEM = 21;

  final static int LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE = 22;

  final static int LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM = 23;

  final static int LAYOUT_ACTIVITYUSERINFORMATION = 24;

  /**
   * This index is bound by UserInformationBindingImpl, whose name does not follow the layout name.
   * The same holds for ACTIVITYUSERSOCIALBINDING with UserSocialBindingBindingImpl,
   * SETTINGITEMONELINE with SettingItemBindingImpl and SETTINGITEMPUSH with SwitchItemBindingImpl,
   * so renaming by pattern would miss these four.
   */
  final static int LAYOUT_ACTIVITYUSERINFORMATIONITEM = 25;

  final static int LAYOUT_ACTIVITYUSERSOCIALBINDING = 26;

  final static int LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM = 27;

  final static int LAYOUT_DIALOGPAYCALLBACK = 28;

  /**
   * One index covers two layout variants, the default folder and the sw600dp folder.
   * createBindingGroupOne picks the binding class from the tag, and InnerLayoutIdLookup holds one
   * key per variant, which is why that map has 56 entries against the 55 indexes here.
   */
  final static int LAYOUT_DIALOGSTYLETOOLBAR = 29;

  final static int LAYOUT_ITEMCOMMONRIGHTSLINE = 30;

  final static int LAYOUT_ITEMUSERCENTERLOGIN = 31;

  final static int LAYOUT_ITEMUSERCENTERNOLOGIN = 32;

  final static int LAYOUT_ITEMUSERCENTERNORMAL = 33;

  final static int LAYOUT_ITEMUSERCENTERPROGRESS = 34;

  final static int LAYOUT_ITEMUSERCENTERSETTING = 35;

  final static int LAYOUT_ITEMUSERCENTERTITLE = 36;

  final static int LAYOUT_ITEMUSERMEMBERTOP = 37;

  final static int LAYOUT_ITEMUSERPLANTITLE = 38;

  final static int LAYOUT_ITEMUSERPLANSMEMBER = 39;

  final static int LAYOUT_ITEMUSERTRACKEMAILMAIN = 40;

  final static int LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW = 41;

  final static int LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE = 42;

  final static int LAYOUT_MESSAGEDETAILITEMTITLEVIEW = 43;

  final static int LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW = 44;

  final static int LAYOUT_PAGEUSERAUTHORIZE = 45;

  final static int LAYOUT_PAGEUSERCENTER = 46;

  final static int LAYOUT_PAGEUSERTRACKEMAILINPUT = 47;

  final static int LAYOUT_PAGEUSERTRACKEMAILMAIN = 48;

  final static int LAYOUT_PAGEUSERTRACKEMAILVERIFY = 49;

  /**
   * Index 50 is the last one handled by createBindingGroupOne, since (50 - 1) / 50 = 0 in the
   * dispatch of getDataBinder.
   */
  final static int LAYOUT_SETTINGITEMLOGOUT = 50;

  /**
   * Index 51 is the first one handled by createBindingGroupTwo, since (51 - 1) / 50 = 1.
   */
  final static int LAYOUT_SETTINGITEMONELINE = 51;

  final static int LAYOUT_SETTINGITEMPUSH = 52;

  final static int LAYOUT_SETTINGITEMTITLE = 53;

  final static int LAYOUT_SETTINGITEMTWOLINE = 54;

  /**
   * Highest index in use. A new layout would take 56 and, by (56 - 1) / 50 = 1, belong in
   * createBindingGroupTwo, which covers indexes up to 100. Index 101 would give a quotient of 2,
   * which needs a third group method and a third dispatch case.
   */
  final static int LAYOUT_VERIFICATIONVIEW = 55;

  // Maps layout resource ids to the local indexes used by the binding factories below.
  private static final SparseIntArray codeToLayoutId = new SparseIntArray(55);

  static {
    // Every key is a resource id from LayoutIds and every value is one of the constants above. A
    // repeated key replaces the earlier mapping without error. A layout left out of this block is
    // reported as unknown by getDataBinder, even if its switch case exists.
    codeToLayoutId.put(LayoutIds.activity_app_language_item, LAYOUT_ACTIVITYAPPLANGUAGEITEM);
    codeToLayoutId.put(LayoutIds.activity_check_new_email, LAYOUT_ACTIVITYCHECKNEWEMAIL);
    codeToLayoutId.put(LayoutIds.activity_check_verification, LAYOUT_ACTIVITYCHECKVERIFICATION);
    codeToLayoutId.put(LayoutIds.activity_country_search, LAYOUT_ACTIVITYCOUNTRYSEARCH);
    codeToLayoutId.put(LayoutIds.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    codeToLayoutId.put(LayoutIds.activity_help_item, LAYOUT_ACTIVITYHELPITEM);
    codeToLayoutId.put(LayoutIds.activity_login, LAYOUT_ACTIVITYLOGIN);
    codeToLayoutId.put(LayoutIds.activity_main_user_entrance, LAYOUT_ACTIVITYMAINUSERENTRANCE);
    codeToLayoutId.put(LayoutIds.activity_message_detail_item, LAYOUT_ACTIVITYMESSAGEDETAILITEM);
    codeToLayoutId.put(LayoutIds.activity_message_detail_main, LAYOUT_ACTIVITYMESSAGEDETAILMAIN);
    codeToLayoutId.put(LayoutIds.activity_message_item, LAYOUT_ACTIVITYMESSAGEITEM);
    codeToLayoutId.put(LayoutIds.activity_message_main, LAYOUT_ACTIVITYMESSAGEMAIN);
    codeToLayoutId.put(LayoutIds.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    codeToLayoutId.put(LayoutIds.activity_setting, LAYOUT_ACTIVITYSETTING);
    codeToLayoutId.put(LayoutIds.activity_sign_up_first, LAYOUT_ACTIVITYSIGNUPFIRST);
    codeToLayoutId.put(LayoutIds.activity_sign_up_information, LAYOUT_ACTIVITYSIGNUPINFORMATION);
    codeToLayoutId.put(LayoutIds.activity_translate_language_item, LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM);
    codeToLayoutId.put(LayoutIds.activity_user_change_password, LAYOUT_ACTIVITYUSERCHANGEPASSWORD);
    codeToLayoutId.put(LayoutIds.activity_user_check_modify_email_code, LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE);
    codeToLayoutId.put(LayoutIds.activity_user_country, LAYOUT_ACTIVITYUSERCOUNTRY);
    codeToLayoutId.put(LayoutIds.activity_user_country_item, LAYOUT_ACTIVITYUSERCOUNTRYITEM);
    codeToLayoutId.put(LayoutIds.activity_user_country_item_title, LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE);
    codeToLayoutId.put(LayoutIds.activity_user_country_search_item, LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM);
    codeToLayoutId.put(LayoutIds.activity_user_information, LAYOUT_ACTIVITYUSERINFORMATION);
    codeToLayoutId.put(LayoutIds.activity_user_information_item, LAYOUT_ACTIVITYUSERINFORMATIONITEM);
    codeToLayoutId.put(LayoutIds.activity_user_social_binding, LAYOUT_ACTIVITYUSERSOCIALBINDING);
    codeToLayoutId.put(LayoutIds.activity_user_social_binding_item, LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM);
    codeToLayoutId.put(LayoutIds.dialog_pay_callback, LAYOUT_DIALOGPAYCALLBACK);
    codeToLayoutId.put(LayoutIds.dialog_style_toolbar, LAYOUT_DIALOGSTYLETOOLBAR);
    codeToLayoutId.put(LayoutIds.item_common_rights_line, LAYOUT_ITEMCOMMONRIGHTSLINE);
    codeToLayoutId.put(LayoutIds.item_user_center_login, LAYOUT_ITEMUSERCENTERLOGIN);
    codeToLayoutId.put(LayoutIds.item_user_center_no_login, LAYOUT_ITEMUSERCENTERNOLOGIN);
    codeToLayoutId.put(LayoutIds.item_user_center_normal, LAYOUT_ITEMUSERCENTERNORMAL);
    codeToLayoutId.put(LayoutIds.item_user_center_progress, LAYOUT_ITEMUSERCENTERPROGRESS);
    codeToLayoutId.put(LayoutIds.item_user_center_setting, LAYOUT_ITEMUSERCENTERSETTING);
    codeToLayoutId.put(LayoutIds.item_user_center_title, LAYOUT_ITEMUSERCENTERTITLE);
    codeToLayoutId.put(LayoutIds.item_user_member_top, LAYOUT_ITEMUSERMEMBERTOP);
    codeToLayoutId.put(LayoutIds.item_user_plan_title, LAYOUT_ITEMUSERPLANTITLE);
    codeToLayoutId.put(LayoutIds.item_user_plans_member, LAYOUT_ITEMUSERPLANSMEMBER);
    codeToLayoutId.put(LayoutIds.item_user_track_email_main, LAYOUT_ITEMUSERTRACKEMAILMAIN);
    codeToLayoutId.put(LayoutIds.message_detail_item_create_time_view, LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW);
    codeToLayoutId.put(LayoutIds.message_detail_item_dividing_line, LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE);
    codeToLayoutId.put(LayoutIds.message_detail_item_title_view, LAYOUT_MESSAGEDETAILITEMTITLEVIEW);
    codeToLayoutId.put(LayoutIds.message_detail_item_webviwe_view, LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW);
    codeToLayoutId.put(LayoutIds.page_user_authorize, LAYOUT_PAGEUSERAUTHORIZE);
    codeToLayoutId.put(LayoutIds.page_user_center, LAYOUT_PAGEUSERCENTER);
    codeToLayoutId.put(LayoutIds.page_user_track_email_input, LAYOUT_PAGEUSERTRACKEMAILINPUT);
    codeToLayoutId.put(LayoutIds.page_user_track_email_main, LAYOUT_PAGEUSERTRACKEMAILMAIN);
    codeToLayoutId.put(LayoutIds.page_user_track_email_verify, LAYOUT_PAGEUSERTRACKEMAILVERIFY);
    codeToLayoutId.put(LayoutIds.setting_item_log_out, LAYOUT_SETTINGITEMLOGOUT);
    codeToLayoutId.put(LayoutIds.setting_item_one_line, LAYOUT_SETTINGITEMONELINE);
    codeToLayoutId.put(LayoutIds.setting_item_push, LAYOUT_SETTINGITEMPUSH);
    codeToLayoutId.put(LayoutIds.setting_item_title, LAYOUT_SETTINGITEMTITLE);
    codeToLayoutId.put(LayoutIds.setting_item_two_line, LAYOUT_SETTINGITEMTWOLINE);
    codeToLayoutId.put(LayoutIds.verification_view, LAYOUT_VERIFICATIONVIEW);
  }

  /**
   * Builds the binding for local indexes 1 to 50. Each case accepts only the exact tag of the form
   * "layout/<name>_0" and constructs that layout's binding class from the component and the root
   * view. Any other tag on a known index ends in an IllegalArgumentException. For example, index 7
   * with tag "layout/activity_login_0" returns a new ActivityLoginBinding, while index 7 with tag
   * "layout/activity_setting_0" throws.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every index from 1 to 50 has a case in this switch; the tag test inside a case, not the
    // index alone, decides which class is built.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPLANGUAGEITEM: {
        // The literal's equals is called with the Object tag. A tag that is not a String, or a
        // String with another folder or suffix, therefore fails the test and reaches the throw
        // below instead of causing a ClassCastException.
        if("layout/activity_app_language_item_0".equals(tag)) {
          return new ActivityAppLanguageItemBinding(bindingComponent, view);
        }
        // The tag is non-null here because getDataBinder rejects a null tag before calling this
        // method. Concatenation puts the tag's string form into the message, showing which layout
        // file was inflated under this index.
        throw new IllegalArgumentException("The tag for activity_app_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKNEWEMAIL: {
        if("layout/activity_check_new_email_0".equals(tag)) {
          return new ActivityCheckNewEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_new_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKVERIFICATION: {
        if("layout/activity_check_verification_0".equals(tag)) {
          return new ActivityCheckVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYSEARCH: {
        if("layout/activity_country_search_0".equals(tag)) {
          return new ActivityCountrySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPITEM: {
        if("layout/activity_help_item_0".equals(tag)) {
          return new ActivityHelpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINUSERENTRANCE: {
        if("layout/activity_main_user_entrance_0".equals(tag)) {
          return new ActivityMainUserEntranceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_user_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILITEM: {
        if("layout/activity_message_detail_item_0".equals(tag)) {
          return new ActivityMessageDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILMAIN: {
        if("layout/activity_message_detail_main_0".equals(tag)) {
          return new ActivityMessageDetailMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEITEM: {
        if("layout/activity_message_item_0".equals(tag)) {
          return new ActivityMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMAIN: {
        if("layout/activity_message_main_0".equals(tag)) {
          return new ActivityMessageMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPFIRST: {
        if("layout/activity_sign_up_first_0".equals(tag)) {
          return new ActivitySignUpFirstBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPINFORMATION: {
        if("layout/activity_sign_up_information_0".equals(tag)) {
          return new ActivitySignUpInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATELANGUAGEITEM: {
        if("layout/activity_translate_language_item_0".equals(tag)) {
          return new ActivityTranslateLanguageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate_language_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCHANGEPASSWORD: {
        if("layout/activity_user_change_password_0".equals(tag)) {
          return new ActivityUserChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCHECKMODIFYEMAILCODE: {
        if("layout/activity_user_check_modify_email_code_0".equals(tag)) {
          return new ActivityUserCheckModifyEmailCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_check_modify_email_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUNTRY: {
        if("layout/activity_user_country_0".equals(tag)) {
          return new ActivityUserCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUNTRYITEM: {
        if("layout/activity_user_country_item_0".equals(tag)) {
          return new ActivityUserCountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_country_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUNTRYITEMTITLE: {
        if("layout/activity_user_country_item_title_0".equals(tag)) {
          return new ActivityUserCountryItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_country_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUNTRYSEARCHITEM: {
        if("layout/activity_user_country_search_item_0".equals(tag)) {
          return new ActivityUserCountrySearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_country_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFORMATION: {
        if("layout/activity_user_information_0".equals(tag)) {
          return new ActivityUserInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFORMATIONITEM: {
        if("layout/activity_user_information_item_0".equals(tag)) {
          return new UserInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSOCIALBINDING: {
        if("layout/activity_user_social_binding_0".equals(tag)) {
          return new UserSocialBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_social_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSOCIALBINDINGITEM: {
        if("layout/activity_user_social_binding_item_0".equals(tag)) {
          return new ActivityUserSocialBindingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_social_binding_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYCALLBACK: {
        if("layout/dialog_pay_callback_0".equals(tag)) {
          return new DialogPayCallbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_callback is invalid. Received: " + tag);
      }
      // The sw600dp tag yields DialogStyleToolbarLargeBinding and the default-folder tag yields
      // DialogStyleToolbarBinding. Both are accepted for this one index because the folder the
      // view was inflated from depends on the device's smallest width. The two checks match
      // different exact strings, so their order does not change the result.
      case  LAYOUT_DIALOGSTYLETOOLBAR: {
        if("layout-sw600dp/dialog_style_toolbar_0".equals(tag)) {
          return new DialogStyleToolbarLargeBinding(bindingComponent, view);
        }
        if("layout/dialog_style_toolbar_0".equals(tag)) {
          return new DialogStyleToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_style_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONRIGHTSLINE: {
        if("layout/item_common_rights_line_0".equals(tag)) {
          return new ItemCommonRightsLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_rights_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERLOGIN: {
        if("layout/item_user_center_login_0".equals(tag)) {
          return new ItemUserCenterLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERNOLOGIN: {
        if("layout/item_user_center_no_login_0".equals(tag)) {
          return new ItemUserCenterNoLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_no_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERNORMAL: {
        if("layout/item_user_center_normal_0".equals(tag)) {
          return new ItemUserCenterNormalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERPROGRESS: {
        if("layout/item_user_center_progress_0".equals(tag)) {
          return new ItemUserCenterProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERSETTING: {
        if("layout/item_user_center_setting_0".equals(tag)) {
          return new ItemUserCenterSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCENTERTITLE: {
        if("layout/item_user_center_title_0".equals(tag)) {
          return new ItemUserCenterTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_center_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERMEMBERTOP: {
        if("layout/item_user_member_top_0".equals(tag)) {
          return new ItemUserMemberTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_member_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPLANTITLE: {
        if("layout/item_user_plan_title_0".equals(tag)) {
          return new ItemUserPlanTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_plan_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPLANSMEMBER: {
        if("layout/item_user_plans_member_0".equals(tag)) {
          return new ItemUserPlansMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_plans_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTRACKEMAILMAIN: {
        if("layout/item_user_track_email_main_0".equals(tag)) {
          return new ItemUserTrackEmailMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_track_email_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILITEMCREATETIMEVIEW: {
        if("layout/message_detail_item_create_time_view_0".equals(tag)) {
          return new MessageDetailItemCreateTimeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_item_create_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILITEMDIVIDINGLINE: {
        if("layout/message_detail_item_dividing_line_0".equals(tag)) {
          return new MessageDetailItemDividingLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_item_dividing_line is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILITEMTITLEVIEW: {
        if("layout/message_detail_item_title_view_0".equals(tag)) {
          return new MessageDetailItemTitleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_item_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILITEMWEBVIWEVIEW: {
        if("layout/message_detail_item_webviwe_view_0".equals(tag)) {
          return new MessageDetailItemWebviweViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_item_webviwe_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUSERAUTHORIZE: {
        if("layout/page_user_authorize_0".equals(tag)) {
          return new PageUserAuthorizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_user_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUSERCENTER: {
        if("layout/page_user_center_0".equals(tag)) {
          return new PageUserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUSERTRACKEMAILINPUT: {
        if("layout/page_user_track_email_input_0".equals(tag)) {
          return new PageUserTrackEmailInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_user_track_email_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUSERTRACKEMAILMAIN: {
        if("layout/page_user_track_email_main_0".equals(tag)) {
          return new PageUserTrackEmailMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_user_track_email_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEUSERTRACKEMAILVERIFY: {
        if("layout/page_user_track_email_verify_0".equals(tag)) {
          return new PageUserTrackEmailVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_user_track_email_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEMLOGOUT: {
        if("layout/setting_item_log_out_0".equals(tag)) {
          return new SettingItemLogOutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_log_out is invalid. Received: " + tag);
      }
    }
    // Reached only when the index has no case in this switch; getDataBinder then passes the null
    // on to its caller.
    return null;
  }

  /**
   * Builds the binding for local indexes 51 to 55 with the same exact-tag check and the same
   * IllegalArgumentException as createBindingGroupOne. Two of its five cases build classes whose
   * names differ from the layout: setting_item_one_line yields SettingItemBindingImpl and
   * setting_item_push yields SwitchItemBindingImpl.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_SETTINGITEMONELINE: {
        if("layout/setting_item_one_line_0".equals(tag)) {
          return new SettingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_one_line is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEMPUSH: {
        if("layout/setting_item_push_0".equals(tag)) {
          return new SwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_push is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEMTITLE: {
        if("layout/setting_item_title_0".equals(tag)) {
          return new SettingItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGITEMTWOLINE: {
        if("layout/setting_item_two_line_0".equals(tag)) {
          return new SettingItemTwoLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for setting_item_two_line is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICATIONVIEW: {
        if("layout/verification_view_0".equals(tag)) {
          return new VerificationViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verification_view is invalid. Received: " + tag);
      }
    }
    // As in createBindingGroupOne, an index without a case here yields null.
    return null;
  }

  /**
   * Returns the binding for one inflated root view, or null when layoutId is not one of this
   * module's layouts. The index lookup comes first, so the view is never touched for a foreign
   * layout. Example: a layoutId absent from codeToLayoutId gives index 0, the > 0 test fails and
   * the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, and 0 is never used as a local
    // index.
    int localizedLayoutId = codeToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the group methods, which compare it against their
      // expected strings.
      final Object tag = view.getTag();
      // Without a tag, a known layout cannot be matched to one of its binding classes, so the
      // method stops with a RuntimeException rather than choosing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Factories are split into groups of 50 layouts each.
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50 give a quotient of 0 and go to the first group.
        case 0: {
          return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100 give a quotient of 1; only 51 to 55 are in use.
        case 1: {
          return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and for any index whose quotient has no case, such as 101
    // giving (101 - 1) / 50 = 2.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. A null or empty array gives null before any
   * lookup. For a layout of this module, only the first view's tag is read, and a null tag throws.
   * When a tag is present, the method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Both checks come before views[0] is read, so the array index cannot throw for a missing or
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = codeToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to its layout resource id, the reverse of the lookup in
   * getDataBinder. "layout-sw600dp/dialog_style_toolbar_0" and "layout/dialog_style_toolbar_0"
   * give the same id because the two variants share one layout. A tag that is not listed gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns at once and does not
    // trigger that class's static initialisation.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block once. The 56-entry
    // map is therefore built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because unboxing a missing key's null would throw
    // a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists three further mappers: the one from the data-binding base adapters library and two from
   * other packages of this app. A new list and new mapper instances are created on every call, so
   * each caller gets its own result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls below; adding another dependency only
    // makes the list grow past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.main.CommonDataBinderMapper());
    result.add(new app.databinding2.DataBinderMapperImpl());
    return result;
  }

  /**
   * This module declares no BR ids of its own; app.databinding2.DataBinderMapperImpl names them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId, including 0 and negative values, with no lookup.
    return null;
  }

  /**
   * The tag-to-id table lives in its own nested class so the JVM initialises it lazily, on the
   * first read of sKeys, rather than when LayoutDataBinderMapper itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 56 matches its 56 keys: one per layout, plus the second
     * dialog_style_toolbar variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key must be the exact string tested in the matching switch case above. A mismatch in
      // either place makes getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/activity_app_language_item_0", LayoutIds.activity_app_language_item);
      sKeys.put("layout/activity_check_new_email_0", LayoutIds.activity_check_new_email);
      sKeys.put("layout/activity_check_verification_0", LayoutIds.activity_check_verification);
      sKeys.put("layout/activity_country_search_0", LayoutIds.activity_country_search);
      sKeys.put("layout/activity_forget_password_0", LayoutIds.activity_forget_password);
      sKeys.put("layout/activity_help_item_0", LayoutIds.activity_help_item);
      sKeys.put("layout/activity_login_0", LayoutIds.activity_login);
      sKeys.put("layout/activity_main_user_entrance_0", LayoutIds.activity_main_user_entrance);
      sKeys.put("layout/activity_message_detail_item_0", LayoutIds.activity_message_detail_item);
      sKeys.put("layout/activity_message_detail_main_0", LayoutIds.activity_message_detail_main);
      sKeys.put("layout/activity_message_item_0", LayoutIds.activity_message_item);
      sKeys.put("layout/activity_message_main_0", LayoutIds.activity_message_main);
      sKeys.put("layout/activity_reset_password_0", LayoutIds.activity_reset_password);
      sKeys.put("layout/activity_setting_0", LayoutIds.activity_setting);
      sKeys.put("layout/activity_sign_up_first_0", LayoutIds.activity_sign_up_first);
      sKeys.put("layout/activity_sign_up_information_0", LayoutIds.activity_sign_up_information);
      sKeys.put("layout/activity_translate_language_item_0", LayoutIds.activity_translate_language_item);
      sKeys.put("layout/activity_user_change_password_0", LayoutIds.activity_user_change_password);
      sKeys.put("layout/activity_user_check_modify_email_code_0", LayoutIds.activity_user_check_modify_email_code);
      sKeys.put("layout/activity_user_country_0", LayoutIds.activity_user_country);
      sKeys.put("layout/activity_user_country_item_0", LayoutIds.activity_user_country_item);
      sKeys.put("layout/activity_user_country_item_title_0", LayoutIds.activity_user_country_item_title);
      sKeys.put("layout/activity_user_country_search_item_0", LayoutIds.activity_user_country_search_item);
      sKeys.put("layout/activity_user_information_0", LayoutIds.activity_user_information);
      sKeys.put("layout/activity_user_information_item_0", LayoutIds.activity_user_information_item);
      sKeys.put("layout/activity_user_social_binding_0", LayoutIds.activity_user_social_binding);
      sKeys.put("layout/activity_user_social_binding_item_0", LayoutIds.activity_user_social_binding_item);
      sKeys.put("layout/dialog_pay_callback_0", LayoutIds.dialog_pay_callback);
      // Two different keys map to the same layout id, so the HashMap keeps both and either
      // variant's tag resolves to dialog_style_toolbar.
      sKeys.put("layout-sw600dp/dialog_style_toolbar_0", LayoutIds.dialog_style_toolbar);
      sKeys.put("layout/dialog_style_toolbar_0", LayoutIds.dialog_style_toolbar);
      sKeys.put("layout/item_common_rights_line_0", LayoutIds.item_common_rights_line);
      sKeys.put("layout/item_user_center_login_0", LayoutIds.item_user_center_login);
      sKeys.put("layout/item_user_center_no_login_0", LayoutIds.item_user_center_no_login);
      sKeys.put("layout/item_user_center_normal_0", LayoutIds.item_user_center_normal);
      sKeys.put("layout/item_user_center_progress_0", LayoutIds.item_user_center_progress);
      sKeys.put("layout/item_user_center_setting_0", LayoutIds.item_user_center_setting);
      sKeys.put("layout/item_user_center_title_0", LayoutIds.item_user_center_title);
      sKeys.put("layout/item_user_member_top_0", LayoutIds.item_user_member_top);
      sKeys.put("layout/item_user_plan_title_0", LayoutIds.item_user_plan_title);
      sKeys.put("layout/item_user_plans_member_0", LayoutIds.item_user_plans_member);
      sKeys.put("layout/item_user_track_email_main_0", LayoutIds.item_user_track_email_main);
      sKeys.put("layout/message_detail_item_create_time_view_0", LayoutIds.message_detail_item_create_time_view);
      sKeys.put("layout/message_detail_item_dividing_line_0", LayoutIds.message_detail_item_dividing_line);
      sKeys.put("layout/message_detail_item_title_view_0", LayoutIds.message_detail_item_title_view);
      sKeys.put("layout/message_detail_item_webviwe_view_0", LayoutIds.message_detail_item_webviwe_view);
      sKeys.put("layout/page_user_authorize_0", LayoutIds.page_user_authorize);
      sKeys.put("layout/page_user_center_0", LayoutIds.page_user_center);
      sKeys.put("layout/page_user_track_email_input_0", LayoutIds.page_user_track_email_input);
      sKeys.put("layout/page_user_track_email_main_0", LayoutIds.page_user_track_email_main);
      sKeys.put("layout/page_user_track_email_verify_0", LayoutIds.page_user_track_email_verify);
      sKeys.put("layout/setting_item_log_out_0", LayoutIds.setting_item_log_out);
      sKeys.put("layout/setting_item_one_line_0", LayoutIds.setting_item_one_line);
      sKeys.put("layout/setting_item_push_0", LayoutIds.setting_item_push);
      sKeys.put("layout/setting_item_title_0", LayoutIds.setting_item_title);
      sKeys.put("layout/setting_item_two_line_0", LayoutIds.setting_item_two_line);
      sKeys.put("layout/verification_view_0", LayoutIds.verification_view);
    }
  }
}
