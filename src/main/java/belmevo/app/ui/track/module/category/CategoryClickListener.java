/*
 * Click handler for one category chip: it posts navigation type 20001 with the chip's formatted
 * text through the view model's navigation event, the same type CategoryNavigationHandler accepts.
 */
package belmevo.app.ui.track.module.category;

import android.view.View;

/**
 *
 * 物流分类之item的点击事件
 */
class CategoryClickListener implements View.OnClickListener {
    final CategoryGroupModule groupModule;
    final TrackSearchCategoryModuleViewModel viewModel;
    final String text;

    CategoryClickListener(CategoryGroupModule module, TrackSearchCategoryModuleViewModel viewModel, String text) {
        this.groupModule = module;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(20001, text);
    }
}
