/*
 * Binds a result section header from a map payload that carries the section's title, item count
 * and type, plus the current keyword read from the view model. The header's click listener
 * receives that keyword and type.
 */
package belmevo.app.ui.deal.module.data.items;

import java.util.Map;

import app.res.keys.AppStrings;
import app.deal.databinding.SearchHeaderBindingBase;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;

public class SearchHeaderDelegate extends BaseBinder<Pair<DealSearchDataModuleViewModel, Map>, SearchHeaderBindingBase> {

    @Override
    protected void bindValues(BindingScope scope, Pair<DealSearchDataModuleViewModel, Map> value, SearchHeaderBindingBase binding) {
        Map payload = value.second;
        // The payload must hold boxed integers under "size" and "type"; a missing key unboxes null
        // and throws, and any other value type fails the cast.
        int size = (int) payload.get("size");
        int type = (int) payload.get("type");
        String title = (String) payload.get("title");
        String keyword = value.first.getKeyword();

        binding.setTitle(title);
        binding.setActionLabel(AppStrings.headerActionLabel.get());
        String s = AppStrings.headerSuffix.get();
        binding.setSuffix(s + ">>");
        binding.setCount(size);
        binding.setClickListener(new SearchClickListener(this, keyword, type, value));

    }

}
