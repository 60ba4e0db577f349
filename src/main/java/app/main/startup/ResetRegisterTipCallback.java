/*
 * A CountSource callback that clears the login-button-clicked preference on the owning controller
 * and reports a count of zero.
 */
package app.main.startup;

import belmevo.app.fundamental.Tools.b.CountSource;

class ResetRegisterTipCallback implements CountSource {
  final InboxNoticeController owner;
  ResetRegisterTipCallback(InboxNoticeController owner) {
    this.owner = owner;
  }

  @Override
  public int count() {
    owner.noticePrefs.setLoginButtonClicked(false);
    return 0;
  }
}
