/*
 * Cancel button listener for the carrier website prompt; it does nothing, and the alert dialog
 * dismisses itself after the click.
 */
package app.carrier.dialog;

import android.content.DialogInterface;

/**
 * 跳转承运商官网提示,
 */
class WebSiteDialogNoOpListener implements DialogInterface.OnClickListener {
    final JumpCarrierWebSiteTipsDialog dialog;

    WebSiteDialogNoOpListener(JumpCarrierWebSiteTipsDialog dialog) {this.dialog = dialog;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
