/*
 * Click handler for one hot-word chip: it reaches the view model through the converter's owner
 * pair and posts event 20001 with its word.
 */
package belmevo.app.ui.deal.module.hot;

import android.view.View;

class HotItemClickListener implements View.OnClickListener {

    final String keyword;
    final HotItemConverter converter;

    HotItemClickListener(HotItemConverter hotItemConverter, String item) {
        converter = hotItemConverter;
        keyword = item;
    }

    @Override
    public void onClick(View view) {
        DealSearchHotModuleViewModel viewModel = converter.owner.first;
        // Handled by DealSearchHotNavigator, which opens the search result page.
        viewModel.navigationEvent.post(20001, keyword);
    }
}
