/*
 * Reloads the favorites through the view model when the loading view's refresh button is clicked.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
        final MyFavoritesController controller;

        RefreshClickListener(MyFavoritesController controller) {
            this.controller = controller;
        }

        @Override
        public void onClick(View v) {
            controller.viewModel.loadFavorites();
        }
    }
