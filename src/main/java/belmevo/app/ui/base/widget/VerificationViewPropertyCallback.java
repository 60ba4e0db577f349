package belmevo.app.ui.base.widget;

import androidx.databinding.Observable;

import app.ids.ResourceIds;

/**
 * Pushes binding changes back into the view. Property ids other than the code are ignored.
 */
class VerificationViewPropertyCallback extends Observable.OnPropertyChangedCallback {
    final VerificationView view;

    VerificationViewPropertyCallback(VerificationView view) {
        this.view = view;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

        // Copy the string typed into the bound input back into the view
        if (propertyId == ResourceIds.codeS)
            view.setVerificationString(view.binding.getVerificationString());
    }
}
