/*
 * Stores and reads one integer, the guide page show version, through the SharedPreferences wrapped
 * by AppSettings; reading before any write returns 0.
 */
package app.main.startup;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class GuidePagePreferences extends AppSettings {
  public GuidePagePreferences(SharedPreferences sharedPreferences) {
    super(sharedPreferences);
  }

  public void setGuidePageShowVersion(int version) {
    this.putInt2("SHARE_PREFERENCES_GUIDE_PAGE_SHOW_VERSION", version);
  }

  public int getGuidePageShowVersion() {
    return this.getInt("SHARE_PREFERENCES_GUIDE_PAGE_SHOW_VERSION", 0);
  }
}
