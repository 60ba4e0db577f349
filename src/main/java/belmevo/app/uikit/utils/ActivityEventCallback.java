/*
 * Bridges data-binding property changes to UIEventBinder.onEvent: the sender is cast to
 * SingleUIEvent and its current value is passed on together with the activity taken from
 * owner.activityRef. On teardown it removes owner.callback from the sender, not necessarily this
 * instance.
 */
package belmevo.app.uikit.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import belmevo.app.fundamental.Tools.SingleUIEvent;

//Activity存在且未结束时分发事件,否则取消订阅
class ActivityEventCallback extends Observable.OnPropertyChangedCallback {
    final UIEventBinder owner;

    ActivityEventCallback(UIEventBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(final Observable sender, final int propertyId) {
        // The cast assumes the binder holds an AppCompatActivity.
        final AppCompatActivity activity = (AppCompatActivity) owner.activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            //noinspection unchecked
            final Object value = ((SingleUIEvent) sender).get();
            //noinspection unchecked
            owner.onEvent(activity, value);
        } else {
            //Activity 被回收后解绑事件
            sender.removeOnPropertyChangedCallback(owner.callback);
        }
    }
}
