/*
 * Shows each non-null, non-empty toast message from the view model as a long snackbar on the page
 * root. The snackbar has an OK action that only dismisses it; null or empty messages show nothing.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import com.google.android.material.snackbar.Snackbar;

import app.ui.binding2.TrackMainBinding;
import app.res.keys.DialogRes;
import app.databinding3.BindingScope;

class SnackbarListener implements BindingScope.SingleComputer<String> {
	final TrackMainBinder owner;
	final TrackMainBinding binding;

	SnackbarListener(TrackMainBinder owner, TrackMainBinding binding) {
		this.owner = owner;
		this.binding = binding;
	}

	@Override
	public BindingScope[] compute(String arg) {
		if (arg != null && !arg.isEmpty()) {
			Snackbar.make(binding.getRoot(), arg, Snackbar.LENGTH_LONG)
					.setAction(DialogRes.buttonOk.getString(), new NoopClickListener(this))
					.show();
		}
		return new BindingScope[0];
	}
}
