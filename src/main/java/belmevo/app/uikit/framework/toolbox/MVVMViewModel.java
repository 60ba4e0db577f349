/*
 * Base view model shared by the MVVM hosts: they set its lifecycle, subscribe toastEvent, call
 * onInitialize once and forward activity results. Each lifecycle callback and onActivityResult
 * does nothing by default. The initialized flag is an annotated instance-state field, so it is
 * saved and restored with the host and stops onInitialize from running again after recreation.
 */
package belmevo.app.uikit.framework.toolbox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.databinding3.BindingLifecycle;

import belmevo.app.uikit.utils.navigation.NavigationEvent;
import belmevo.app.uikit.utils.toast.ToastEvent;

public class MVVMViewModel implements BindingLifecycle {
    @InstanceUtils.InstanceStateField
    boolean initialized;

    public ToastEvent toastEvent = new ToastEvent();
    public NavigationEvent navigationEvent = new NavigationEvent();

    //生命周期的关联
    private Lifecycle lifecycle;

    /**
     * Null until a host's onCreate has called setLifecycle.
     */
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Return false to make the host finish its activity; MVVMActivity passes a copied, non-null
     * bundle, while the fragments pass getArguments, which can be null.
     */
    public boolean onInitialize(Bundle extra, Intent intent) {
        return true;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
