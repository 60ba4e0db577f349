/*
 * Places the cursor after the last character of the username field; onResume posts it so it runs
 * after focus is requested.
 */
package belmevo.app.ui.user.userlogin;

class MoveCursorToEndRunnable implements Runnable {
    final LogInActivity activity;

    MoveCursorToEndRunnable(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.usernameEdit.getEditText().setSelection(activity.binding.usernameEdit.getEditText().length());
    }
}
