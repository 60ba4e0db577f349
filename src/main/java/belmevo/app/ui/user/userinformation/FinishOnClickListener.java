/*
 * Toolbar navigation click handler that closes the owning activity, whose finish override plays
 * the slide-out transition.
 */
package belmevo.app.ui.user.userinformation;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener{

    final UserInformationActivity activity;

    FinishOnClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        activity.finish();
    }
}
