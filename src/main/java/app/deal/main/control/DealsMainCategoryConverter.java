/*
 * Turns a (view model, section id) pair into that section of the model. The deals view pager pages
 * carry such pairs, so (model, 2) yields model.getSection(2).
 */
package app.deal.main.control;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.Tuples;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

class DealsMainCategoryConverter implements CollectionUtils2.Converter<Tuples.Pair<DealsMainViewModel, Integer>, Object> {
    final DealsMainPresenter presenter;

    DealsMainCategoryConverter(DealsMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object convert(Tuples.Pair<DealsMainViewModel, Integer> v) {
        return v.first.getSection(v.second);
    }
}
