/*
 * Binds the group row that holds all hot words. onBindingReady gives its RecyclerView a wrapping
 * flexbox layout, and bindValues fills that view with one chip per word through HotItemConverter.
 */
package belmevo.app.ui.deal.module.hot;

import android.content.Context;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.ids.LayoutIds;
import app.deal.databinding.DealSearchHotGroupBinding;
import app.ui.binding4.ArrayBinder;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.a.Pair;

import java.util.List;

public class HotItemGroupPresenter extends BaseBinder<Pair<DealSearchHotModuleViewModel, List<String>>, DealSearchHotGroupBinding> {
    @Override
    protected void onBindingReady(DealSearchHotGroupBinding binding) {
        Context context = binding.getRoot().getContext();
        // With row direction and wrap, chips of different widths flow across and break onto new
        // lines; FLEX_START keeps them aligned to the start of each line instead of stretched.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void bindValues(BindingScope scope, Pair<DealSearchHotModuleViewModel, List<String>> item, DealSearchHotGroupBinding binding) {

        // A new adapter is created on each bind and replaces the previous one, so rebinding with a
        // new word list shows exactly that list.
        BaseCategoryAdapter adapter = new BaseCategoryAdapter();
        adapter.register(LayoutIds.item_deal_search_input_hot_search, new ArrayBinder());
        binding.recyclerView.setAdapter(adapter);

        HotItemConverter converter = new HotItemConverter(this, item);
        // Mapping item.second in order keeps the chips in list order; the converter receives the
        // whole pair so each chip's listener can reach the view model.
        List<CategoryListItem> items = CollectionUtils2.map(item.second, converter);
        adapter.setItems(items);

    }
}
