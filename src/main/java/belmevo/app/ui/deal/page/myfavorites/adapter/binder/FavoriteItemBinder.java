/*
 * Binds one TrackingItem into a row of ImageBinding. A missing merchant clears the row's texts and
 * both click handlers. Otherwise the merchant supplies the tertiary text and the description. The
 * item's active flag picks between that description and an inactive label. The item's status code,
 * used as a country code, becomes the primary label. Two listeners are attached, and both read
 * viewModel and editMode back from this binder, so the fields stay package-visible.
 */
package belmevo.app.ui.deal.page.myfavorites.adapter.binder;

import app.deal.remote.model.TrackingItem;
import app.model.info.ModeInfo;
import app.deal.text.CodeLookup;
import app.deal.databinding.ImageBinding;
import app.res.keys.ProductSpec;
import app.core.res.keys.StatusStrings;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

import belmevo.app.ui.deal.page.myfavorites.viewmodel.DealMyFavoritesViewModel;

public class FavoriteItemBinder extends BaseBinder<TrackingItem, ImageBinding>
{
    /**
     * Read by FavoriteToggleListener when it is clicked, not at bind time, so the value set at
     * construction decides every click.
     */
    boolean editMode;
    DealMyFavoritesViewModel viewModel;

    public FavoriteItemBinder(DealMyFavoritesViewModel viewModel, boolean editMode)
    {
        this.viewModel = viewModel;
        this.editMode = editMode;
    }

    @Override
    protected void bindValues(BindingScope scope, TrackingItem item, ImageBinding binding)
    {
        ModeInfo merchant = item.getMerchant();

        // Items without a merchant clear the row's texts and click handlers.
        if (merchant == null)
        {
            binding.setPrimaryText(null);
            binding.setSecondaryText(null);
            binding.setTertiaryText(null);
            binding.setPrimaryClickHandler(null);
            binding.setSecondaryClickHandler(null);
            // Applies the cleared values at once, so a recycled row does not show a previous
            // item's texts for a frame.
            binding.executePendingBindings();
            return;
        }

        String mid = merchant.getModeCode();

        binding.setTertiaryText(merchant.getModeId());

        boolean activate = item.getActive();

        binding.setSecondaryFlag(activate);
        // The same status code drives both the label shown here and the country comparison in
        // CountryClickListener.
        int countryCode = item.getStatusCode();
        String countryName = CodeLookup.codeOrDefault(countryCode);
        binding.setPrimaryText(ProductSpec.countryLabel.getValue(countryName));

        binding.setPrimaryFlag(editMode);

        if (activate)
        {
            binding.setSecondaryText(merchant.getDescription());
        }
        else
        {
            binding.setSecondaryText(StatusStrings.inactiveLabel.getString());
        }

        binding.setSecondaryClickHandler(new CountryClickListener(this, countryCode, merchant, countryName, mid));

        // Attached only when a merchant exists, which the view model's remove and move calls rely
        // on because they read the merchant's mode code.
        binding.setPrimaryClickHandler(new FavoriteToggleListener(this, item));

        binding.executePendingBindings();
    }

}
