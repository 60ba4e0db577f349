/*
 * Holds the category chosen for a tracking number in an observable field, so bound views update
 * whenever a new CategoryItem is set.
 */
package belmevo.app.ui.track.selectcategory.viewmodel;

import androidx.databinding.ObservableField;

import app.track.selectcategory.CategoryItem;

import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 修改每个单号的分类
 */

public class TrackSelectCategoryViewModel extends MVVMViewModel {
    public ObservableField<CategoryItem> category = new ObservableField<>();
}
