/*
 * Button listener for the plan result dialog: it passes 1 to sendResult when built with succeeded
 * true, and 2 otherwise.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import android.view.View;

class DialogChoiceClickListener implements View.OnClickListener {


    final PlanResultDialogFragment dialog;
    final boolean succeeded;

    DialogChoiceClickListener(PlanResultDialogFragment dialog, boolean succeeded) {
        this.dialog = dialog;
        this.succeeded = succeeded;
    }

    @Override
    public void onClick(View view) {
        dialog.sendResult(succeeded ? 1 : 2);
    }
}
