/*
 * OK button handler for the carrier list; it dismisses the dialog it was clicked in and never uses
 * owner.
 */
package app.carrier.list;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final CarrierListDialog owner;

    DismissClickListener(CarrierListDialog owner) {this.owner = owner;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
