/*
 * Touch listener installed on the grid menu itself, which uses the menu's isShowing flag to decide
 * whether to swallow touches.
 */
package belmevo.app.ui.deal.common.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

// Consumes touches while the menu is showing.
class TouchBlocker implements View.OnTouchListener {
  final GridMenuView view;

  TouchBlocker(final GridMenuView view) {
    this.view = view;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning true while showing keeps touches from reaching views under the menu; once
    // dismissal starts it returns false.
    return view.isShowing;
  }
}
