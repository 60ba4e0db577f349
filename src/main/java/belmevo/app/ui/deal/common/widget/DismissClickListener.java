/*
 * Click listener, set as the grid menu's close listener, that dismisses the menu it was given.
 */
package belmevo.app.ui.deal.common.widget;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final GridMenuView view;

  DismissClickListener(final GridMenuView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    view.dismiss();
  }
}
