/*
 * Runnable posted by LocaleSwitcher that recreates one activity so it is rebuilt under the current
 * language.
 */
package app.main.startup;

import android.app.Activity;

class RecreateActivityTask implements Runnable {
  final LocaleSwitcher owner;
  final Activity activity;

  RecreateActivityTask(LocaleSwitcher owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override

  public void run() {
    activity.recreate();
  }
}
