/*
 * A CountSource callback that records the settings entry as clicked in the owner's preferences and
 * reports a count of zero.
 */
package app.main.startup;

import belmevo.app.fundamental.Tools.b.CountSource;

class NightModeCallback implements CountSource {
  final InboxNoticeController owner;
  NightModeCallback(InboxNoticeController owner) {
    this.owner = owner;
  }

  @Override
  public int count() {
    owner.noticePrefs.setSettingClicked(true);
    return 0;
  }
}
