/*
 * Fills the platform-type dialog. bindValues sets up a vertical RecyclerView with a
 * PlatformTypeAdapter and feeds it one row per matching platform key plus an all-platforms row.
 * onBindingReady sets the texts and the close listener. The rows and the close button all post to
 * the same view model's navigationEvent, which the dialog passes to PlatformTypeResultHandler.
 */
package app.track.selectplatformtype.binding;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.res.keys.DialogRes;
import app.res.keys.PlatformKeys;
import app.res.keys.TrackKeys;
import belmevo.app.application.dagger.AppComponent;
import app.track.databinding.ColorIds;
import app.ids.LayoutIds;
import app.ui.binding2.TrackSelectCategoryBinding;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.ui.track.selectplatformtype.viewmodel.TrackSelectPlatformTypeViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

/**
 * 选择平台类型页面
 */
public class PlatformTypeBinder extends BaseBinder<TrackSelectPlatformTypeViewModel, TrackSelectCategoryBinding> {
    TrackSelectPlatformTypeViewModel viewModel;

    public PlatformTypeBinder(TrackSelectPlatformTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, TrackSelectPlatformTypeViewModel model, TrackSelectCategoryBinding binding) {

        // The adapter reads this binder's viewModel field, not the model argument; the dialog
        // passes the same object for both.
        BaseCategoryAdapter adapter = new PlatformTypeAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        if (!ResourceUtils.isDarkMode(binding.getRoot().getContext())){
            binding.recyclerView.setBackgroundResource(ColorIds.gray_100);
        }

        // Every key of the PlatformKeys group is read from the key manager. A row keeps the key
        // itself, which PlatformItemClickListener later parses as an int.
        List<String> categories = AppComponent.getInstance().getKeyManager().getKeyGroup(PlatformKeys.class).getKeys();

        List<CategoryListItem> items = new ArrayList<>();

        for (String category : categories) {
            // Only keys whose Codes value is "0" become rows. Example: keys k1, k2 and k3 with
            // codes "0", "2" and "0" give rows k1 and k3, followed by the appended "0" row.
            if (PlatformKeys.Codes.getValue(category).equals("0")) {
                items.add(new CategoryListItem(LayoutIds.item_track_select_platform_type, category));
            }
        }

        //增加一个全部平台("0")类型
        items.add(new CategoryListItem(LayoutIds.item_track_select_platform_type, "0"));

        // The adapter receives the whole list in one call, with the all-platforms row always last.
        adapter.setItems(items);
    }

    @Override
    protected void onBindingReady(final TrackSelectCategoryBinding binding) {
        // The button and title texts come from the key tables, and the click listener posts the
        // close event with type 1.
        binding.setButtonText(TrackKeys.selectPlatform.getString());
        binding.setTitle(DialogRes.buttonCancel.getString());

        binding.setClickListener(new PlatformTypeCloseListener(this));
    }


}
