/*
 * A CountSource callback that, when asked for its count, switches off the email tracking flag in
 * the owner's preferences and reports zero.
 */
package app.main.startup;

import belmevo.app.fundamental.Tools.b.CountSource;

class BindMailboxTipCallback implements CountSource {
  final InboxNoticeController owner;
  BindMailboxTipCallback(InboxNoticeController owner) {
    this.owner = owner;
  }

  @Override
  public int count() {
    owner.noticePrefs.setEmailTrackingService(false);
    return 0;
  }
}
