/*
 * Builds the rating dialog from a data-bound form and an AlertDialog, then routes the result.
 * createDialog binds the view model, builds a dialog whose positive button has no handler, and
 * installs ShowListener. Once the dialog is shown, that listener hooks the button to submit, and
 * only a true result dismisses the dialog. submit reads the stars and the comment from the shared
 * view model and hands off to openStore or sendFeedback, each of which shows a toast when no app
 * can take its intent.
 */
package app.common.ui.trackadd.page.input;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.res.keys.DialogRes;
import app.res.keys.ErrorStrings;
import app.res.keys.NavigationRes;
import app.ui.binding2.RateUsDialogBinding;
import app.ui.track.feature.carrier.dialog.RateUsViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;
import belmevo.app.uikit.utils.ToastUtils;

/**
 * 评价对话框
 * <p>
 * Asks for a star rating and, for a low one, a comment. Four or five stars open the app's page in
 * the store to rate it there; fewer stars send the comment to the feedback address by mail. The
 * dialog stays open until a rating (and for a low rating a comment) is given, or it is cancelled.
 */
public class AddTrackFragment extends MVVMDialogFragment<RateUsViewModel> {
    /**
     * The lowest rating that is sent to the store rather than to the feedback address.
     */
    static final int STORE_RATING = 4;
    /**
     * Mail target of the feedback intent; sendFeedback puts it into a mailto uri.
     */
    static final String FEEDBACK_ADDRESS = "feedback@parcelhub.example";

    @Override
    protected RateUsViewModel createViewModel() {
        return new RateUsViewModel();
    }

    @Override
    protected Dialog createDialog(RateUsViewModel model) {
        // Inflated without a parent, because the AlertDialog takes the root through setView.
        RateUsDialogBinding binding = RateUsDialogBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        binding.setViewModel(model);
        binding.ratingInput.setHint(NavigationRes.feedbackModalHint.getString());
        // Flushes the bindings so the form shows the model's values before the dialog is built.
        binding.executePendingBindings();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(NavigationRes.topFeedback.getString())
                .setMessage(NavigationRes.feedbackModalDesc.getString())
                .setView(binding.getRoot())
                // The positive listener is set once shown, so an incomplete form keeps the dialog
                // open.
                .setPositiveButton(DialogRes.buttonOk.getString(), null)
                .setNegativeButton(DialogRes.buttonCancel.getString(), null)
                .create();
        // The listener keeps the dialog and the model so the click handler can still reach them
        // after the dialog is shown.
        dialog.setOnShowListener(new ShowListener(this, dialog, model));
        return dialog;
    }

    /**
     * Acts on the rating; false when something is missing and the dialog must stay.
     */
    boolean submit(RateUsViewModel model) {
        // With no activity nothing can be started or toasted, so it reports done and lets the
        // dialog close.
        Context context = getActivity();
        if (context == null) {
            return true;
        }
        int stars = model.ratingStars.get();
        // Zero or fewer stars means no rating was picked; the toast asks for one and the dialog
        // stays open.
        if (stars <= 0) {
            ToastUtils.show(context, NavigationRes.feedbackModalMsgNoRate.getString());
            return false;
        }
        // Example: 4 or 5 stars go to the store without asking for a comment, while 3 stars fall
        // through and need a comment.
        if (stars >= STORE_RATING) {
            openStore(context);
            return true;
        }
        String comment = model.ratingComment.get();
        // Trimmed before the check, so a comment of only spaces counts as missing; the null check
        // keeps trim off a null value.
        if (TextUtils.isEmpty(comment == null ? null : comment.trim())) {
            ToastUtils.show(context, NavigationRes.feedbackModalMsgNoInput.getString());
            return false;
        }
        // comment is non-null here, because the empty check above has already returned on null.
        sendFeedback(context, stars, comment.trim());
        return true;
    }

    /**
     * Tries the store's market scheme first and falls back to the web page when no app handles it;
     * a toast shows if neither opens.
     */
    private static void openStore(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException noBrowser) {
                ToastUtils.show(context, ErrorStrings.noBrowser.get());
            }
        }
    }

    private static void sendFeedback(Context context, int stars, String comment) {
        // SENDTO with a mailto uri lets only mail apps answer the intent.
        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:" + FEEDBACK_ADDRESS));
        // Example: a rating of 2 stars gives the subject "Feedback (2/5)".
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback (" + stars + "/5)");
        email.putExtra(Intent.EXTRA_TEXT, comment);
        try {
            context.startActivity(email);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, ErrorStrings.sendMailFailed.getString());
        }
    }

    /**
     * Sets the positive button's handler once the dialog is shown.
     */
    private static final class ShowListener implements DialogInterface.OnShowListener {
        final AddTrackFragment fragment;
        final AlertDialog dialog;
        final RateUsViewModel model;

        ShowListener(AddTrackFragment fragment, AlertDialog dialog, RateUsViewModel model) {
            this.fragment = fragment;
            this.dialog = dialog;
            this.model = model;
        }

        @Override
        public void onShow(DialogInterface dialogInterface) {
            // The button exists only once the dialog is shown, which is why this runs in onShow;
            // this click listener replaces AlertDialog's own handler, which would otherwise
            // dismiss the dialog on every press.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment.submit(model)) {
                        // Dismisses only after a complete submit; the state-loss variant still
                        // works if the activity has already saved its state.
                        fragment.dismissAllowingStateLoss();
                    }
                }
            });
        }
    }
}
