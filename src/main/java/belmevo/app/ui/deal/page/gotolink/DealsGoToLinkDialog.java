/*
 * Shows the go-to-link screen as a title-less alert dialog. createDialog inflates the layout and
 * binds it to the view model through GoToLinkBinder. It attaches a DealNavigationHandler to the
 * view model's navigation events and a ClipboardEventHandler to toastEvent2, then returns the
 * built dialog.
 */
package belmevo.app.ui.deal.page.gotolink;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.resource.drawable.StyleIds;
import deal.navigation.DealNavigationHandler;
import app.deal.databinding.GoToLinkBinding;

import belmevo.app.ui.deal.page.gotolink.binding.GoToLinkBinder;
import belmevo.app.ui.deal.page.gotolink.viewmodel.DealsGoToLinkViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;
import belmevo.app.uikit.utils.ClipboardEventHandler;

public class DealsGoToLinkDialog extends MVVMDialogFragment<DealsGoToLinkViewModel> {


    @Override
    protected DealsGoToLinkViewModel createViewModel() {
        return new DealsGoToLinkViewModel();
    }

    @Override
    protected Dialog createDialog(DealsGoToLinkViewModel viewModel) {
        setStyle(DialogFragment.STYLE_NO_TITLE, StyleIds.Theme_MaterialComponents_Dialog_Alert_Bridge);
        GoToLinkBinding binding = GoToLinkBinding.inflate(getLayoutInflater());
        new GoToLinkBinder().bind(viewModel, binding);
        //处理界面逻辑
        new DealNavigationHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);
        // The builder takes its context from the inflated root, so it matches the context the
        // layout was inflated with.
        AlertDialog.Builder builder = new AlertDialog.Builder(binding.getRoot().getContext());
        builder.setView(binding.getRoot());
        // Both handlers cast the host to AppCompatActivity, so the dialog needs such an activity
        // as its host.
        new ClipboardEventHandler((AppCompatActivity) getActivity(), viewModel.toastEvent2);
        return builder.create();
    }
}
