/*
 * Handles a tap on a favorite row's country area. It reads the account's current country code and
 * compares it with the row's code. On a match it posts navigation event 10001 with the merchant's
 * mode code. Otherwise it posts event 10005 with the texts for a confirmation dialog and a Bundle
 * under "CONTEXT". DealMyFavoritesViewModel.onActivityResult reads that Bundle back when request
 * code 10005 returns.
 */
package belmevo.app.ui.deal.page.myfavorites.adapter.binder;

import android.os.Bundle;
import android.view.View;

import app.model.info.ModeInfo;
import app.core.feature.deal.page.di.DealDependencies;
import app.res.keys.AppStrings;
import app.res.keys.DialogRes;
import app.res.keys.ProductSpec;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

import java.util.HashMap;
import java.util.Map;

class CountryClickListener implements View.OnClickListener
{
    final FavoriteItemBinder binder;
    final int countryCode;
    final ModeInfo item;
    final String countryName;
    final String mid;

    CountryClickListener(FavoriteItemBinder binder, int countryCode, ModeInfo item, String countryName, String mid)
    {
        this.binder = binder;
        this.countryCode = countryCode;
        this.item = item;
        this.countryName = countryName;
        this.mid = mid;

    }

    @Override
    public void onClick(View view)
    {
        // The repository can return null. It is replaced with 0 because comparing a null Integer
        // with the int field would throw when unboxed.
        Integer currentCountry = DealDependencies.getInstance().getAccountRepository().getCountryCode();

        if (currentCountry == null)
        {
            currentCountry = 0;
        }

        // For example, a row with code 5 and an account code of 5 navigates at once. A row with
        // code 5 and an account with no code (read as 0) asks for confirmation first.
        if (countryCode == currentCountry)
        {
            binder.viewModel.navigationEvent.post(new NavigationPayload(10001, item.getModeCode()));
            return;
        }

        //非当前国家：先确认切换
        Map<String, Object> args = new HashMap<>();

        args.put("TITLE", AppStrings.dialogTitle.getString());
        args.put("MESSAGE", ProductSpec.countryLabel.getValue(countryName));
        args.put("POSITIVE_TEXT", DialogRes.buttonOk.getString());
        args.put("NEGATIVE_TEXT", DialogRes.buttonCancel.getString());

        // The keys "countryCode" and "mid" must match the ones onActivityResult reads from the
        // returned "CONTEXT" extra, or the confirmed switch navigates with defaults.
        Bundle outBundle = new Bundle();
        outBundle.putInt("countryCode", countryCode);
        outBundle.putString("mid", mid);

        args.put("CONTEXT", outBundle);

        binder
                .viewModel
                .navigationEvent
                .post(new NavigationPayload(10005, args));

    }
}
