/*
 * Navigation click handler that closes the country screen, which also runs that activity's slide
 * exit animation.
 */
package belmevo.app.ui.user.usercountry;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final UserCountryActivity activity;

  FinishClickListener(UserCountryActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
