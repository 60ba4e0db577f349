/*
 * Each change notification on the view model's search text passes the current text to
 * loadSuggestions, which replaces the carriers list and so refreshes the results.
 */
package belmevo.app.ui.track.page.carriersearch.viewmodel;

import androidx.databinding.Observable;

class SearchTextCallback extends Observable.OnPropertyChangedCallback {
        private final TrackCarrierSearchViewModel viewModel;

        SearchTextCallback(TrackCarrierSearchViewModel model) {
            this.viewModel = model;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            viewModel.loadSuggestions(viewModel.searchText.get());
        }
    }
