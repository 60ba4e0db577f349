/*
 * Keeps one SingleUIEvent subscribed through a single callback object and holds the activity only
 * weakly. setEvent moves that callback from the old event to the new one, and subclasses receive
 * events in onEvent.
 */
package belmevo.app.uikit.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import belmevo.app.fundamental.Tools.SingleUIEvent;

/**
 * 将一次性UI事件绑定到Activity,子类通过onEvent处理收到的事件
 */
public abstract class UIEventBinder<T> {
    private SingleUIEvent<T> event;
    final androidx.databinding.Observable.OnPropertyChangedCallback callback=new ActivityEventCallback(this);
    /**
     * Weak, so the binder does not keep an activity alive after it is gone.
     */
    final WeakReference<AppCompatActivity> activityRef;
    public UIEventBinder(AppCompatActivity activity){
        this(activity,null);
    }

    UIEventBinder(AppCompatActivity activity, SingleUIEvent<T> event){
        this.activityRef=new WeakReference<>(activity);
        setEvent(event);
    }
    public void setEvent(SingleUIEvent<T> event) {
        // Passing the event already bound does nothing, so the callback is not removed and added
        // again.
        if(this.event==event){
            return;
        }
        if(this.event!=null){
            this.event.removeOnPropertyChangedCallback(callback);
        }
        this.event = event;
        if(this.event!=null){
            this.event.addOnPropertyChangedCallback(callback);
        }
    }

    /**
     * 处理收到的事件
     */
    protected abstract void onEvent(AppCompatActivity activity, T t);
}
