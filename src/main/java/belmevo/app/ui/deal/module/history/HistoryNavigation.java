/*
 * Handles the history module's navigation types 20001 and 20002 in handleRangeTwo, returning true
 * when it consumes one and false otherwise. Type 20001 opens a results screen for the tapped text
 * and closes the current screen. Type 20002 opens a confirmation dialog whose result the view
 * model reads in onActivityResult under request code 20002.
 */
package belmevo.app.ui.deal.module.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.lib.res.strings.AppKeys;
import app.res.keys.DialogRes;
import app.track.databinding.AnimRes;
import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.deal.page.searchinput.DealSearchInputActivity;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class HistoryNavigation extends DealNavigationHandler{

    public HistoryNavigation(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, fragment, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigation) {
        int fragmentId = navigation.type;
        switch (fragmentId) {
            //点击了最近搜索中的某一个
            case 20001:{
                Intent intent;
                // The results screen depends on where the search started: DealSearchInputActivity
                // leads to DealSearchResultActivity, and any other activity leads to
                // YQSearchResultActivity.
                if (activity instanceof DealSearchInputActivity) {
                    intent = new Intent(activity, DealSearchResultActivity.class);
                } else {
                    intent = new Intent(activity, YQSearchResultActivity.class);
                }
                // The data is cast to String, which matches the history entry that
                // HistoryItemClickListener posts.
                String text = (String) navigation.data;
                intent.putExtra("text", text);
                activity.startActivity(intent);
                // The current screen finishes after starting the results screen, and the fade
                // transition is set right after so it applies to this switch.
                activity.finish();
                activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                return true;
            }
            case 20002: {
                Bundle arguments = ConfirmDialogFragment.createArguments(
                        DialogRes.titleInfo.get(),
                        AppKeys.clearHistoryMessage.get(),
                        DialogRes.buttonConfirm.get(),
                        DialogRes.buttonCancel.get(),
                        true
                );
                // The navigation type doubles as the request code, which is why the view model's
                // onActivityResult checks 20002.
                navigator.startActivityForResult(ConfirmDialogFragment.class, arguments, fragmentId);
                return true;
            }
        }

        // Any other type returns false and is left unhandled here.
        return false;
    }

}
