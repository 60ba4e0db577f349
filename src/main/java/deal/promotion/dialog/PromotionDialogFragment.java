/*
 * A non-cancelable promotion popup with no title and a transparent window. Its layout comes from
 * PromotionDialogBinding, whose enter and close handlers are wired to the two click listeners.
 * Those listeners are the only way the dialog dismisses itself.
 */
package deal.promotion.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.deal.databinding.PromotionDialogBinding;

public class PromotionDialogFragment extends DialogFragment {

    public PromotionDialogFragment() {
        super();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Android requires window features to be requested before any content is set, so this
            // is done while the dialog is being created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // enter and close buttons.
        setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment attaches the returned root view itself.
        PromotionDialogBinding binding = PromotionDialogBinding.inflate(inflater, container, false);
        binding.setEnterClickListener(new PromotionClickListener(this));
        binding.setCloseClickListener(new CloseClickListener(this));

        return binding.getRoot();
    }
}
