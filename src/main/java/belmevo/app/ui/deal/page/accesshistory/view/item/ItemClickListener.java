/*
 * Handles a click on a row's title by posting a navigation event chosen by comparing the item's
 * courier code with the account's current country code. A match posts code 10001 with the item id.
 * A mismatch posts code 10005 with a map holding the switch_country_title text, a message naming
 * the item's code, and a CONTEXT bundle with that code and the id.
 */
package belmevo.app.ui.deal.page.accesshistory.view.item;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import app.core.feature.deal.page.di.DealDependencies;
import app.deal.text.CodeLookup;
import app.model.shipment.ShipmentDetail;
import app.res.keys.ProductSpec;
import lib.base.res.keys.ProductStrings;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class ItemClickListener implements View.OnClickListener {
    final ShipmentDetail shipmentDetail;
    final HistoryItemBinder owner;
    final String id;
    final HistoryItemBinder.ViewModelHolder viewModel;
    ItemClickListener(HistoryItemBinder owner, ShipmentDetail shipmentDetail, HistoryItemBinder.ViewModelHolder viewModel, String id)
            {
        this.owner = owner;
        this.shipmentDetail = shipmentDetail;
        this.viewModel = viewModel;
        this.id =id;
    }
    @Override
    public void onClick(View v) {
        Integer currentCourierCode =
                DealDependencies.getInstance().getAccountRepository().getCountryCode();
        // A missing country code counts as 0, so only items whose courier code is 0 take the
        // direct route in that case.
        if(currentCourierCode==null){
            currentCourierCode=0;
        }
        int openedCode = shipmentDetail.getCourierCode();
        if(openedCode==currentCourierCode){
            viewModel.getViewModel().navigationEvent.post(new NavigationPayload(10001,id));
        }else{
            HashMap<String,Object> map=new HashMap<>();
            map.put("TITLE", ProductStrings.switch_country_title.text());
            // The message is formatted with the name CodeLookup gives for the item's code, falling
            // back to a default.
            String currentCourierName= CodeLookup.codeOrDefault(openedCode);
            map.put("MESSAGE",ProductSpec.switch_country_message.format(currentCourierName));
            Bundle args = new Bundle();
            args.putInt("countryCode",openedCode);
            args.putString("mid",id);
            map.put("CONTEXT",args);
            viewModel.getViewModel().navigationEvent.post(new NavigationPayload(10005,map));
        }
    }
}
