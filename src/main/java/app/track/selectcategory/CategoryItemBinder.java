/*
 * Binds one CategoryItem into a CategoryItemBinding row. It sets the title, the selected state and
 * a click listener that hands the item to the category view model.
 */
package app.track.selectcategory;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.res.keys.CategoryKeys;
import app.ui.binding2.CategoryItemBinding;

import belmevo.app.ui.track.selectcategory.viewmodel.TrackSelectCategoryViewModel;

public class CategoryItemBinder extends BaseBinder<CategoryItem, CategoryItemBinding> {
    TrackSelectCategoryViewModel viewModel;

    public CategoryItemBinder(TrackSelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, final CategoryItem model, final CategoryItemBinding binding) {
        // The "#" code gets the symbol-category label; any other code is looked up in
        // CategoryKeys.Names.
        binding.setTitle(model.getCategory().equals("#") ? AppConstants.SYMBOL_CATEGORY.getString() : CategoryKeys.Names.getValue(model.getCategory()));
        binding.setSelected(Boolean.valueOf(model.getSelected()));

        // Each bind creates a new listener that captures this model, so a recycled row reports the
        // item it now shows.
        binding.setClickListener(new CategoryItemClickListener(this, model));
    }
}
