/*
 * Base activity that owns one view model of type VM. onCreate builds it, attaches it to the
 * activity lifecycle, restores its annotated fields, subscribes its toast event, runs onInitialize
 * once, and then installs the view returned by createContentView. onSaveInstanceState saves the
 * annotated fields into a bundle under BUNDLE_KEY, which onCreate reads back after recreation.
 * Activity results are forwarded to the view model.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import belmevo.app.fundamental.lifecycle.FullLifecycleObserverAdapter;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ToastEventBinder;

public abstract class MVVMActivity<VM extends MVVMViewModel> extends YQActivity {
    /**
     * Key of the outer bundle that wraps InstanceUtils' own nested bundle; the fragment hosts
     * build the same string.
     */
    private final static String BUNDLE_KEY = "MVVM_BUNDLE_" + MVVMActivity.class.getName();
    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract VM createViewModel();

    protected abstract View createContentView(VM model);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        Lifecycle lifecycle = getLifecycle();
        viewModel.setLifecycle(lifecycle);
        getLifecycle().addObserver(new FullLifecycleObserverAdapter(viewModel));

        // Restoring before the initialized check matters: a saved initialized=true makes the
        // recreated activity skip onInitialize.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle(BUNDLE_KEY);
            if (bundle != null) {
                InstanceUtils.restoreInstanceFields(bundle, viewModel);
            }
        }
        new ToastEventBinder(viewModel.toastEvent);
        //判断是否需要初始化
        if (!viewModel.initialized) {
            // Extras are copied into a fresh bundle, so onInitialize gets a non-null bundle even
            // when the intent has no extras.
            Bundle extra = new Bundle();
            if (getIntent().getExtras() != null) {
                extra.putAll(getIntent().getExtras());
            }

            //如果初始化返回false,则不初始化component
            if (!viewModel.onInitialize(extra, getIntent())) {
                // A false from onInitialize finishes the activity and returns before any content
                // view is created.
                finish();
                return;
            }
            viewModel.initialized = true;
        }

        View contentView = createContentView(viewModel);
        if (contentView != null) {
            // super.setContentView goes around this class's overrides below, which throw so that
            // subclasses supply their view only through createContentView.
            super.setContentView(contentView);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        // Writes into a separate bundle, which onCreate looks up again under BUNDLE_KEY.
        InstanceUtils.saveInstanceFields(bundle, viewModel);
        outState.putBundle(BUNDLE_KEY, bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setContentView(int layoutResID) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }

    @Override
    public void setContentView(View view) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        throw new AssertionError("将View在onCreate方法中inflate出来并返回给父类MVVMActivity设置,子类不该调用该方法");
    }
}
