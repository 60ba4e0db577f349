/*
 * Fragment counterpart of MVVMActivity. onCreate builds the view model, ties it to the fragment
 * lifecycle, restores its annotated fields, subscribes its toast event, and runs onInitialize once
 * with the fragment arguments and the activity's intent. The view is built once in onCreate
 * through createView and kept in a field that onCreateView returns every time. Annotated
 * view-model fields are saved under BUNDLE_KEY in onSaveInstanceState and read back in onCreate.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.utils.ToastEventBinder;

public abstract class MVVMFragment<VM extends MVVMViewModel> extends Fragment {
    /**
     * Built from MVVMActivity's class name, so this key equals the activity's key.
     */
    private final static String BUNDLE_KEY = "MVVM_BUNDLE_" + MVVMActivity.class.getName();
    private VM viewModel;

    protected abstract VM createViewModel();

    protected abstract View createView(VM viewModel);

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        Lifecycle lifecycle = getLifecycle();
        viewModel.setLifecycle(lifecycle);
        lifecycle.addObserver(new FullLifecycleObserverAdapter(viewModel));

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
        view = createView(viewModel);
    }

    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view built in onCreate is kept and handed over again when the view is recreated,
        // e.g. back from the back stack; building a new one would bind the view model twice.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle bundle = new Bundle();
        // Runs on every save, so annotated fields changed since onCreate are captured as they are
        // at that moment.
        InstanceUtils.saveInstanceFields(bundle, viewModel);
        outState.putBundle(BUNDLE_KEY, bundle);
        super.onSaveInstanceState(outState);
    }
}
