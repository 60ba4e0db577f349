/*
 * Posts a navigation payload with code 1 to the view model's navigation event when the app-bar
 * navigation button is clicked.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import android.view.View;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateClickListener implements View.OnClickListener {
        final MyFavoritesController controller;

        NavigateClickListener(MyFavoritesController controller) {
            this.controller = controller;
        }

        @Override
        public void onClick(View v) {
            controller.viewModel.navigationEvent.post(new NavigationPayload(1));
        }
    }
