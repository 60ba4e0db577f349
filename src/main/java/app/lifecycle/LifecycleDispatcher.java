/*
 * Forwards activity lifecycle calls to a collection of listeners: each public method loops over
 * the collection and calls the listener method of the same name, in the collection's iteration
 * order. setListeners keeps a reference to the collection, so later changes to it affect dispatch.
 * It must run before any dispatch, because the loops throw NullPointerException while the field is
 * null.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;

public class LifecycleDispatcher {

    public interface LifecycleListener{
        void onDestroy();

        void onCreate(Activity activity);

        void onActivityResult(Activity activity,int requestCode,int resultCode,Intent data);
    }

    private Collection<? extends LifecycleListener> listeners;

    public void setListeners(Collection<? extends LifecycleListener> listeners) {
        this.listeners = listeners;
    }

    public void onDestroy() {
        for(LifecycleListener listener:listeners){
            listener.onDestroy();
        }
    }

    public void onCreate(Activity activity) {
        for(LifecycleListener listener:listeners){
            listener.onCreate(activity);
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for(LifecycleListener listener:listeners){
            listener.onActivityResult(activity,requestCode,resultCode,data);
        }
    }
}
