/*
 * Recomputes the favorites rows whenever either list or either of their requests changes. On each
 * change it sets the failed and empty states and feeds the adapter.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.deal.remote.model.TrackingItem;
import app.ui.binding3.LoadingView;
import app.ui.binding3.PlanListView;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

import java.util.List;

class FavoritesMerger implements BindingScope.QuadComputer<List<TrackingItem>, ApiJsonRequest, List<TrackingItem>, ApiJsonRequest> {
        final MyFavoritesController controller;
        final LoadingView loadingView;
        final PlanListView planList;
        final BaseCategoryAdapter adapter;

        FavoritesMerger(MyFavoritesController controller, LoadingView loadingView,
                        PlanListView planList, BaseCategoryAdapter adapter) {
            this.controller = controller;
            this.loadingView = loadingView;
            this.planList = planList;
            this.adapter = adapter;
        }

        @Override
        public BindingScope[] compute(List<TrackingItem> favorites, ApiJsonRequest listRequest, List<TrackingItem> hasFavorites, ApiJsonRequest hasFavoritesRequest) {
            boolean requesting = listRequest != null || hasFavoritesRequest != null;
            // The failed state shows only when at least one list is still null and no request is
            // in flight, for example when a load has finished but left the favorites null.
            boolean waiting = !(favorites != null && hasFavorites != null) && !requesting;
            loadingView.setFailed(waiting);

            // Empty needs both lists present with size zero and no request running. The size calls
            // are reached only when waiting and requesting are both false, so neither list is null
            // there.
            boolean empty = !waiting && !requesting && favorites.size() == 0 && hasFavorites.size() == 0;
            planList.setEmpty(empty);
            if (waiting || empty) {
                // Failed and empty states clear the adapter. Otherwise the current lists are
                // shown, even while a request is running, and submitItems skips any list that is
                // null.
                controller.submitItems(adapter, null, null);
            } else {
                controller.submitItems(adapter, favorites, hasFavorites);
            }

            return new BindingScope[0];
        }
    }
