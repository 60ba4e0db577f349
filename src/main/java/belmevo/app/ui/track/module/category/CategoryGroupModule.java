/*
 * Binds one category group row: a RecyclerView laid out as wrapping rows of chips, filled from a
 * pair of view model and category strings. onBindingReady configures the flexbox layout manager on
 * the binding, and bindValues builds a fresh CategoryItemAdapter with one list item per string.
 * Each item carries its formatted text and a click listener that posts navigation through the view
 * model from the pair.
 */
package belmevo.app.ui.track.module.category;

import android.content.Context;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.BindingScope;
import app.databinding3.BaseBinder;
import app.databinding3.adapter.CategoryListItem;
import app.common.res.keys.TrackNoFormatter;
import app.databinding2.BR;
import app.ids.LayoutIds;
import app.common.track.module.binding.ListLayoutBinding;
import belmevo.app.fundamental.Tools.a.Pair;

/**
 *
 * 分类Layout
 */
public class CategoryGroupModule extends BaseBinder<Pair<TrackSearchCategoryModuleViewModel, List<String>>, ListLayoutBinding> {

    @Override
    protected void onBindingReady(ListLayoutBinding binding) {
        Context context = binding.getRoot().getContext();
        // Wrapping ROW direction lets chips of differing width flow left to right and break onto
        // new lines, each aligned to the top of its line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.recyclerView.setLayoutManager(layoutManager);
    }


    @Override
    protected void bindValues(BindingScope bindingScope, Pair<TrackSearchCategoryModuleViewModel, List<String>> value, ListLayoutBinding binding) {
        // A new adapter is set on every bind, so items from a previous value are replaced, not
        // merged.
        CategoryItemAdapter itemAdapter = new CategoryItemAdapter(this);
        binding.recyclerView.setAdapter(itemAdapter);
        TrackSearchCategoryModuleViewModel viewModel = value.first;
        List<CategoryListItem> items = new ArrayList<>();
        for (String text :
                value.second) {
            items.add(buildItem(viewModel, text));
        }
        itemAdapter.setItems(items);
    }

    @SuppressWarnings("unchecked")
    private CategoryListItem buildItem(TrackSearchCategoryModuleViewModel viewModel, String text) {
        // The text is formatted once and used both for display and for the click payload, so a
        // click posts exactly the string that is shown.
        text = TrackNoFormatter.formatter.format(text);
        CategoryClickListener clickListener = new CategoryClickListener(this, viewModel, text);
        // Each pair maps a data-binding variable id to its value; the chip layout receives its
        // text and clickListener variables this way.
        Pair[] list = new Pair[]{
                Pair.of(BR.text, text),
                Pair.of(BR.clickListener, clickListener),
        };
        return new CategoryListItem(LayoutIds.item_track_search_cateogry, list);
    }
}
