/*
 * Fills one plan row from a PayProduct. Titles and texts come from PlanFormatter, prices are
 * prefixed with the plan's tag, the original price is struck through, the badge is green, and a
 * click listener posts navigation through the shared view model.
 */
package app.ui.userplan.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.modules.ui.shared.format.PlanFormatter;
import app.track.databinding.ColorIds;
import app.ui.user.databinding.PlanItemViewHolder;

import belmevo.app.backendpay.model.PayProduct;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanViewModel;
import belmevo.app.uikit.utils.ResourceUtils;

public class PlanItemBinder extends BaseBinder<PayProduct, PlanItemViewHolder> {
    final UserPlanViewModel viewModel;
    public PlanItemBinder(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, PayProduct plan, PlanItemViewHolder v) {

        v.setTitle(PlanFormatter.getTitle(plan));

        v.setSubtitle(PlanFormatter.getSubtitle(plan));

        // Gives the price as a rounded percentage of the original price; with double prices of 30
        // and 40 the result is 75.
        v.setDiscountPercent((int) Math.round(plan.getPrice() / plan.getOriginalPrice() * 100.0));

        v.setSummary(PlanFormatter.getSummary(plan));

        v.setPrice(plan.getTag() + plan.getPrice());

        v.setPriceUnit("/mo");

        // The strikethrough covers the whole string, including the tag and the "/mo" unit.
        String spec = plan.getTag() + plan.getOriginalPrice() + "/mo";
        SpannableString spannable = new SpannableString(spec);
        spannable.setSpan(new StrikethroughSpan(), 0, spec.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setOriginalPrice(spannable);

        v.setActionText(AppConstants.planButton.getText() + " >>");

        // The listener keeps a reference to this binder so it can reach viewModel when the click
        // happens.
        v.setActionClickListener(new PlanClickListener(this, plan));

        v.badge.setBadgeColor(ResourceUtils.getColorById(ColorIds.green_500));
        v.badge.setBadgeText(PlanFormatter.getBadgeText(plan));
    }
}
