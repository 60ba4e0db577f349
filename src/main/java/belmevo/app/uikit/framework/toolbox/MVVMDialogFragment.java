/*
 * Dialog-fragment counterpart of MVVMActivity. onCreate builds the view model, restores its
 * annotated fields, runs onInitialize once with the fragment arguments, and then builds the dialog
 * itself through createDialog. The prebuilt dialog is parked in a field and handed to the
 * framework from onCreateDialog, while creatingDialog redirects onGetLayoutInflater during the
 * build. Annotated view-model fields are saved under BUNDLE_KEY.
 */
package belmevo.app.uikit.framework.toolbox;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.utils.ToastEventBinder;

public abstract class MVVMDialogFragment<VM extends MVVMViewModel> extends DialogFragment {
    /**
     * Built from MVVMActivity's class name, so this key equals the activity's key and the other
     * fragment's.
     */
    private final static String BUNDLE_KEY = "MVVM_BUNDLE_" + MVVMActivity.class.getName();
    private VM viewModel;

    protected abstract VM createViewModel();

    protected abstract Dialog createDialog(VM model);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        Lifecycle lifecycle = getLifecycle();
        viewModel.setLifecycle(lifecycle);
        getLifecycle().addObserver(new FullLifecycleObserverAdapter(viewModel));

        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(BUNDLE_KEY);
            if (bundle != null) {
                InstanceUtils.restoreInstanceFields(bundle, viewModel);
            }
        }
        new ToastEventBinder(viewModel.toastEvent);
        //判断是否需要初始化
        if (!viewModel.initialized) {
            //如果初始化返回false,则不初始化component
            if (!viewModel.onInitialize(getArguments(), getActivity().getIntent())) {
                getActivity().finish();
                return;
            }
            viewModel.initialized = true;
        }
        // The flag is true only while createDialog runs, which is the window in which
        // onGetLayoutInflater hands out the activity's inflater.
        creatingDialog = true;
        dialog = createDialog(viewModel);
        creatingDialog = false;
    }

    private Dialog dialog;
    private boolean creatingDialog;

    /**
     * While createDialog inflates the dialog's views there is no dialog yet, which this fragment
     * library no longer lets a dialog fragment's inflater go without: the activity's inflater
     * serves meanwhile.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return creatingDialog ? LayoutInflater.from(requireActivity()) : super.onGetLayoutInflater(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The prebuilt dialog is handed over once and the field is cleared; a later call, or one
        // after onInitialize returned false, falls back to the default dialog.
        final Dialog dialog = this.dialog;
        this.dialog = null;
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = new Bundle();
        InstanceUtils.saveInstanceFields(bundle, viewModel);
        outState.putBundle(BUNDLE_KEY, bundle);
    }
}
