/*
 * Binds the category selection dialog. It sets the fixed texts and the click listener, attaches a
 * list adapter and layout manager to the recycler view, and rebuilds the list whenever the view
 * model's selected category changes. The rebuilt list holds a row for every parent category. When
 * the user has categories of their own, a leading "#" row represents them. Child rows follow only
 * the parent marked selected.
 */
package app.ui.track.selectcategory.list;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;

import app.resource.TrackSelectCategoryRepository;
import app.res.keys.DialogRes;
import app.res.keys.TrackRes;

import app.ids.LayoutIds;
import belmevo.app.application.dagger.AppComponent;
import app.ui.binding2.TrackSelectCategoryBinding;
import app.track.selectcategory.CategoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.ui.track.selectcategory.viewmodel.TrackSelectCategoryViewModel;

/**
 * 绑定分类选择数据
 */
public class TrackSelectCategoryBinder extends BaseBinder<TrackSelectCategoryViewModel, TrackSelectCategoryBinding> {
    /**
     * Set in the constructor so that the adapter, its row binders and the click listener all reach
     * the same view model.
     */
    TrackSelectCategoryViewModel viewModel;

    public TrackSelectCategoryBinder(TrackSelectCategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBindingReady(TrackSelectCategoryBinding binding) {
        binding.setButtonText(TrackRes.selectCategory.getString());
        binding.setTitle(DialogRes.buttonCancel.getString());
        binding.setClickListener(new CategoryParentClickListener(this));
    }

    @Override
    protected void bindValues(BindingScope bindingScope,
                              TrackSelectCategoryViewModel viewModel,
                              final TrackSelectCategoryBinding binding) {

        CategoryListAdapter adapter = new CategoryListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));

        // Each new category value reaches loadCategories through the callback, together with this
        // adapter.
        bindingScope.bindSingle(this.viewModel.category, new CategoryBinderCallback(this, adapter));
    }

    void loadCategories(BaseCategoryAdapter adapter, CategoryItem selectCategory) {
        // A null selection becomes an unselected "#" item, and the loop flips that flag. So when
        // user categories exist, the "#" group starts expanded.
        if (selectCategory == null) {
            selectCategory = new CategoryItem(false, "#");
        }
        List<CategoryListItem> data = new ArrayList<>();
        ArrayList<String> userCategories = AppComponent.getInstance().getUserCategoryStore().getCategories();

        TrackSelectCategoryRepository appFacade = AppComponent.getInstance().getCategoryRepository();
        List<String> parents = appFacade.getParentCategories();
        Map<String, List<String>> childMap = appFacade.getChildCategoryMap();

        // The "#" row exists only when the user has categories; with none, a "#" selection matches
        // no row and nothing is expanded.
        if (userCategories.size() != 0) {
            parents.add(0, "#");// 用户分类放置到首位
        }

        for (String parent : parents) {
            // The matching parent gets the opposite of the incoming flag, which makes each tap a
            // toggle. For example, ("Books", false) expands Books and ("Books", true) collapses
            // it. Every non-matching parent is unselected.
            final boolean isSelect = TextUtils.equals(parent, selectCategory.getCategory()) ? !selectCategory.getSelected() : false;
            final CategoryItem categoryItem = new CategoryItem(isSelect, parent);
            data.add(new CategoryListItem(LayoutIds.item_track_select_category_parent, categoryItem));
            // An unselected parent adds only its own row.
            if (!categoryItem.getSelected()) {
                continue;
            }

            List<String> strings = new ArrayList<>();
            // The "#" group lists the user's categories. Other parents take their children from
            // the child map, and a missing or empty entry adds no child rows.
            if (categoryItem.getCategory().equals("#")) {
                strings.addAll(userCategories);
            } else {
                List<String> children = childMap.get(parent);
                if (children != null && children.size() != 0) {
                    strings.addAll(children);
                }
            }

            // Child rows are appended directly after their parent row, so they appear beneath it.
            data.addAll(CollectionUtils2.map(strings, new CategoryChildConverter(this)));
        }

        // The whole rebuilt list goes to the adapter in one call.
        adapter.setItems(data);
    }
}
