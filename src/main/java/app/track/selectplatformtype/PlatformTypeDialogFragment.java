/*
 * Dialog fragment for choosing a platform type. It creates its own view model and binds the
 * platform list into the reused TrackSelectCategoryBinding layout. It then connects the view
 * model's navigation events to a result handler on the host activity and wraps the content in an
 * AlertDialog.
 */
package app.track.selectplatformtype;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.track.selectplatformtype.binding.PlatformTypeBinder;
import app.track.selectplatformtype.binding.PlatformTypeResultHandler;
import app.ui.binding2.TrackSelectCategoryBinding;

import belmevo.app.ui.track.selectplatformtype.viewmodel.TrackSelectPlatformTypeViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMDialogFragment;

public class PlatformTypeDialogFragment extends MVVMDialogFragment<TrackSelectPlatformTypeViewModel> {

    @Override
    protected Dialog createDialog(TrackSelectPlatformTypeViewModel viewModel) {
        setStyle(STYLE_NO_TITLE, 0);
        // Because the dialog is not cancelable, the back key and outside touches do not dismiss
        // it.
        setCancelable(false);
        TrackSelectCategoryBinding contentBinding = TrackSelectCategoryBinding.inflate(getLayoutInflater());

        // The binder fills the list. The handler below gets the activity, which must be an
        // AppCompatActivity or the cast throws, and the navigationEvent that the list's click
        // listeners post to.
        new PlatformTypeBinder(viewModel).bind(viewModel, contentBinding);
        //设置结果
        new PlatformTypeResultHandler((AppCompatActivity) getActivity(), viewModel.navigationEvent);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(contentBinding.getRoot());
        return builder.create();
    }

    @Override
    protected TrackSelectPlatformTypeViewModel createViewModel() {
        return new TrackSelectPlatformTypeViewModel();
    }
}
