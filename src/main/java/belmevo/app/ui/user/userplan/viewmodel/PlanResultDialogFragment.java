/*
 * Builds a non-cancelable alert dialog that shows a plan payment outcome taken from its argument
 * bundle. The IS_SUCCEED flag picks the message, the header colours and the value the button
 * reports. MESSAGE is shown only when the flag is false, while PRICE_STRING is always shown. The
 * button click goes to DialogChoiceClickListener, which passes the outcome back through
 * sendResult.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.res.keys.DialogRes;
import app.common.res.keys.PayDialogTexts;
import app.common.res.keys.PayResultTexts;
import app.common.res.keys.PlanTexts;
import app.track.databinding.ColorIds;
import app.resource.drawable.DimenIds;
import app.common.ui.user.databinding.DialogPayLayoutBinding;

import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment;
import belmevo.app.uikit.utils.ResourceUtils;

public class PlanResultDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Bundle bundle = getArguments();
        // Arguments must be set, since getArguments returns null otherwise and this line throws. A
        // missing key reads as false, which renders the failure variant.
        boolean succeed = bundle.getBoolean("IS_SUCCEED");

        DialogPayLayoutBinding binding = DialogPayLayoutBinding.inflate(LayoutInflater.from(getContext()));
        binding.setSucceed(succeed);
        binding.setMessage(succeed ? PayResultTexts.paySuccess.getString() : bundle.getString("MESSAGE"));
        binding.setPlanLabel(PayDialogTexts.planLabel.getString());
        // The plan name is always looked up under the key "51"; nothing in the arguments selects
        // it.
        binding.setPlanName(PlanTexts.planNames.get("51"));
        binding.setPriceLabel(PayDialogTexts.priceLabel.getString());
        binding.setPrice(bundle.getString("PRICE_STRING"));
        binding.setHeaderColor(succeed ? ColorIds.color_primary : ColorIds.color_secondary);
        binding.setHeaderTextColor(ResourceUtils.getColor2(getContext(), succeed ? ColorIds.color_on_primary : ColorIds.color_on_secondary));
        binding.setButtonText(DialogRes.buttonOk.getString());

        binding.setOnButtonClick(new DialogChoiceClickListener(this, succeed));
        binding.setButtonInsetLeft(ResourceUtils.getDimenPixelSize(DimenIds.button_insert_left_right));
        binding.setButtonInsetRight(ResourceUtils.getDimenPixelSize(DimenIds.button_insert_left_right));
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set on the fragment rather than the dialog, so back presses and outside touches do not
        // dismiss it.
        setCancelable(false);
        return dialog;
    }
}
