/*
 * Wires the go-to-link view model to its layout. Each change of resultState runs a
 * LinkStateListener, which refreshes the status text and the code line through buildCodeSpan.
 * onBindingReady also sets the root background colour.
 */
package belmevo.app.ui.deal.page.gotolink.binding;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.track.databinding.ColorIds;
import app.deal.databinding.GoToLinkBinding;
import app.resource.KeyResource;
import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;

import belmevo.app.ui.deal.page.gotolink.viewmodel.DealsGoToLinkViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class GoToLinkBinder extends BaseBinder<DealsGoToLinkViewModel, GoToLinkBinding> {

    @Override
    protected void bindValues(BindingScope bindingScope, DealsGoToLinkViewModel viewModel, GoToLinkBinding binding) {

        bindingScope.bindSingle(viewModel.resultState, new LinkStateListener(this, binding, viewModel));

    }

    @Override
    protected void onBindingReady(GoToLinkBinding binding) {
        super.onBindingReady(binding);
        binding.getRoot().setBackgroundResource(ColorIds.color_surface_24dp);
    }

    /**
     * Returns an empty span for a null or empty code. Otherwise it joins the label (empty if the
     * key has no value), two tabs and the code. The colour runs from the end of the label to the
     * end of the text, so the tabs and the code get the secondary colour. Example: a 5-character
     * label and code "AB12" give 11 characters, coloured from 5 to 11.
     */
    SpannableString buildCodeSpan(Context context, String code) {
        if (TextUtils.isEmpty(code)) return new SpannableString("");
        String label = KeyResource.KEY.getValue("code:");
        if (label == null) label = "";
        SpannableString spannableString = new SpannableString(label + "\t\t" + code);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(context, ColorIds.color_secondary)),

                label.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
