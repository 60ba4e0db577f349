/*
 * Sends a row's primary tap to the view model: removeFavorite when the binder is in edit mode,
 * otherwise moveFavorite.
 */
package belmevo.app.ui.deal.page.myfavorites.adapter.binder;

import android.view.View;

import app.deal.remote.model.TrackingItem;

class FavoriteToggleListener implements View.OnClickListener
{
    final FavoriteItemBinder binder;
    final TrackingItem item;

    FavoriteToggleListener(FavoriteItemBinder binder, TrackingItem item)
    {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        if (binder.editMode)
        {
            binder.viewModel.removeFavorite(item);
            return;
        }

        binder.viewModel.moveFavorite(item);
    }
}
