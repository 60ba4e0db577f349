/*
 * Builds the category selection dialog. It sets a title-less, non-cancelable style, binds the
 * inflated layout to the view model, and attaches a result handler to the view model's navigation
 * event. The layout is then wrapped in an AlertDialog.
 */
package app.ui.track.selectcategory;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.ui.binding2.TrackSelectCategoryBinding;
import app.ui.track.selectcategory.list.CategorySelectResultHandler;
import app.ui.track.selectcategory.list.TrackSelectCategoryBinder;

import belmevo.app.ui.track.selectcategory.viewmodel.TrackSelectCategoryViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;

/**
 * 选择分类对话框
 */
public class TrackSelectCategoryDialogFragment extends MVVMDialogFragment<TrackSelectCategoryViewModel> {
    @Override
    protected Dialog createDialog(TrackSelectCategoryViewModel viewModel) {
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back presses and outside taps do not dismiss the dialog, so it closes only through the
        // navigation flow.
        setCancelable(false);

        TrackSelectCategoryBinding binding = TrackSelectCategoryBinding.inflate(getLayoutInflater());
        TrackSelectCategoryBinder binder = new TrackSelectCategoryBinder(viewModel);
        binder.bind(viewModel, binding);

        // The handler is not stored, and the cast throws unless the host activity is an
        // AppCompatActivity.
        new CategorySelectResultHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        builder1.setView(binding.getRoot());
        return builder1.create();
    }

    @Override
    protected TrackSelectCategoryViewModel createViewModel() {
        return new TrackSelectCategoryViewModel();
    }
}
