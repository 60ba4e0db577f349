/*
 * Subscribes a ToastMessageCallback to the given event, so every change shows a toast; the binder
 * itself holds no state.
 */
package belmevo.app.uikit.utils;

import belmevo.app.fundamental.Tools.SingleUIEvent;

//订阅Toast事件,事件触发时显示Toast
public class ToastEventBinder {
    public ToastEventBinder(SingleUIEvent<String> event) {
        event.addOnPropertyChangedCallback(new ToastMessageCallback(this, event));
    }
}
