/*
 * Turns two navigation codes posted by the history screen into confirmation dialogs and returns
 * false for any other code. Code 20001 is posted from a row's remove menu with a product id. It
 * opens a confirm dialog whose arguments carry that id in a nested CONTEXT bundle under the key
 * ID. Code 20002 is posted from the toolbar menu and opens the same dialog with no context. Each
 * dialog is shown for a result.
 */
package belmevo.app.ui.deal.page.accesshistory.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import deal.navigation.DealNavigationHandler;
import app.res.keys.AppStrings;
import app.res.keys.DialogRes;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class AccessHistoryNavigator extends DealNavigationHandler {
    public AccessHistoryNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }
    @Override
    protected boolean handleRangeTwo(NavigationFragmentLauncher launcher, NavigationPayload payload) {
        int           result;
        Bundle        data;
        Bundle        context;
        // The payload type is reused as the result request code for both dialogs.
        final int type = payload.type;
        switch (type) {
        case 20001:
            result = type;
            context=new Bundle();
            // The cast requires payload.data to be a String; ItemActionListener posts the row's
            // productId as this data.
            context.putString("ID",(String)payload.data);
            data=ConfirmDialogFragment.createArguments(DialogRes.titleInfo.text(),
                    AppStrings.remove_confirm_message.text(),
                    DialogRes.buttonConfirm.text(),
                    DialogRes.buttonCancel.text(),true);
            data.putBundle("CONTEXT",context);
            launcher.showFragmentForResult(ConfirmDialogFragment.class, data, result);
            return true;
        case 20002:
            launcher.showFragmentForResult(ConfirmDialogFragment.class,
                    ConfirmDialogFragment.createArguments(
                            DialogRes.titleInfo.text(),
                            AppStrings.remove_confirm_message.text(),
                            DialogRes.buttonConfirm.text(),
                            DialogRes.buttonCancel.text(),true
                    ), type);
            return true;
        default:
            return false;
        }
    }
}
