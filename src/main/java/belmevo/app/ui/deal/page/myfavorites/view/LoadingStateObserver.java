/*
 * Drives the loading indicator from the four view-model request fields bound to it.
 */
package belmevo.app.ui.deal.page.myfavorites.view;

import app.databinding3.BindingScope;
import app.ui.binding3.LoadingView;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class LoadingStateObserver implements BindingScope.QuadComputer<ApiJsonRequest, ApiJsonRequest, ApiJsonRequest, ApiJsonRequest> {
        final MyFavoritesController controller;
        final LoadingView loadingView;

        LoadingStateObserver(MyFavoritesController controller, LoadingView loadingView) {
            this.controller = controller;
            this.loadingView = loadingView;
        }

        @Override
        public BindingScope[] compute(ApiJsonRequest listRequest, ApiJsonRequest hasFavoritesRequest, ApiJsonRequest favoritesRequest, ApiJsonRequest cancelFavoritesRequest) {
            // Loading shows while any one of the four requests is non-null; for example, the
            // fourth request still running keeps it on after both lists have arrived. This is
            // separate from the failed state that FavoritesMerger sets.
            boolean requesting = listRequest != null || hasFavoritesRequest != null ||
                    favoritesRequest != null || cancelFavoritesRequest != null;
            loadingView.setLoading(requesting);
            return new BindingScope[0];
        }
    }
