/*
 * Maps the user-center navigation codes 20001 to 20011 to activity launches. Some codes start an
 * app activity by class, and others send an ACTION_VIEW intent for a belmevo: URI. The activity
 * and the SingleUIEvent stream go to NavigationHandler. handleRangeTwo returns true for each
 * listed code after starting its activity, and false for any other code.
 */
package e.a.i.f.usercenter.presenter;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.main.startup.NavigationHandler;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.Tools.Urls;
import belmevo.app.ui.user.about.AboutActivity;
import belmevo.app.ui.user.help.HelpActivity;
import belmevo.app.ui.user.setting.SettingActivity;
import belmevo.app.ui.user.userinformation.UserInformationActivity;
import belmevo.app.ui.user.usermember.viewmodel.UserMemberActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class UserCenterNavigator extends NavigationHandler {
    public UserCenterNavigator(AppCompatActivity appCompatActivity, SingleUIEvent<NavigationPayload> singleUIEvent) {
        super(appCompatActivity, singleUIEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity appCompatActivity, NavigationPayload navigationPayload) {
        // Code 20001 is posted by MenuItemClickListener from the toolbar message entry. The other
        // codes come from posters elsewhere in the app.
        switch (navigationPayload.type) {
            case 20001:
                // startActivity throws ActivityNotFoundException if no installed component
                // resolves this URI.
                appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("belmevo://msg.parcels.example/")));
                return true;
            case 20002:
                appCompatActivity.startActivity(new Intent(appCompatActivity, UserInformationActivity.class));
                return true;
            case 20003:
                appCompatActivity.startActivity(new Intent(appCompatActivity, UserMemberActivity.class));
                return true;
            case 20004:
                appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("belmevo://deals.parcels.example/")));
                return true;
            case 20005:
                {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("belmevo://carrierlist"));
                    intent.setData(Uri.parse(Urls.carrierListUrl(true)));
                    appCompatActivity.startActivity(intent);
                    return true;
                }
            case 20006:
                appCompatActivity.startActivity(new Intent(appCompatActivity, HelpActivity.class));
                return true;
            case 20007:
                appCompatActivity.startActivity(new Intent(appCompatActivity, AboutActivity.class));
                return true;
            case 20008:
                appCompatActivity.startActivity(new Intent(appCompatActivity, SettingActivity.class));
                return true;
            case 20009:
                appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("belmevo://my.deals.parcels.example/favorite")));
                return true;
            case 20010:
                appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("belmevo://my.deals.parcels.example/history")));
                return true;
            case 20011:
                appCompatActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("belmevo://deals.parcels.example/litb").buildUpon().appendQueryParameter("utm_campaign", "User_Main").build()));
                return true;
            default:
                // Unlisted codes, such as 1 from the toolbar navigation listener, launch nothing
                // here and report false.
                return false;
        }
    }
}
