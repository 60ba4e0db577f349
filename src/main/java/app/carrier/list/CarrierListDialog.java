/*
 * Builds an alert that lists the name for every carrier id found in the repository, with an OK
 * button that dismisses it.
 */
package app.carrier.list;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.ui.user.container.AppContainer;
import app.core.res.keys.CarrierRes;
import app.res.keys.DialogRes;
import app.res.keys.OauthRes;

import java.util.ArrayList;
import java.util.List;

public class CarrierListDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<CharSequence> carrierList = new ArrayList<>();
        for (String id : AppContainer.get().getRepository().query(CarrierRes.class).findAll()) {
            // 读取承运商名称
            String name = CarrierRes.carrierName.getValue(id);
            // Each name gets a trailing newline, which adds a blank line after every entry; a
            // missing name would appear as the text null.
            carrierList.add(name + "\n");
        }
        CharSequence[] carrierItems = carrierList.toArray(new CharSequence[]{});
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(OauthRes.fieldServiceAgreement.getText())
                .setItems(carrierItems, null)
                .setPositiveButton(DialogRes.buttonOk.getText(), new DismissClickListener(this));
        return builder.create();
    }
}
