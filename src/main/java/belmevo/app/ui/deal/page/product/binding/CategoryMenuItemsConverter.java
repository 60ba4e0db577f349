/*
 * Turns one category id into the data-binding values for its menu cell. It pairs BR variable ids
 * with a title from DealsCategoryRes, an icon id and a click listener, and CollectionUtils2.map
 * applies it to every category to build the menu's item data.
 */
package belmevo.app.ui.deal.page.product.binding;

import app.databinding2.BR;
import app.deal.databinding.ProductTabBinding;
import app.di.AppContext;
import app.lib.res.keys.DealsCategoryRes;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.uikit.utils.ResourceUtils;

class CategoryMenuItemsConverter implements CollectionUtils2.Converter<String, Pair[]> {
    final DealsProductBinder binder;
    final ProductTabBinding binding;

    CategoryMenuItemsConverter(DealsProductBinder binder, ProductTabBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public Pair[] convert(String category) {
        // The icon is looked up by name in the app's own package, so category "12" gives the
        // drawable name "ic_12".
        return new Pair[]{
                Pair.of(BR.title, DealsCategoryRes.name.getText(category)),
                Pair.of(BR.icon, ResourceUtils.getResourceId(
                        "ic_" + category, "drawable", AppContext.get().getPackageName())),
                Pair.of(BR.clickListener, new CategoryMenuClickListener(this, category))
        };
    }
}
