/*
 * Binds one platform key string into a PlatformItemBinding row, giving it a display title and a
 * click listener that carries the key.
 */
package app.track.selectplatformtype.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.res.keys.PlatformKeys;
import app.ui.binding2.PlatformItemBinding;

import belmevo.app.ui.track.selectplatformtype.viewmodel.TrackSelectPlatformTypeViewModel;

public class PlatformItemBinder extends BaseBinder<String, PlatformItemBinding> {
    TrackSelectPlatformTypeViewModel viewModel;

    public PlatformItemBinder(TrackSelectPlatformTypeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, final String model, final PlatformItemBinding binding) {
        // The "0" row that PlatformTypeBinder appends shows the all-platforms label; other keys
        // are looked up in PlatformKeys.Names.
        if (model.equals("0")) {
            binding.setTitle(AppConstants.ALL_PLATFORMS.getString());
        } else {
            binding.setTitle(PlatformKeys.Names.getValue(model));
        }

        // Each bind creates a new listener holding this row's key.
        binding.setClickListener(new PlatformItemClickListener(this, model));
    }
}
