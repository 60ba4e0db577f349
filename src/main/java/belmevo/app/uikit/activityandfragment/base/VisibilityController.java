/*
 * Watches a set of observable fields and drives an auxiliary page's visibility from them. A change
 * to any field re-checks all of them and calls the subclass's show or hide. The subclass decides
 * how the page appears, and back handling reports the request code to the owning view model as a
 * result.
 */
package belmevo.app.uikit.activityandfragment.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationFragmentLauncher;

/**
 * 监听obs元素做辅助页面的显示隐藏
 * 父类维护显示隐藏状态，子类实现显示隐藏页面。
 */
public abstract class VisibilityController {
    /**
     * Built from the activity and optional fragment; subclasses use it to show pages, and
     * handleBack reads its fragment and activity.
     */
    protected NavigationFragmentLauncher navigator;

    private final ObservableField[] fields;
    protected final int requestCode;
    private boolean enabled;

    public VisibilityController(AppCompatActivity activity, int requestCode, boolean enabled, ObservableField... fields) {
        this(activity,null,requestCode, enabled,fields);
    }
    public VisibilityController(AppCompatActivity activity, MVVMFragment fragment, int requestCode, boolean enabled, ObservableField... fields) {
        navigator = new NavigationFragmentLauncher(activity,fragment);
        this.fields = fields;
        this.requestCode = requestCode;
        this.enabled = enabled;

        // One listener is shared by every field. The constructor does not evaluate the fields
        // itself, so nothing is shown or hidden until a field first changes.
        Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateVisibility();
            }
        };
        for (ObservableField field : fields) {
            field.addOnPropertyChangedCallback( listener );
        }
    }

    /**
     * Runs on every change, even when the outcome is the same as before, so show and hide may be
     * called repeatedly.
     */
    private void updateVisibility() {
        if (hasAnyFieldSet()) {
            show();
        } else {
            hide();
        }
    }

    /**
     * A field counts as unset when it holds null or Boolean false. Any other value counts as set,
     * including an empty string or zero. For example, fields holding [null, false, ""] return true
     * because of the "".
     */
    protected boolean hasAnyFieldSet() {
        for (ObservableField field : fields) {
            Object o = field.get();
            if( o == null ) {
                continue;
            }
            if( o instanceof Boolean ) {
                if( !((Boolean) o) ) {
                    continue;
                }
            }
            return true;
        }
        return false;
    }
    protected abstract void show();
    protected abstract void hide();
    /**
     * Does nothing while disabled. Otherwise it prefers the fragment's view model and falls back
     * to the activity's. It delivers onActivityResult with this request code, result code 0 and an
     * empty Intent. It throws if neither one provides a view model.
     */
    protected void handleBack() {
        if(!enabled){
            return;
        }
        MVVMViewModel viewModel = null;
        NavigationFragmentLauncher handler = navigator;
        Intent intent = new Intent();

        if (handler.fragment instanceof MVVMFragment) {
            viewModel = ((MVVMFragment) handler.fragment).getViewModel();
        } else if (handler.activity instanceof MVVMActivity) {
            viewModel = ((MVVMActivity) handler.activity).getViewModel();
        }
        if (viewModel == null) {
            throw new RuntimeException("无法从activity或者fragment中获得mvvmViewModel");
        }
        viewModel.onActivityResult(requestCode,0,intent);
    }
}
