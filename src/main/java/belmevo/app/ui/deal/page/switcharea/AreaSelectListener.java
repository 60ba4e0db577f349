/*
 * Reacts to a row pick: when the select event changes, it stores the chosen code as the deal
 * country code and closes the area screen.
 */
package belmevo.app.ui.deal.page.switcharea;

import androidx.databinding.Observable;

import app.core.feature.deal.page.di.DealDependencies;

import belmevo.app.fundamental.Tools.SingleUIEvent;

class AreaSelectListener extends Observable.OnPropertyChangedCallback {
    final DealSwitchAreaActivity activity;

    AreaSelectListener(DealSwitchAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // The cast holds only because the activity registers this callback on the view model's
        // SingleUIEvent of Integer.
        Integer code = ((SingleUIEvent<Integer>) observable).getValue();
        DealDependencies.getInstance().getDealUtils().setCountryCode(code);
        activity.finish();
    }
}
