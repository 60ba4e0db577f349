/*
 * Positive button handler for the carrier website prompt: opens the string returned for the
 * carrier's description as a URL, through the dialog's browser helper.
 */
package app.carrier.dialog;

import android.content.DialogInterface;

import app.track.ui.text.CarrierTextUtils;

/**
 * 跳转承运商官网提示,
 */
class JumpCarrierWebSiteClickListener implements DialogInterface.OnClickListener {
    final JumpCarrierWebSiteTipsDialog dialog;
    final int carrierId;

    JumpCarrierWebSiteClickListener(JumpCarrierWebSiteTipsDialog dialog, int carrierId) {
        this.dialog = dialog;
        this.carrierId = carrierId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // show() only displays this dialog when that string is non-empty.
        dialog.openUrl(CarrierTextUtils.getCarrierDescription(carrierId));
    }
}
