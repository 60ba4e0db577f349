/*
 * Binds a bare category code string into a CategoryStringBinding row. It sets the background, the
 * icon, the display name and a click listener that carries the code.
 */
package app.track.selectcategory;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.CategoryKeys;
import app.track.databinding.ColorIds;
import app.track.ui.text.TrackRecordUtils;
import app.ui.binding2.CategoryStringBinding;

import belmevo.app.ui.track.selectcategory.viewmodel.TrackSelectCategoryViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class StringCategoryBinder extends BaseBinder<String, CategoryStringBinding> {
    TrackSelectCategoryViewModel viewModel;

    public StringCategoryBinder(TrackSelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, final String model, final CategoryStringBinding binding) {
        // The gray background is set only in light mode; in dark mode the layout's own background
        // is kept.
        if (!ResourceUtils.isDarkMode(binding.getRoot().getContext())){
            binding.getRoot().setBackgroundResource(ColorIds.gray_100);
        }
        // The icon and the title are both looked up from the same code. The listener receives that
        // code so a click can record it and navigate with it.
        binding.setIcon(TrackRecordUtils.getCategoryIcon(model));

        binding.setTitle(CategoryKeys.Names.getValue(model));
        binding.setClickListener(new CategoryStringClickListener(this,model));
    }
}
