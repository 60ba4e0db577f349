/*
 * No-op handler for the snackbar's OK action; the Snackbar dismisses itself on an action click.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
	final SnackbarListener owner;

	NoopClickListener(SnackbarListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// do nothing.
	}
}
