/*
 * Click handler for a category-code row. It records the code as the most recent category, then
 * asks the view model to navigate with event 20001 carrying the code as an Integer.
 */
package app.track.selectcategory;

import android.view.View;

import belmevo.app.application.dagger.AppComponent;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class CategoryStringClickListener implements View.OnClickListener {
    final StringCategoryBinder presenter;
    final String code;

    CategoryStringClickListener(StringCategoryBinder binder, String code) {
        presenter = binder;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // The code must be a decimal integer string, since Integer.parseInt on the next line
        // throws NumberFormatException otherwise.
        AppComponent.getInstance().getTrackPreferences().addLatestCategory(code);
        presenter.viewModel.navigationEvent.setValue(new NavigationPayload(20001, Integer.valueOf(Integer.parseInt(code))));
    }
}
