/*
 * Navigation handler for the My Favorites page, built on the view model's navigation event. Its
 * range-two hook always returns false without acting on the payload.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import androidx.appcompat.app.AppCompatActivity;

import deal.navigation.DealNavigationHandler;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

/**
 * MyFavorites的导航handler
 */

public class MyFavoritesNavigator extends DealNavigationHandler {

    public MyFavoritesNavigator(AppCompatActivity activity, SingleUIEvent<NavigationPayload> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleRangeTwo(AppCompatActivity activity, NavigationPayload navigationPayload) {
        return false;
    }
}
