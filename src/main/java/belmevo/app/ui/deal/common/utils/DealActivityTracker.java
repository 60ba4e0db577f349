/*
 * Holds the current deals area index, which it loads from preferences or asks the server for once,
 * and makes deal screens rebuild when it changes. Each deal activity is registered on creation
 * with a lifecycle observer. While resumed it sits in the listeners set, which
 * DealResponseListener refreshes directly. One that was paused during a change refreshes on its
 * next resume. setIndex persists the value and cancels a pending lookup.
 */
package belmevo.app.ui.deal.common.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

import app.prefs.SharePrefStore;
import lib.core.base.lifecycle.ActivityLifecycleAdapter;

import belmevo.app.backend.common.CommonService;
import belmevo.app.backend.common.DeliveryAreaRequestFactory;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class DealActivityTracker extends ActivityLifecycleAdapter {
    public interface Refreshable {
        void refresh();
    }

    /**
     * Contains only the refreshables of owners that are currently resumed. The HashSet ignores
     * repeated adds of the same one.
     */
    Set<Refreshable> listeners = new HashSet<>();

    private final DeliveryAreaRequestFactory backend;
    private final CommonService dealConfig;
    private final SharePrefStore tracker;
    private ApiJsonRequest request;
    private int currentIndex;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only AppCompat activities from the deal package qualify, since the observer needs their
        // Lifecycle.
        if (activity instanceof AppCompatActivity && activity.getClass().getName().startsWith("belmevo.app.ui.deal")) {
            addRefreshListener(((AppCompatActivity) activity).getLifecycle(), new RecreateActivityListener(this, activity));
        }
    }

    public DealActivityTracker(DeliveryAreaRequestFactory backend, CommonService dealConfig, SharePrefStore tracker) {
        this.backend = backend;
        this.dealConfig = dealConfig;
        this.tracker = tracker;
        Integer i = tracker.getShareArea();
        // No stored area yet: ask the server for it
        if (i == null)
            loadIndex();

        // With no stored area, the index is 0 until DealResponseListener sets it.
        currentIndex = i == null ? 0 : i;
    }

    private void loadIndex() {

        request = backend.createRequest(new DealResponseListener(this), new IgnoreErrorListener(this));
        dealConfig.sendRequest(request);
    }

    public void addRefreshListener(Lifecycle lifecycle, Refreshable listener) {
        LifecycleObserver observer = new androidx.lifecycle.LifecycleEventObserver() {
            // Snapshot of the index this owner last saw. Example: registered at 0, the area is set
            // to 86 while paused, so on resume 0 differs from 86, refresh runs and the snapshot
            // becomes 86.
            int index = currentIndex;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // The index changed while this owner was in the background
                    if (index != currentIndex) {
                        listener.refresh();
                        index = currentIndex;
                    }
                    listeners.add(listener);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    listeners.remove(listener);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                }
            }
        };
        lifecycle.addObserver(observer);
    }

    public void setIndexFromString(String s) {
        // Parses decimal text. Leading zeros are accepted, and non-numeric text throws
        // NumberFormatException.
        setIndex(Integer.parseInt(s));
    }

    public void setIndex(Integer index) {
        currentIndex = index;
        // Cancels the constructor's server lookup if it is still pending. Listeners are not told
        // here: resumed owners are refreshed by DealResponseListener, and others notice on their
        // next resume.
        if (request != null)
            if (!request.isCanceled())
                request.cancel();
        // Saving the area means a later tracker reads it in its constructor and skips the server
        // lookup.
        tracker.setShareArea(index);
    }

    public int getIndex() {
        return currentIndex;
    }

    /** The deals area (country) code in use, same as getIndex. */
    public int getLocationCode() {
        return getIndex();
    }

    /** Switches the deals area, same as setIndex. */
    public void setCountryCode(Integer code) {
        setIndex(code);
    }

    /** Switches the deals area to a code given as decimal text, same as setIndexFromString. */
    public void setCountryCode(String code) {
        setIndexFromString(code);
    }

    /** Switches the deals area to a padded area code such as "0086", same as setIndexFromString. */
    public void setCountryName(String code) {
        setIndexFromString(code);
    }
}
