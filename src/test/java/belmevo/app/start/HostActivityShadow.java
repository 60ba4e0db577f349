/*
 * Records up navigations and affinity finishes from any activity into two static queues, which the
 * driver later polls oldest first and carries out. navigateUpTo only queues a copy of its intent
 * and reports success. finishAffinity keeps Robolectric's own behaviour and then queues the
 * activity. Both queues are shared by every shadowed activity, and each is guarded by
 * synchronizing on the queue itself.
 */
package belmevo.app.start;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Robolectric's activity shadow with what a phone does and Robolectric's system leaves undone: up navigation
 * ({@link Activity#navigateUpTo(Intent)}, which the app's login router uses after a sign-in). The request is kept
 * here for {@link AppDriver}, which closes the screens above the one the intent names and opens that one again, as
 * the system does for an activity of the standard launch mode. Likewise {@link Activity#finishAffinity()} (the
 * forced-update prompt closes the app with it), which Robolectric applies to the one activity only: AppDriver closes
 * the screens below it too. Registered for all tests in robolectric.properties.
 */
@Implements(Activity.class)
public class HostActivityShadow extends ShadowActivity {
    private static final Deque<UpRequest> UP_REQUESTS = new ArrayDeque<>();
    private static final Deque<Activity> AFFINITY_FINISHES = new ArrayDeque<>();

    /**
     * One call of navigateUpTo: the activity that navigates and where to.
     */
    static final class UpRequest {
        final Activity from;
        final Intent upIntent;

        UpRequest(Activity from, Intent upIntent) {
            this.from = from;
            this.upIntent = upIntent;
        }
    }

    @Implementation
    protected boolean navigateUpTo(Intent upIntent) {
        synchronized (UP_REQUESTS) {
            // The intent is copied, so changes the caller makes to it afterwards cannot alter the
            // queued request.
            UP_REQUESTS.add(new UpRequest(realActivity, new Intent(upIntent)));
        }
        // Returning true tells the activity that the navigation happened, although nothing moves
        // until the driver polls this request.
        return true;
    }

    @Implementation
    protected void finishAffinity() {
        // The superclass call runs first, so the activity is already finishing when it is queued.
        super.finishAffinity();
        synchronized (AFFINITY_FINISHES) {
            AFFINITY_FINISHES.add(realActivity);
        }
    }

    /**
     * The oldest activity that called finishAffinity and whose task is not closed yet, or null.
     */
    static Activity nextAffinityFinish() {
        synchronized (AFFINITY_FINISHES) {
            // poll gives null on an empty queue instead of throwing.
            return AFFINITY_FINISHES.poll();
        }
    }

    /**
     * The oldest up navigation not yet carried out, or null.
     */
    static UpRequest nextUpRequest() {
        synchronized (UP_REQUESTS) {
            // Requests come out in the order the activities made them.
            return UP_REQUESTS.poll();
        }
    }
}
