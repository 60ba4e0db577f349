/*
 * Asks the user to confirm leaving for a carrier's website and, on OK, opens it in an external
 * app. show() first checks that the carrier has a non-empty description, then passes the carrier
 * id to the navigator in a bundle. onCreateDialog reads the id back, fills the carrier name into
 * the message, and wires OK to the opening listener and Cancel to a no-op.
 */
package app.carrier.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.res.keys.ErrorStrings;

import belmevo.app.application.dagger.AppComponent;
import app.track.ui.text.CarrierTextUtils;

import belmevo.app.uikit.utils.ToastUtils;

/**
 * 跳转承运商官网提示,
 */
public class JumpCarrierWebSiteTipsDialog extends DialogFragment {
    /**
     * 使用外部浏览器打开网站
     */
    public void openUrl(String url) {
        try {
            // A URL that no app can open shows a browser-not-found toast; any other exception is
            // dropped silently.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
            ToastUtils.show(ErrorStrings.browserNotFound.getText());
        } catch (Exception ignore) {
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        setCancelable(false);
        // Defaults to 0 if the key is missing; throws if the fragment has no arguments.
        int carrierId = args.getInt("carrierId");

        final String title = DialogRes.titleInfo.getText();
        // Replaces every "{0}" in the template with the carrier name.
        final String message = ErrorStrings.carrierJumpMessage.getText().replace("{0}", CarrierTextUtils.getCarrierName(carrierId));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(DialogRes.buttonOk.getText(), new JumpCarrierWebSiteClickListener(this, carrierId))
                .setNegativeButton(DialogRes.buttonCancel.getText(), new WebSiteDialogNoOpListener(this));
        return builder.create();
    }

    /**
     * 显示承运商官网提示框
     *
     * @param carrierId 承运商Id
     */
    public static void show(AppCompatActivity activity, int carrierId) {
        if (TextUtils.isEmpty(CarrierTextUtils.getCarrierDescription(carrierId))) {
            ToastUtils.show(AppConstants.carrierNotFoundError.getText());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("carrierId", carrierId);
            AppComponent.get().getNavigator().navigate(activity, JumpCarrierWebSiteTipsDialog.class, bundle, "JumpCarrierWebSiteTipsDialog");
        }
    }
}
