/*
 * Acts as a phone around the app for tests. The screens list is the task's back stack, and every
 * action (launch, open, tap, type, menu, scroll, swipe, back, push, home) ends in settle, which
 * repeats pump until four quiet passes. pump runs due main-looper tasks, turns the starts
 * Robolectric recorded into new screens, applies up navigation and finishAffinity queued by
 * HostActivityShadow, then closes finished screens and hands their results down. describe() reads
 * the top window into numbered targets and a menu line, and the numbered actions act on that last
 * description. The server and the base-URL property last from the constructor until stop().
 */
package belmevo.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;
import belmevo.app.server.StandInServer;

/**
 * Runs the app as a person would, under Robolectric: starts the stand-in server, launches the launcher activity,
 * follows every activity the app starts (explicit or through the manifest's intent filters), hands results back,
 * and lets a caller read the screen, tap, type, choose menu items, wait and go back. Used by the start command and
 * the job tests.
 * <p>
 * The application must not exist before the driver: test classes run with {@code @LazyApplication(LazyLoad.ON)},
 * so the app is created here, after the base-URL setting points it at the stand-in server.
 * <p>
 * Time: the main looper's clock moves only here. Settling lets short delays pass (up to
 * {@link #SHORT_DELAY_MS} ahead, at most {@link #SETTLE_BUDGET_MS} in all), as they would while a person looks at the
 * screen; {@link #waitFor(long)} lets longer ones pass.
 */
public class AppDriver {
    /**
     * settle moves the clock only to a task due at most this many milliseconds ahead. A task due
     * in 300 ms runs during settle; one due in 800 ms stays queued until waitFor.
     */
    static final long SHORT_DELAY_MS = 500;
    /**
     * The total clock time one settle call may let pass. A timer that re-posts itself every 200 ms
     * runs 15 times (15 × 200 = 3000), then settle goes quiet.
     */
    static final long SETTLE_BUDGET_MS = 3000;

    /**
     * Started in the constructor, stopped and restarted on the same port by network(), and stopped
     * for good by stop().
     */
    public final StandInServer server;
    /**
     * The back stack, bottom first, with current() as its last element. Robolectric keeps no task
     * of its own here, so every start, finish and result goes through this list.
     */
    private final List<Screen> screens = new ArrayList<>();
    /**
     * The numbered views of the last describe(): number n is element n - 1. tap(int), type and
     * submit read it, so they act on the screen as it was last described.
     */
    private final List<Target> targets = new ArrayList<>();
    /**
     * The items of the last menu line, numbered from 1 in the same way; chooseMenu reads it.
     */
    private final List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Intents that no activity on the device resolves, in the order the app sent them.
     */
    private final List<Intent> leftApp = new ArrayList<>();
    /**
     * Other apps installed through installOtherApp, by package name. startScreen asks the matching
     * one for an answer instead of starting an activity.
     */
    private final Map<String, OtherApp> otherApps = new LinkedHashMap<>();
    /**
     * Set on the first app() call, so permissions, providers and the camera are set up only once
     * per driver.
     */
    private boolean providersInstalled;
    /**
     * The last start through an intent sender seen (startIntentSenderForResult: a store's purchase screen), and the
     * starts made that way that still owe their result under the sender's request code.
     */
    private ShadowActivity.IntentSenderRequest lastIntentSender;
    /**
     * An entry is removed when the other app answers it in startScreen; its presence there decides
     * that the answer goes back by request code.
     */
    private final List<Intent> senderStarts = new ArrayList<>();
    /**
     * The toast text already reported, so describe() lists each new toast only once.
     */
    private String lastToast;
    /**
     * Kept so that network(true) restarts the server on the port that the app's base URL already
     * names.
     */
    private final int serverPort;

    /**
     * One entry of the back stack: the controller that drives the activity's lifecycle, the intent
     * it was built with (always with a component) and the request code.
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * -1 when the screen was not started for a result. closeFinished hands a result down only
         * when this is 0 or more.
         */
        final int requestCode;
        /**
         * The intent as the app started it (an implicit one has no component), by which its result goes back.
         */
        Intent request;
        /**
         * Paused and stopped because another activity covers it.
         */
        boolean stopped;
        /**
         * The activity last shown for it: one that recreates itself (a new language) puts a new one in its place.
         */
        Activity shown;

        /**
         * shown starts as the first activity, so pump notices only later recreations.
         */
        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.shown = controller.get();
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * Something on the screen a person can act on: a clickable view, an input, or a row of a list.
     */
    private static class Target {
        /**
         * For a link target, the web view that shows the page.
         */
        final View view;
        /**
         * A view that answers touches only (it draws its own content, e.g. a first-run hint over the screen), or a row
         * of a list: a tap is a touch at the centre of what shows of it.
         */
        final boolean touch;
        /**
         * How the screen description names it.
         */
        final String label;
        /**
         * A link of the page a web view shows (the view): a tap follows it.
         */
        String link;

        Target(View view, boolean touch, String label) {
            this.view = view;
            this.touch = touch;
            this.label = label;
        }

        /**
         * Acts in one of three ways. A link first goes to the web view's touch listener and is
         * followed only when no listener takes it. A touch target gets a down and an up at the
         * centre of its visible part, sent from the window root so normal hit-testing picks the
         * receiver. Anything else gets performClick.
         */
        void click() {
            if (link != null) {
                // As on a device, the web view's own touch listener sees the tap first; a listener
                // that takes it leaves the page nothing to follow.
                View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
                if (listener == null || !touch(view, listener)) {
                    followLink((WebView) view, link);
                }
            } else if (touch) {
                // The visible rectangle is used, not the whole view, so a row partly scrolled off
                // is touched where it shows. For example, a row visible from 0 to 100 across and
                // 200 to 260 down is touched at (50, 230).
                Rect shown = new Rect();
                view.getGlobalVisibleRect(shown);
                float x = shown.exactCenterX();
                float y = shown.exactCenterY();
                // The up follows the down by 50 ms on the event clock, and both events are
                // recycled once dispatched.
                long now = SystemClock.uptimeMillis();
                View root = view.getRootView();
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
                root.dispatchTouchEvent(down);
                root.dispatchTouchEvent(up);
                down.recycle();
                up.recycle();
            } else {
                view.performClick();
            }
        }
    }

    /**
     * A tap at the centre of the view, handed to its touch listener; whether the listener took it.
     */
    private static boolean touch(View view, View.OnTouchListener listener) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        // The non-short-circuit | always hands over both events, so the listener sees a whole
        // gesture even when it took the down. The coordinates are in the view's own space, because
        // the listener is called directly.
        boolean taken = listener.onTouch(view, down) | listener.onTouch(view, up);
        down.recycle();
        up.recycle();
        return taken;
    }

    /**
     * Order matters: the property is set before the application exists (app() creates it lazily),
     * so the app's network layer is built with the server's base URL.
     */
    public AppDriver() throws IOException {
        server = new StandInServer().start();
        serverPort = server.getPort();
        System.setProperty(ConnectivityRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        // Each call removes and returns one queued entry, so the empty loop drains both of
        // HostActivityShadow's queues and ends once both return null.
        while (HostActivityShadow.nextUpRequest() != null || HostActivityShadow.nextAffinityFinish() != null) {
            // left over from an earlier test in this process
        }
    }

    /**
     * The application; created (its onCreate run) on the first call, with the content providers its manifest
     * declares.
     */
    public Application app() {
        // Under lazy loading, getApplication creates the application and runs its onCreate on the
        // first call.
        Application app = RuntimeEnvironment.getApplication();
        if (!providersInstalled) {
            providersInstalled = true;
            grantNormalPermissions(app);
            installProviders(app);
            // The phone's back camera, which the scan screen opens; Robolectric's phone has none.
            android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
            back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        }
        return app;
    }

    /**
     * Permissions a phone grants at install, without asking, when the manifest names them; Robolectric grants none.
     */
    private static final String[] NORMAL_PERMISSIONS = {
            "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WAKE_LOCK",
            "android.permission.VIBRATE", "android.permission.RECEIVE_BOOT_COMPLETED"};

    /**
     * Reads the manifest's requested permissions through the package manager and grants only those
     * that are also in NORMAL_PERMISSIONS. A missing package or an empty request list grants
     * nothing.
     */
    private static void grantNormalPermissions(Application app) {
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.requestedPermissions == null) {
            return;
        }
        List<String> requested = java.util.Arrays.asList(info.requestedPermissions);
        for (String permission : NORMAL_PERMISSIONS) {
            if (requested.contains(permission)) {
                shadowOf(app).grantPermissions(permission);
            }
        }
    }

    /**
     * Creates the content providers the manifest declares, as a phone does when it starts the app (Robolectric leaves
     * them out); the Facebook SDK starts through one.
     */
    private static void installProviders(Application app) {
        // Reads the manifest's providers with their meta-data and builds each one with its own
        // ProviderInfo. A provider whose class is missing, or that throws while being created, is
        // reported and skipped, so the remaining providers and the app still start.
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            try {
                // With the manifest's own declaration (a FileProvider checks that it grants URI permissions).
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            } catch (ClassNotFoundException | RuntimeException e) {
                System.out.println("(provider " + provider.name + " not started: " + e + ")");
            }
        }
    }

    /**
     * Another app on the phone that the app starts for a result (a sign-in app): answers each request.
     */
    public interface OtherApp {
        /**
         * Returns the result the app receives, or null for no result.
         */
        Instrumentation.ActivityResult answer(Intent request);
    }

    /**
     * Installs an app that handles the intent action, so that the app finds it, and answers what the app starts in
     * it for a result.
     */
    public void installOtherApp(String packageName, String action, OtherApp answers) {
        // Only the package matters to startScreen, which looks the answer up by package; the
        // activity name is fixed to the package plus ".AuthActivity".
        ComponentName component = new ComponentName(packageName, packageName + ".AuthActivity");
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        shadowOf(app().getPackageManager()).installPackage(packageInfo);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
        // CATEGORY_DEFAULT is added because an implicit activity start resolves only to filters
        // that carry it.
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(component, filter);
        otherApps.put(packageName, answers);
    }

    /**
     * Starts the launcher activity, as the home screen does.
     */
    public Activity launch() {
        return launch(true);
    }

    /**
     * Starts the launcher activity; without letting time pass, only what is due at once runs, so the first screen
     * (the splash) is still up.
     */
    public Activity launch(boolean letTimePass) {
        // app() runs first, so permissions and providers exist, and settle lets the application's
        // start-up work finish before the launcher intent is sent.
        app();
        settle();
        // Setting the package limits resolution to this app's launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        if (letTimePass) {
            // open() settles after starting, which also lets short delays pass.
            return open(main);
        }
        // Otherwise only pump runs: due tasks and starts are handled, but the clock does not move,
        // so delayed work stays queued.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startScreen(main, -1);
        pump();
        return current();
    }

    /**
     * Opens an intent from outside the app (a link, a notification) and follows what it starts.
     */
    public Activity open(Intent intent) {
        // The activity sees this flag in getIntent(); the driver's own stack ignores flags and
        // always pushes a new screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startScreen(intent, -1);
        settle();
        return current();
    }

    /**
     * The top of the back stack. controller.get() gives the controller's current activity, which
     * after a recreation is the new one.
     */
    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    /**
     * The activities open now, bottom first.
     */
    public List<Activity> activities() {
        List<Activity> open = new ArrayList<>();
        for (Screen screen : screens) {
            open.add(screen.controller.get());
        }
        return open;
    }

    /**
     * The intents the app sent out to other apps (a browser, a mail app, the share sheet), oldest first.
     */
    public List<Intent> leftApp() {
        // Returns a copy, so the caller cannot change the recorded list.
        return new ArrayList<>(leftApp);
    }

    /**
     * What another app is handed: the action, the link and the texts (a share sheet's with those of what it shares).
     */
    private static String outside(Intent intent) {
        // Builds the action, the data string, then indented lines such as "TEXT: hello". Each
        // extra's key is cut after its last dot, and a String[] such as EMAIL is printed as a
        // list. A wrapped EXTRA_INTENT, as a chooser carries, is described recursively after
        // "with".
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getDataString() != null) {
            out.append(' ').append(intent.getDataString());
        }
        for (String extra : new String[]{Intent.EXTRA_EMAIL, Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT}) {
            Object value = intent.getExtras() == null ? null : intent.getExtras().get(extra);
            if (value != null) {
                out.append("\n    ").append(extra.substring(extra.lastIndexOf('.') + 1)).append(": ")
                        .append(value instanceof String[] ? java.util.Arrays.toString((String[]) value) : value);
            }
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) {
            out.append("\n    with ").append(outside(inner));
        }
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    private boolean startScreen(Intent intent, int requestCode) {
        // Returns whether anything was started or answered. The steps run in order: resolve an
        // implicit intent, let an installed other app answer, cover the current top, build the
        // activity with its caller, push it, then run its lifecycle up to resumed and focused.
        ComponentName component = intent.getComponent();
        // An intent nothing resolves leaves the app. It is only recorded and never becomes a
        // screen.
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("(leaves the app: " + outside(intent) + ")");
                leftApp.add(intent);
                return false;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        // The lookup goes by the resolved component's package, so an explicit intent to an
        // installed other app is answered as well.
        OtherApp other = otherApps.get(component.getPackageName());
        if (other != null) {
            // Another app answers at once, as a person who finishes there comes back with its result.
            Instrumentation.ActivityResult result = other.answer(intent);
            System.out.println("(" + component.getPackageName() + " answers " + (result == null ? "nothing" : result.getResultCode()) + ")");
            // Only a start made for a result, from an open screen, gets the answer; a null result
            // is dropped. A start matched to the last intent sender is answered by request code
            // through callOnActivityResult; any other start goes through receiveResult, which
            // matches the intent the activity started.
            if (requestCode >= 0 && !screens.isEmpty() && result != null) {
                if (senderStarts.remove(intent)) {
                    shadowOf(current()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultData());
                } else {
                    shadowOf(current()).receiveResult(intent, result.getResultCode(), result.getResultData());
                }
            }
            return true;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(no such activity: " + component.getClassName() + ")");
            return false;
        }
        // Covering runs focus loss, pause and stop once. The stopped mark is what lets
        // closeFinished restart this screen when it is uncovered.
        if (!screens.isEmpty()) {
            Screen top = screens.get(screens.size() - 1);
            if (!top.stopped) {
                // As on a device, the covered window loses the focus.
                top.controller.windowFocusChanged(false).pause().stop();
                top.stopped = true;
            }
        }
        // The copy carries the resolved component, so the activity is built from an explicit
        // intent, while request keeps the app's own intent for handing the result back.
        Intent copy = new Intent(intent).setComponent(component);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, copy);
        if (requestCode >= 0 && !screens.isEmpty()) {
            // Started for a result, it knows who asked (getCallingActivity), as on a device.
            Activity caller = current();
            shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
            shadowOf(controller.get()).setCallingPackage(caller.getPackageName());
        }
        Screen screen = new Screen(controller, copy, requestCode);
        screen.request = intent;
        screens.add(screen);
        // Marked before it is created: a screen may leave at once ("leave" navigation in onCreate), which asks it.
        shadowOf(controller.get()).setIsTaskRoot(screens.size() == 1);
        controller.create();
        if (controller.get().isFinishing()) {
            // As on a device, an activity that finishes in onCreate is never started: it goes on to onDestroy.
            screen.stopped = true;
            return true;
        }
        // The full start a device runs: start, postCreate, resume, visible, top-resumed. The
        // window is then laid out a second time, and focus comes last, once the window is laid out
        // again.
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        relayout(controller.get());
        controller.windowFocusChanged(true);
        return true;
    }

    /**
     * Lays the activity's window out once more, every view measured again, as the window manager does on a device
     * when a window is shown (the real frame and insets arrive after the first pass). Robolectric gives a window
     * its final size at once, so without this views that fill themselves in while they are measured (a ViewPager
     * whose adapter changes during its first pass) would keep what the first pass left.
     */
    private static void relayout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // forceLayout on every view makes the next pass measure all of them even when their sizes
        // have not changed. requestLayout on the decor schedules that pass, and idle runs it.
        forceLayout(decor);
        decor.requestLayout();
        mainLooper().idle();
    }

    /**
     * Marks the view and, depth first, every descendant.
     */
    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forceLayout(group.getChildAt(i));
            }
        }
    }

    /**
     * The driver needs Robolectric's paused looper mode, in which the main looper's shadow is a
     * ShadowPausedLooper. idle, idleFor and getNextScheduledTaskTime all come from it.
     */
    private static ShadowPausedLooper mainLooper() {
        return (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    }

    /**
     * Runs what the app has to do now: the main looper's due tasks, started activities opened, finished ones closed
     * with their results handed back. True when anything happened.
     */
    private boolean pump() {
        boolean changed = false;
        // Due tasks run first, so the starts and finishes they make are seen further down in the
        // same pump.
        mainLooper().idle();
        // A screen whose controller now returns a different activity than last seen has been
        // recreated, for example by a language switch.
        for (Screen screen : screens) {
            if (screen.shown != screen.controller.get()) {
                // A recreated activity's new window is laid out again as any shown window is (a covered one when
                // it comes back).
                screen.shown = screen.controller.get();
                if (!screen.stopped) {
                    relayout(screen.shown);
                    changed = true;
                }
            }
        }
        // Robolectric keeps every start in two lists of the app's: the one with request codes is followed (read
        // through any activity), the other emptied alongside. Both hand out the latest start first, so the starts
        // are collected and followed in the order the app made them.
        List<Intent> intents = new ArrayList<>();
        List<Integer> requestCodes = new ArrayList<>();
        while (true) {
            Intent intent;
            int requestCode = -1;
            // With no screen yet, the start came through the application and carries no request
            // code.
            if (screens.isEmpty()) {
                intent = shadowOf(app()).getNextStartedActivity();
            } else {
                ShadowActivity.IntentForResult started = shadowOf(current()).getNextStartedActivityForResult();
                intent = started == null ? null : started.intent;
                if (started != null) {
                    requestCode = started.requestCode;
                    shadowOf(app()).getNextStartedActivity();
                }
            }
            if (intent == null) {
                break;
            }
            // Inserting at index 0 reverses the latest-first order: starts made as A then B are
            // read as B, A and stored as A, B, with the request codes kept alongside.
            intents.add(0, intent);
            requestCodes.add(0, requestCode);
        }
        // This must run after collecting and before starting, so that a matched start carries the
        // sender's request code into startScreen.
        matchIntentSender(intents, requestCodes);
        // An activity that fails while it starts is the app's crash: it is reported once the others are in place.
        RuntimeException failure = null;
        for (int i = 0; i < intents.size(); i++) {
            try {
                changed |= startScreen(intents.get(i), requestCodes.get(i));
            } catch (RuntimeException e) {
                changed = true;
                if (failure == null) {
                    failure = e;
                }
            }
        }
        // Up navigation requests, then finishAffinity calls queued by HostActivityShadow, are
        // applied before closeFinished, which is the step that removes the screens they finish.
        HostActivityShadow.UpRequest up;
        while ((up = HostActivityShadow.nextUpRequest()) != null) {
            changed |= navigateUp(up.from, up.upIntent);
        }
        Activity affinityEnd;
        while ((affinityEnd = HostActivityShadow.nextAffinityFinish()) != null) {
            changed |= finishTaskBelow(affinityEnd);
        }
        changed |= closeFinished();
        // Task roots are set again because the stack may have changed and another screen may now
        // be at the bottom.
        markTaskRoots();
        // The throw comes last, so the stack is consistent when the test sees the crash; when
        // several starts fail in one pump, only the first failure is thrown.
        if (failure != null) {
            throw failure;
        }
        return changed;
    }

    /**
     * A screen's startIntentSenderForResult reaches Robolectric as a plain start of the sender's intent: that start is
     * given the sender's request code, so its answer goes back to the screen as on a device.
     */
    private void matchIntentSender(List<Intent> intents, List<Integer> requestCodes) {
        if (screens.isEmpty()) {
            return;
        }
        ShadowActivity.IntentSenderRequest sent = shadowOf(current()).getLastIntentSenderRequest();
        // Only a new sender request made through a RoboIntentSender is matched. Comparing by
        // identity with lastIntentSender keeps one request from being matched on a later pump.
        if (sent == null || sent == lastIntentSender || !(sent.intentSender instanceof org.robolectric.fakes.RoboIntentSender)) {
            return;
        }
        lastIntentSender = sent;
        Intent target = shadowOf(((org.robolectric.fakes.RoboIntentSender) sent.intentSender).getPendingIntent()).getSavedIntent();
        for (int i = 0; i < intents.size(); i++) {
            // filterEquals compares the intents without their extras. Only the first start with no
            // request code that equals the sender's saved intent takes the sender's code.
            if (requestCodes.get(i) < 0 && target != null && intents.get(i).filterEquals(target)) {
                requestCodes.set(i, sent.requestCode);
                senderStarts.add(intents.get(i));
                return;
            }
        }
    }

    /**
     * finishAffinity as the system does it in the app's one task: the screens below the one that called it close with
     * it.
     */
    private boolean finishTaskBelow(Activity from) {
        // Walks up from the bottom and stops at the calling activity, so the caller and the
        // screens above it are left to the app. Finishing only marks a screen; closeFinished
        // removes it. When the caller is not in the stack, every screen is finished.
        boolean changed = false;
        for (Screen screen : screens) {
            Activity activity = screen.controller.get();
            if (activity == from) {
                return changed;
            }
            if (!activity.isFinishing()) {
                activity.finish();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * As on a device, only the bottom screen is the root of the task: the others go back by finishing (the app's
     * "leave" navigation rebuilds the home screen only when it is the root).
     */
    private void markTaskRoots() {
        for (int i = 0; i < screens.size(); i++) {
            shadowOf(screens.get(i).controller.get()).setIsTaskRoot(i == 0);
        }
    }

    /**
     * Up navigation as the system does it for an activity of the standard launch mode: the screens above the one the
     * intent names close, and that one is opened anew with the intent in its place (its caller still gets its
     * result). When no open screen matches, the navigating one closes and the intent starts a new screen.
     */
    private boolean navigateUp(Activity from, Intent upIntent) {
        ComponentName target = upIntent.getComponent();
        // An implicit up intent that nothing resolves just finishes the navigating screen.
        if (target == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(upIntent, 0);
            if (info == null || info.activityInfo == null) {
                from.finish();
                return true;
            }
            target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        int fromIndex = -1;
        int targetIndex = -1;
        // targetIndex is taken only from screens below the navigating one, and the highest match
        // wins. Example: for a stack A, B, A, C where C navigates up to A, targetIndex is 2 and
        // fromIndex 3.
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = screens.get(i).controller.get();
            if (activity == from) {
                fromIndex = i;
            }
            if (fromIndex < 0 && activity.getClass().getName().equals(target.getClassName())) {
                targetIndex = i;
            }
        }
        // The navigating activity is no longer in the stack, so there is nothing to do and no
        // change is reported.
        if (fromIndex < 0) {
            return false;
        }
        // Finishing and removing the navigating screen first makes the new screen cover the one
        // that was below it.
        if (targetIndex < 0) {
            from.finish();
            closeFinished();
            startScreen(upIntent, -1);
            return true;
        }
        Screen old = screens.get(targetIndex);
        // Finishes top down. closeFinished then removes those screens and restarts whichever
        // screen ends up on top, which is normally the target.
        for (int i = screens.size() - 1; i > targetIndex; i--) {
            screens.get(i).controller.get().finish();
        }
        closeFinished();
        if (!screens.contains(old) || old.controller.get().isFinishing()) {
            // It closed itself when it came back to the top.
            return true;
        }
        // The target is then destroyed and replaced by a fresh activity built from the up intent.
        // It keeps its request code, so its own caller still gets a result.
        if (!old.stopped) {
            old.controller.pause().stop();
        }
        old.controller.destroy();
        screens.remove(old);
        startScreen(new Intent(upIntent).setComponent(target), old.requestCode);
        return true;
    }

    /**
     * Lets the app run until it is quiet: the main looper idle with nothing due soon, the server answered, started
     * activities opened and finished ones closed.
     */
    public void settle() {
        // budget limits clock moves to SETTLE_BUDGET_MS per call. quiet counts passes in a row
        // with no change, and the loop ends after four of them or after 20 s of real time,
        // whichever comes first.
        long budget = SETTLE_BUDGET_MS;
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            boolean changed = pump();
            // Work in flight on the server or a worker thread counts as a change and costs a 10 ms
            // real-time sleep, so quiet can only build up once the answers are back.
            if (server.inFlight() > 0 || backgroundBusy()) {
                changed = true;
                sleep(10);
            } else if (!changed && restPagers(topRoot())) {
                changed = true;
            } else if (!changed) {
                // The clock moves only when nothing else happened, and only to a task due within
                // SHORT_DELAY_MS while budget remains. Example: a task 300 ms away with 3000 left
                // moves the clock 300 ms and leaves 2700. A task already due moves it 1 ms, and
                // with 100 left a task 300 ms away moves it only 100.
                long due = nextTaskDelay();
                if (due >= 0 && due <= SHORT_DELAY_MS && budget > 0) {
                    long step = Math.max(1, Math.min(due, budget));
                    mainLooper().idleFor(Duration.ofMillis(step));
                    budget -= step;
                    changed = true;
                }
            }
            if (changed) {
                quiet = 0;
            } else {
                quiet++;
                // Volley's and Glide's threads work in real time; give them a moment to post back.
                sleep(25);
            }
        }
    }

    /**
     * Lets each pager on the screen that is on its way to another page (a tab was chosen) get there, drawing the
     * frames its scrolling needs. True when one moved.
     */
    private boolean restPagers(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return false;
        }
        boolean moved = false;
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            Scroller scroller = pagerScroller(pager);
            // Each pager gets up to 200 frames of 16 ms, about 3.2 s of app time. computeScroll
            // applies the scroller's next position on each frame.
            for (int frame = 0; frame < 200 && scroller != null && !scroller.isFinished(); frame++) {
                mainLooper().idleFor(Duration.ofMillis(16));
                pager.computeScroll();
                moved = true;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                moved |= restPagers(group.getChildAt(i));
            }
        }
        return moved;
    }

    /**
     * The scroller that moves a pager between pages (it keeps it to itself).
     */
    private static Scroller pagerScroller(ViewPager pager) {
        // Read by reflection from ViewPager's private field. When the field is not found this
        // returns null, and restPagers skips that pager.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            return (Scroller) field.get(pager);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Whether the app's worker threads are busy with a request or a picture: a Volley dispatcher between taking a
     * request and handing its answer back, or Glide fetching and decoding. Idle, they wait on their queues.
     */
    private static boolean backgroundBusy() {
        // Looks at every thread's stack except the caller's. Frames run from the top of the stack
        // down, so a queue take frame seen above processRequest marks a Volley dispatcher that is
        // only waiting. A Glide DecodeJob.run frame counts as busy wherever it is.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            boolean waiting = false;
            for (StackTraceElement frame : thread.getValue()) {
                String type = frame.getClassName();
                if (type.endsWith("BlockingQueue") && frame.getMethodName().equals("take")) {
                    // A dispatcher waiting for its next request.
                    waiting = true;
                }
                if ((type.equals("com.android.volley.NetworkDispatcher") || type.equals("com.android.volley.CacheDispatcher"))
                        && frame.getMethodName().equals("processRequest") && !waiting
                        || type.equals("com.bumptech.glide.load.engine.DecodeJob") && frame.getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Milliseconds until the main looper's next task, or -1 when none is queued.
     */
    private static long nextTaskDelay() {
        // getNextScheduledTaskTime is zero when nothing is queued; otherwise the delay is clamped
        // at 0 for a task already due. Example: a task at 10500 ms uptime with the clock at 10200
        // gives 300.
        Duration next = mainLooper().getNextScheduledTaskTime();
        if (next.isZero()) {
            return -1;
        }
        return Math.max(0, next.toMillis() - SystemClock.uptimeMillis());
    }

    /**
     * Lets the given time pass on the app's clock, as if the person waited, then settles.
     */
    public void waitFor(long millis) {
        // Moves the clock in steps of at most 100 ms and pumps after each, so work the app
        // schedules during the wait runs at its own time. Example: waitFor(250) moves 100, 100,
        // then 50.
        long target = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < target) {
            long step = Math.min(100, target - SystemClock.uptimeMillis());
            mainLooper().idleFor(Duration.ofMillis(step));
            pump();
            // What the app asked for in this step comes back before the clock moves on (for 5 s at most).
            for (int i = 0; i < 500 && (server.inFlight() > 0 || backgroundBusy()); i++) {
                sleep(10);
            }
        }
        // The settle at the end may let up to SETTLE_BUDGET_MS more pass, for short delays.
        settle();
    }

    /**
     * A real-time sleep. An interrupt is kept as the thread's flag instead of being thrown.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Walks the stack top down, so removals do not shift entries not yet visited. Each finishing
     * screen is stopped if it is still running, destroyed and removed. Its result goes to the
     * screen just below when it was started for one. When the top screen went away, the new top is
     * restarted, resumed, laid out and focused. Returns whether any screen closed.
     */
    private boolean closeFinished() {
        boolean changed = false;
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == screens.size() - 1;
            screens.remove(i);
            if (!screen.stopped) {
                screen.controller.pause().stop();
            }
            screen.controller.destroy();
            changed = true;
            // i > 0 checks that a screen was below. After remove(i), screens.get(i - 1) is that
            // screen.
            if (i > 0 && screen.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(activity);
                ShadowActivity below = shadowOf(screens.get(i - 1).controller.get());
                try {
                    // The app's own request intent is preferred, because receiveResult looks the
                    // start up by the intent the app passed; the copy built in startScreen is the
                    // fallback.
                    below.receiveResult(screen.request != null ? screen.request : screen.intent, shadow.getResultCode(), shadow.getResultIntent());
                } catch (NullPointerException changedAfterStart) {
                    // The request's intent was changed after it was started (Robolectric no longer finds it): the
                    // answer goes back by its request code, as on a device.
                    below.callOnActivityResult(screen.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
            }
            if (wasTop && !screens.isEmpty()) {
                Screen below = screens.get(screens.size() - 1);
                // One that is finishing too (a whole task closing) is not shown again.
                if (below.stopped && !below.controller.get().isFinishing()) {
                    below.controller.restart().resume();
                    below.stopped = false;
                    relayout(below.controller.get());
                    below.controller.windowFocusChanged(true);
                }
            }
        }
        return changed;
    }

    /**
     * The topmost window's root: a dialog or popup above the activity, else the activity's.
     */
    public View topRoot() {
        Activity activity = current();
        if (activity == null) {
            return null;
        }
        // The windows stay registered after their activity is covered or gone; the top one is the newest of the
        // current activity's own windows (its decor, its dialogs and popups).
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        // Newest window first. A toast's window is skipped, and only shown windows owned by the
        // current activity count.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = global.getRootView(names[i]);
            if (root != null && root.isShown() && !(names[i].contains("Toast")) && ownerOf(root) == activity) {
                return root;
            }
        }
        // The fallback when no window qualifies: the activity's own decor view.
        return activity.getWindow().getDecorView();
    }

    /**
     * Unwraps ContextWrapper layers, such as a dialog's theme wrapper, until an Activity is found.
     * Returns null for a window made from a context with no activity under it.
     */
    private static Activity ownerOf(View root) {
        Context context = root.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The screen as text: the activity, the visible texts in order, the numbered views a person can tap or type
     * into, and the menu items of its toolbars.
     */
    public String describe() {
        // showWidget runs first, so the home screen holds the widget's current rows before they
        // are read.
        showWidget();
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        View root = topRoot();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getSimpleName());
        if (activity != null && root != null && root != activity.getWindow().getDecorView()) {
            out.append(" (a window above it)");
        }
        out.append('\n');
        // Targets are numbered afresh from 1 on each call, so numbers printed by an earlier call
        // no longer apply.
        targets.clear();
        if (root != null) {
            walk(root, out);
        }
        describeMenu(out);
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast is printed only when its text differs from the last one reported, so the same
        // text shown twice in a row is printed once.
        if (toast != null && !toast.equals(lastToast)) {
            out.append("(toast) ").append(toast).append('\n');
        }
        lastToast = toast;
        return out.toString();
    }

    /**
     * Whether any part of the view is on the screen (not scrolled or paged away, not of zero size).
     */
    private static boolean onScreen(View view) {
        // A view of size 0 by 0 counts as on screen only before its first layout; any other view
        // needs a non-empty visible rectangle.
        Rect rect = new Rect();
        return view.getWidth() == 0 && view.getHeight() == 0 ? !view.isLaidOut() : view.getGlobalVisibleRect(rect);
    }

    /**
     * Depth first in child order, which fixes the printed order of texts and the numbering of
     * targets. A web view or an invisible branch ends the descent early.
     */
    private void walk(View view, StringBuilder out) {
        if (view instanceof WebView && view.getVisibility() == View.VISIBLE && view.isLaidOut()) {
            // On a device a web view sizes itself to its page, here it stays as laid out (often empty): its page is
            // read from what the app loaded.
            describePage((WebView) view, out);
            return;
        }
        if (view.getVisibility() == View.VISIBLE && view.isLaidOut() && view.getHeight() == 0 && view instanceof ViewGroup) {
            // Around such a web view, a container that wraps it has no height either.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof WebView) {
                    walk(group.getChildAt(i), out);
                }
            }
        }
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return;
        }
        // A list is tapped through its rows, not as a whole.
        boolean clickable = view.isEnabled() && !(view instanceof AbsListView)
                && (view.isClickable() || view.hasOnClickListeners() || view instanceof EditText);
        String text = view instanceof TextView ? readable(((TextView) view).getText()) : "";
        if (!clickable && !(view instanceof TextView) && !(view instanceof ViewGroup) && view.getAccessibilityDelegate() != null) {
            // A view that draws its own content says what it shows, and whether it takes taps, as it would to a
            // screen reader.
            AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
            CharSequence spoken = info.getText() != null ? info.getText() : info.getContentDescription();
            text = spoken == null ? "" : readable(spoken);
            if (info.isClickable() && info.isEnabled()) {
                targets.add(new Target(view, true,
                        view.getClass().getSimpleName() + " \"" + text + "\" (tap anywhere on it)"));
                out.append('[').append(targets.size()).append("] ").append(targets.get(targets.size() - 1).label).append('\n');
                // Cleared so the text is not printed again as a plain line below.
                text = "";
            }
        }
        // A clickable view is printed through its label, which already includes its texts, instead
        // of a plain text line; its children are still walked.
        if (clickable) {
            targets.add(new Target(view, false, label(view)));
            out.append('[').append(targets.size()).append("] ").append(label(view)).append('\n');
        } else if (!text.isEmpty()) {
            out.append("    ").append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            AbsListView list = view instanceof AbsListView ? (AbsListView) view : null;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only visible, non-clickable rows of an enabled list become touch targets. A
                // clickable row is walked like any other view.
                if (list != null && child.getVisibility() == View.VISIBLE && !child.isClickable() && list.isEnabled()) {
                    // A row of a list (a dialog's choices, a popup menu) is tapped as a finger does: the row's own view
                    // takes the touch when it listens for clicks, else the list.
                    targets.add(new Target(child, true, label(child)));
                    out.append('[').append(targets.size()).append("] ").append(label(child)).append('\n');
                    continue;
                }
                walk(child, out);
            }
        }
    }

    /**
     * Group 1 is the href value in single or double quotes, and group 2 is the link's inner HTML.
     * Lazy matching keeps two links on one line apart, and DOTALL lets a link span lines.
     */
    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*?href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>(.*?)</a>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * The text of the page the app loaded into a web view (HTML it gave as data, or the stand-in server's page at the
     * address it loaded), line by line, and its links as numbered targets.
     */
    private void describePage(WebView webView, StringBuilder out) {
        ShadowWebView.LoadDataWithBaseURL withBase = shadowOf(webView).getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData plain = shadowOf(webView).getLastLoadData();
        // Data loaded with a base URL wins over plain data, which wins over the server's page for
        // the last loaded address.
        String html = withBase != null ? withBase.data : plain != null ? plain.data : servedPage(shadowOf(webView).getLastLoadedUrl());
        if (html == null) {
            return;
        }
        // Scripts and styles are dropped with their content. Line breaks and closing block tags
        // become new lines before the other tags are stripped, so each paragraph, list item or
        // table row is one printed line; blank lines are skipped.
        for (String line : pageText(html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>|</(p|div|li|h[1-6]|tr)>", "\n")).split("\n")) {
            if (!line.trim().isEmpty()) {
                out.append("    ").append(line.trim()).append('\n');
            }
        }
        // Links are read from the original HTML after the text. Each becomes a target on the web
        // view that carries its address.
        Matcher links = LINK.matcher(html);
        while (links.find()) {
            String label = "link \"" + pageText(links.group(2)).trim() + "\" (" + pageText(links.group(1)) + ")";
            Target target = new Target(webView, false, label);
            target.link = pageText(links.group(1));
            targets.add(target);
            out.append('[').append(targets.size()).append("] ").append(label).append('\n');
        }
    }

    /**
     * The page the stand-in server serves at the path of the address a web view loaded; null when it has no HTML page
     * there.
     */
    private String servedPage(String url) {
        // Only http or https addresses are looked up, and the server is asked by path alone, so
        // the host and the query make no difference.
        if (url == null || !url.matches("(?i)https?://.*")) {
            return null;
        }
        try {
            return server.page(new java.net.URI(url).getPath());
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }

    /**
     * HTML as text: tags dropped, the common entities read.
     */
    private static String pageText(String html) {
        // &amp; is replaced last, so "&amp;lt;" becomes "&lt;" and not "<".
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /**
     * Follows a link of a web view's page as the web view does: its client may take it over, else the web view
     * loads it.
     */
    @SuppressWarnings("deprecation")
    private static void followLink(WebView webView, String url) {
        // shouldOverrideUrlLoading returning true means the client took the address; only
        // otherwise does the web view load it.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(webView, url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Built as class name, " #" and the id's name, then the texts, for example: Button
     * #submitButton "Save" (selected). An input shows its text and, when that is empty, its hint;
     * other views fall back to the content description when they have no text. A tooltip is
     * appended when one is set.
     */
    private String label(View view) {
        StringBuilder label = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                label.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        String text = firstText(view);
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            label.append(" input \"").append(text).append('"');
            if (hint != null && text.isEmpty()) {
                label.append(" hint \"").append(hint).append('"');
            }
        } else if (!text.isEmpty()) {
            label.append(" \"").append(text).append('"');
        } else if (view.getContentDescription() != null) {
            label.append(" (").append(view.getContentDescription()).append(')');
        }
        if (view.getTooltipText() != null && view.getTooltipText().length() > 0) {
            label.append(" \"").append(view.getTooltipText()).append('"');
        }
        // && binds tighter than ||, so a checked Checkable, or any selected or activated view, is
        // marked.
        if (view instanceof Checkable && ((Checkable) view).isChecked() || view.isSelected() || view.isActivated()) {
            label.append(" (selected)");
        }
        return label.toString();
    }

    /**
     * The text as a person reads it: glyphs of an icon font (Unicode private use area) become "(icon)".
     */
    private static String readable(CharSequence text) {
        // Each character from U+E000 to U+F8FF becomes "(icon)", new lines become spaces, and the
        // ends are trimmed. For example, a private-use glyph followed by " Track" and a new line
        // reads "(icon) Track".
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\uE000' && c <= '\uF8FF') {
                out.append("(icon)");
            } else {
                out.append(c == '\n' ? ' ' : c);
            }
        }
        return out.toString().trim();
    }

    /**
     * The first text view on the screen that shows the text as a person reads it, or null.
     */
    public TextView textView(String text) {
        // Matches the whole readable text exactly, not a part of it. The first visible, on-screen
        // match in depth-first order wins.
        return topRoot() == null ? null : textView(topRoot(), text);
    }

    private static TextView textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return null;
        }
        if (view instanceof TextView && readable(((TextView) view).getText()).equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Whether a person can read the text view's words: its colour, over what is behind it (the plain colour of the
     * nearest background of the view or a view that holds it, else the window's), has a contrast ratio of at least 3,
     * the least that WCAG asks of large text and icons.
     */
    public static boolean legible(TextView text) {
        android.util.TypedValue window = new android.util.TypedValue();
        text.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, window, true);
        // Starts from the theme's colorBackground and walks up the parents. The first fully opaque
        // plain colour found, either a ColorDrawable or a MaterialShapeDrawable fill, replaces it;
        // translucent or other backgrounds are passed over.
        int behind = window.data;
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            android.graphics.drawable.Drawable background = view.getBackground();
            Integer color = null;
            if (background instanceof android.graphics.drawable.ColorDrawable) {
                color = ((android.graphics.drawable.ColorDrawable) background).getColor();
            } else if (background instanceof com.google.android.material.shape.MaterialShapeDrawable
                    && ((com.google.android.material.shape.MaterialShapeDrawable) background).getFillColor() != null) {
                color = ((com.google.android.material.shape.MaterialShapeDrawable) background).getFillColor().getDefaultColor();
            }
            if (color != null && Color.alpha(color) == 255) {
                behind = color;
                break;
            }
        }
        int front = text.getCurrentTextColor();
        // The text colour is blended over the background by its alpha. For example, black at alpha
        // 128 over white gives about 127 per channel, a mid grey.
        float alpha = Color.alpha(front) / 255f;
        int seen = Color.rgb(Math.round(Color.red(front) * alpha + Color.red(behind) * (1 - alpha)),
                Math.round(Color.green(front) * alpha + Color.green(behind) * (1 - alpha)),
                Math.round(Color.blue(front) * alpha + Color.blue(behind) * (1 - alpha)));
        double shown = luminance(seen) + 0.05;
        double under = luminance(behind) + 0.05;
        // The ratio is the lighter luminance plus 0.05 over the darker plus 0.05. Black on white
        // gives 1.05 / 0.05 = 21; grey 127 on white gives about 1.05 / 0.262 ≈ 4.0. Both pass the
        // threshold of 3.
        return Math.max(shown, under) / Math.min(shown, under) >= 3;
    }

    /**
     * Each channel is scaled to 0..1 and linearised, with a straight division at the dark end and
     * a 2.4 power curve above it, then weighted so that green counts most. White gives 1 and black
     * 0.
     */
    private static double luminance(int color) {
        double[] channels = {Color.red(color) / 255d, Color.green(color) / 255d, Color.blue(color) / 255d};
        for (int i = 0; i < 3; i++) {
            channels[i] = channels[i] <= 0.03928 ? channels[i] / 12.92 : Math.pow((channels[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * channels[0] + 0.7152 * channels[1] + 0.0722 * channels[2];
    }

    /**
     * Joins the readable texts of every visible descendant with " | " in depth-first order,
     * skipping empty ones, for example "Track | 3 items". A view that is neither a text view nor a
     * group gives "".
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return readable(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                String text = firstText(child);
                if (!text.isEmpty()) {
                    if (texts.length() > 0) {
                        texts.append(" | ");
                    }
                    texts.append(text);
                }
            }
            return texts.toString();
        }
        return "";
    }

    // region menus

    /**
     * The menu items a person can choose now: those of the toolbars on the screen, then the activity's options
     * menu. Items shown as buttons on a toolbar are also in the numbered views.
     */
    public List<MenuItem> menu() {
        List<MenuItem> items = new ArrayList<>();
        Activity activity = current();
        if (activity == null) {
            return items;
        }
        List<Menu> menus = new ArrayList<>();
        // Toolbars are searched in the activity's own decor, not in a dialog above it. The options
        // menu comes last, so toolbar items get the lower numbers.
        collectToolbarMenus(activity.getWindow().getDecorView(), menus);
        Menu options = shadowOf(activity).getOptionsMenu();
        if (options != null) {
            menus.add(options);
        }
        for (Menu menu : menus) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Both AndroidX and platform toolbars count. A toolbar's children are searched as well, so a
     * toolbar nested inside another adds its own menu too.
     */
    private static void collectToolbarMenus(View view, List<Menu> menus) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return;
        }
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            menus.add(((androidx.appcompat.widget.Toolbar) view).getMenu());
        } else if (view instanceof android.widget.Toolbar) {
            menus.add(((android.widget.Toolbar) view).getMenu());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectToolbarMenus(group.getChildAt(i), menus);
            }
        }
    }

    private void describeMenu(StringBuilder out) {
        menuItems.clear();
        // With a dialog or popup on top, no menu line is printed and menuItems stays empty, so the
        // covered activity's items are not offered by number.
        if (topRoot() != null && current() != null && topRoot() != current().getWindow().getDecorView()) {
            return;
        }
        menuItems.addAll(menu());
        if (menuItems.isEmpty()) {
            return;
        }
        out.append("menu:");
        for (int i = 0; i < menuItems.size(); i++) {
            // Printed in braces, such as {1} and {2}, to tell menu numbers from view numbers,
            // which are printed in brackets.
            out.append(" {").append(i + 1).append("} ").append(menuTitle(menuItems.get(i)));
        }
        out.append('\n');
    }

    /**
     * The item's title, or, for an item the app draws as its own view (an icon button), that view's tooltip.
     */
    private static String menuTitle(MenuItem item) {
        // Falls back to "#" and the item id when there is neither a title nor a tooltip on an
        // action view.
        CharSequence title = item.getTitle();
        if ((title == null || title.length() == 0) && item.getActionView() != null) {
            title = item.getActionView().getTooltipText();
        }
        return title == null || title.length() == 0 ? "#" + item.getItemId() : title.toString();
    }

    /**
     * Chooses the numbered item of the last {@link #describe()}'s menu line, or the first item whose title contains
     * the text.
     */
    public void chooseMenu(String which) {
        // A number refers to the last description; a title is looked up on the screen as it is now.
        if (menuItems.isEmpty() || !which.matches("\\d+")) {
            describe();
        }
        MenuItem chosen = null;
        // A number out of range leaves chosen null, which throws below with the screen described.
        // A title matches the first item whose title contains the text.
        if (which.matches("\\d+")) {
            int number = Integer.parseInt(which);
            if (number >= 1 && number <= menuItems.size()) {
                chosen = menuItems.get(number - 1);
            }
        } else {
            for (MenuItem item : menuItems) {
                if (menuTitle(item).contains(which)) {
                    chosen = item;
                    break;
                }
            }
        }
        if (chosen == null) {
            throw new IllegalStateException("No menu item \"" + which + "\" on\n" + describe());
        }
        if (!chosen.isEnabled()) {
            throw new IllegalStateException("The menu item \"" + menuTitle(chosen) + "\" is disabled");
        }
        // The item is compared by identity to decide whether it belongs to the options menu, which
        // chooses how it is run.
        Menu options = shadowOf(current()).getOptionsMenu();
        boolean inOptions = false;
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                inOptions |= options.getItem(i) == chosen;
            }
        }
        if (chosen.getActionView() != null && chosen.getActionView().hasOnClickListeners()) {
            // The app handles the item on its own view.
            chosen.getActionView().performClick();
        } else if (inOptions) {
            shadowOf(current()).clickMenuItem(chosen.getItemId());
        } else {
            // A toolbar item is run through the menu of the toolbar that holds it.
            performMenuItem(current().getWindow().getDecorView(), chosen);
        }
        settle();
    }

    /**
     * Searches the view tree depth first for the toolbar whose menu holds this very item and runs
     * performIdentifierAction there. Returns false when no toolbar holds the item, and then
     * nothing runs.
     */
    private static boolean performMenuItem(View view, MenuItem item) {
        Menu menu = null;
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            menu = ((androidx.appcompat.widget.Toolbar) view).getMenu();
        } else if (view instanceof android.widget.Toolbar) {
            menu = ((android.widget.Toolbar) view).getMenu();
        }
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i) == item) {
                    return menu.performIdentifierAction(item.getItemId(), 0);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (performMenuItem(group.getChildAt(i), item)) {
                    return true;
                }
            }
        }
        return false;
    }

    // endregion

    /**
     * Taps the numbered view of the last {@link #describe()}.
     */
    public void tap(int number) {
        // The number indexes the targets of the last describe(). tap(int) does not describe again,
        // so describe() must have run since the screen last changed.
        if (number < 1 || number > targets.size()) {
            throw new IllegalStateException("No view [" + number + "]");
        }
        targets.get(number - 1).click();
        settle();
    }

    /**
     * Taps the first view whose label (class, #id, texts) contains the text (describes the screen first).
     */
    public void tap(String text) {
        // Describes first, so it matches the screen as it is now. The first target whose label
        // contains the text wins; "Button" matches the first button of any label.
        describe();
        for (Target target : targets) {
            if (target.label.contains(text)) {
                target.click();
                settle();
                return;
            }
        }
        throw new IllegalStateException("Nothing to tap with \"" + text + "\" on\n" + describe());
    }

    /**
     * Types into the numbered input of the last {@link #describe()}, replacing its text.
     */
    public void type(int number, String text) {
        // The field takes focus first, as when a person taps into it. setText then replaces all of
        // its text, and the cursor goes to the end.
        if (number < 1 || number > targets.size()) {
            throw new IllegalStateException("No view [" + number + "]");
        }
        View view = targets.get(number - 1).view;
        if (!(view instanceof EditText)) {
            throw new IllegalStateException("[" + number + "] is no input");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        ((EditText) view).setSelection(text.length());
        settle();
    }

    /**
     * Presses the keyboard's action key (search, go, done: what the input asks for) in the numbered input of the
     * last {@link #describe()}.
     */
    public void submit(int number) {
        if (number < 1 || number > targets.size() || !(targets.get(number - 1).view instanceof EditText)) {
            throw new IllegalStateException("[" + number + "] is no input");
        }
        EditText input = (EditText) targets.get(number - 1).view;
        // The action is read from the input's imeOptions, so an input set to actionSearch gets
        // IME_ACTION_SEARCH. An input that names no action gets IME_ACTION_DONE.
        int action = input.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        input.onEditorAction(action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED
                ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /**
     * Scrolls the largest view on the screen that can scroll that way (a list, a page) by most of its height, as a
     * swipe does. A list of rows (RecyclerView) is dragged with a finger, so it hears the scroll start and stop (some
     * load their next page then). Up on a list already at its top pulls it down, which refreshes a list that has
     * pull-to-refresh.
     */
    public void scroll(boolean down) {
        // Chooses how to move the screen, in order: a collapsing header, then a list pulled down
        // at its top, then the largest scrollable view; when none applies, it throws.
        View root = topRoot();
        // A swipe up on a page with a collapsing header (an app bar that scrolls away) moves the header away first;
        // a swipe down brings it back once nothing below scrolls up any more.
        AppBarLayout header = root == null ? null : appBar(root, down);
        // Direction 1 asks canScrollVertically for content below, and -1 for content above.
        View scrollable = root == null ? null : largestScrollable(root, down ? 1 : -1, null);
        // The header moves instead of the content on a swipe down that can still hide it, and on a
        // swipe up only when nothing scrolls up any more.
        if (header != null && (down || scrollable == null)) {
            header.setExpanded(!down, false);
            settle();
            return;
        }
        // Nothing scrolls up, but a list is there, so it is at its top. It is dragged down by 60%
        // of its height, which is 600 px for a 1000 px list.
        if (scrollable == null && !down && root != null && largestList(root, null) != null) {
            View list = largestList(root, null);
            dragList(root, list, list.getHeight() * 0.6f);
            return;
        }
        if (scrollable == null) {
            throw new IllegalStateException("Nothing on the screen scrolls " + (down ? "down" : "up"));
        }
        // 80% of the scrollable view's height, signed: a 1000 px view scrolled down moves by 800,
        // and up by -800.
        int by = (int) (scrollable.getHeight() * 0.8f) * (down ? 1 : -1);
        if (scrollable instanceof RecyclerView) {
            // The drag distance is negated, because content moves up as the finger moves up, so
            // scrolling down drags the finger upwards.
            dragList(root, scrollable, -by);
            return;
        }
        if (scrollable instanceof AbsListView) {
            ((AbsListView) scrollable).scrollListBy(by);
        } else {
            scrollable.scrollBy(0, by);
        }
        settle();
    }

    /**
     * An app bar on the screen whose header can still scroll away (down) or come back (up), or null.
     */
    private static AppBarLayout appBar(View view, boolean down) {
        // Only what is on the screen: a page of a pager that is not shown keeps its header.
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return null;
        }
        if (view instanceof AppBarLayout) {
            AppBarLayout bar = (AppBarLayout) view;
            int range = bar.getTotalScrollRange();
            // getTop is negative by as much as the bar has scrolled away. Going down, the bar can
            // hide more while its top is above -range; with a range of 200 and a top of -50 it can
            // still move. Going up, any negative top can come back.
            boolean canMove = down ? range > 0 && bar.getTop() > -range : bar.getTop() < 0;
            return canMove ? bar : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppBarLayout found = appBar(group.getChildAt(i), down);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Drags a list with a finger. Dragged past its top, a list with pull-to-refresh refreshes: its spinner moves
     * into place with a view animation and says it is done when that ends, as drawn on a device, so real view
     * animations run here, drawn frame by frame.
     */
    private void dragList(View root, View list, float dy) {
        // Real view animations are switched off again even when the drag or the drawing throws, so
        // later steps of the driver run without them.
        ShadowView.setUseRealViewAnimations(true);
        try {
            drag(list, dy);
            drawFrames(root, 500);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
        settle();
    }

    /**
     * Lets the time pass frame by frame, drawing the window each frame as a device does, so view animations (which
     * move on only when drawn) run.
     */
    private static void drawFrames(View root, long millis) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        try {
            // A view animation reads the frame's time from the window; the window keeps it in its attach info.
            java.lang.reflect.Field attachInfoField = View.class.getDeclaredField("mAttachInfo");
            attachInfoField.setAccessible(true);
            Object attachInfo = attachInfoField.get(root);
            java.lang.reflect.Field drawingTime = attachInfo.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            // 16 ms per frame, so 500 ms gives 32 frames. Each frame moves the clock, sets the
            // window's drawing time to the new uptime and draws into an off-screen bitmap.
            for (long passed = 0; passed < millis; passed += 16) {
                mainLooper().idleFor(Duration.ofMillis(16));
                drawingTime.setLong(attachInfo, SystemClock.uptimeMillis());
                root.draw(canvas);
            }
        } catch (ReflectiveOperationException | NullPointerException e) {
            // A missing field, or a root with no attach info, becomes one clear error.
            throw new IllegalStateException("Cannot draw the window's frames", e);
        } finally {
            frame.recycle();
        }
    }

    /**
     * The largest list of rows on the screen, whether it can scroll or not.
     */
    private static View largestList(View view, View best) {
        // Largest by width times height. A tie keeps the view found first, so an outer list wins
        // over an inner one of the same size.
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return best;
        }
        if ((view instanceof RecyclerView || view instanceof AbsListView)
                && (best == null || view.getWidth() * view.getHeight() > best.getWidth() * best.getHeight())) {
            best = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                best = largestList(group.getChildAt(i), best);
            }
        }
        return best;
    }

    /**
     * Drags a finger over the view by dy (up when negative), then rests it before lifting, so what moves stops
     * there instead of flinging on.
     */
    private static void drag(View target, float dy) {
        // Starts near the edge it moves away from, 90% down the view when dragging up and 10% when
        // dragging down, so the whole distance stays inside it. The finger moves in ten 10 ms
        // steps, holds still for 200 ms, and then lifts. The events go to the window root, so
        // normal touch dispatch finds the receiver.
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float from = at[1] + target.getHeight() * (dy < 0 ? 0.9f : 0.1f);
        View window = target.getRootView();
        long start = SystemClock.uptimeMillis();
        dispatchTouch(window, start, start, MotionEvent.ACTION_DOWN, x, from);
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            dispatchTouch(window, start, start + i * 10, MotionEvent.ACTION_MOVE, x, from + dy * i / steps);
        }
        dispatchTouch(window, start, start + steps * 10 + 200, MotionEvent.ACTION_MOVE, x, from + dy);
        dispatchTouch(window, start, start + steps * 10 + 205, MotionEvent.ACTION_UP, x, from + dy);
    }

    /**
     * Uses >=, so among views of equal area the one visited later, the inner one, wins;
     * largestList uses > and keeps the outer one.
     */
    private static View largestScrollable(View view, int direction, View best) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return best;
        }
        // Of one size, the innermost: a wrapper may only pass the question on to the list in it (sticky headers).
        if (view.canScrollVertically(direction)
                && (best == null || view.getWidth() * view.getHeight() >= best.getWidth() * best.getHeight())) {
            best = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                best = largestScrollable(group.getChildAt(i), direction, best);
            }
        }
        return best;
    }

    /**
     * Swipes across the largest view on the screen that scrolls sideways (a pager of pages, a row): a quick drag
     * from one side to the other, as a finger does. Left moves on to what is on the right.
     */
    public void swipe(boolean left) {
        View root = topRoot();
        int direction = left ? 1 : -1;
        View target = root == null ? null : largestHorizontal(root, direction, null);
        if (target == null) {
            throw new IllegalStateException("Nothing on the screen moves " + (left ? "left" : "right"));
        }
        if (target instanceof ViewPager) {
            swipePager((ViewPager) target, left);
            return;
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float y = at[1] + target.getHeight() / 2f;
        // Goes from 85% to 15% of the width for left, and the reverse for right. On a 1000 px row
        // starting at x 0, a left swipe moves from 850 to 150 in ten 10 ms steps and lifts 5 ms
        // after the last move.
        float from = at[0] + target.getWidth() * (left ? 0.85f : 0.15f);
        float to = at[0] + target.getWidth() * (left ? 0.15f : 0.85f);
        View window = target.getRootView();
        long start = SystemClock.uptimeMillis();
        dispatchTouch(window, start, start, MotionEvent.ACTION_DOWN, from, y);
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            dispatchTouch(window, start, start + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / steps, y);
        }
        dispatchTouch(window, start, start + steps * 10 + 5, MotionEvent.ACTION_UP, to, y);
        settle();
    }

    /**
     * A pager is dragged the way its own drag code moves it (touch events with no time between them give it no
     * speed to go on with), when it takes touches at all, and its settling is let finish.
     */
    private void swipePager(ViewPager pager, boolean left) {
        long now = SystemClock.uptimeMillis();
        // A probe down, then a cancel, asks whether the pager takes touches at all without
        // starting a drag.
        MotionEvent probe = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pager.getWidth() / 2f, pager.getHeight() / 2f, 0);
        boolean takesTouches = pager.onTouchEvent(probe);
        probe.setAction(MotionEvent.ACTION_CANCEL);
        pager.onTouchEvent(probe);
        probe.recycle();
        if (takesTouches && pager.beginFakeDrag()) {
            // Three quarters of the width. A left swipe drags by a negative amount, which moves on
            // to the next page.
            pager.fakeDragBy((left ? -0.75f : 0.75f) * pager.getWidth());
            pager.endFakeDrag();
        }
        // A pager moves on while it is drawn; frames are drawn here for it until it comes to rest.
        for (int frame = 0; frame < 200 && pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin()); frame++) {
            mainLooper().idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        settle();
    }

    /**
     * The down time stays the same across one gesture, and each event is recycled right after
     * dispatch.
     */
    private static void dispatchTouch(View window, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Direction 1 means content to the right. Strict > keeps the first, outer view on a tie.
     */
    private static View largestHorizontal(View view, int direction, View best) {
        if (view.getVisibility() != View.VISIBLE || !onScreen(view)) {
            return best;
        }
        if (view.canScrollHorizontally(direction)
                && (best == null || view.getWidth() * view.getHeight() > best.getWidth() * best.getHeight())) {
            best = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                best = largestHorizontal(group.getChildAt(i), direction, best);
            }
        }
        return best;
    }

    /**
     * Presses the back key: a dialog or popup on top gets it first, else the activity.
     */
    /**
     * The web page on the screen goes to the address, as when its site redirects there (a sign-in page handing back
     * its result): the page's client may take the address over, else the web view loads it.
     */
    public void webNavigate(String url) {
        // Only the first web view of the top window, in depth-first order, is used, whether it is
        // visible or not.
        WebView web = findWebView(topRoot());
        if (web == null) {
            throw new IllegalStateException("No web page on\n" + describe());
        }
        followLink(web, url);
        settle();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The back key goes, in this order, to a dialog or popup on top, then to an activity whose own
     * classes define onKeyDown or onKeyUp (through dispatchKeyEvent), and otherwise straight to
     * onBackPressed.
     */
    public void back() {
        View root = topRoot();
        Activity activity = current();
        boolean handled = false;
        if (root != null && activity != null && root != activity.getWindow().getDecorView()) {
            // A dialog or popup takes the key itself.
            handled = root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    | root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        if (!handled && activity != null && handlesKeys(activity)) {
            // A screen that takes the back key itself gets it as on a device, through its window; unless it keeps
            // the key, the key's release goes on to onBackPressed.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // Marked as handled even when the activity ignores the key, so onBackPressed is not
            // called a second time.
            handled = true;
        }
        if (!handled && activity != null) {
            activity.onBackPressed();
        }
        settle();
    }

    /**
     * Whether the app's own code of the screen handles key presses (onKeyDown or onKeyUp).
     */
    private static boolean handlesKeys(Activity activity) {
        // Walks the class and its superclasses while their names start with belmevo.app. Framework
        // classes and library bases are not checked, so their key handling does not count.
        for (Class<?> type = activity.getClass(); type != null && type.getName().startsWith("belmevo.app"); type = type.getSuperclass()) {
            for (java.lang.reflect.Method method : type.getDeclaredMethods()) {
                if (method.getName().equals("onKeyDown") || method.getName().equals("onKeyUp")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Saves a picture of the top window (needs GraphicsMode NATIVE).
     */
    public void screenshot(File file) throws IOException {
        // A window not laid out yet writes no file. Otherwise the activity beneath is drawn first,
        // on white, when it has the same size as the top window, and the top window is drawn over
        // it.
        View root = topRoot();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Activity activity = current();
        if (activity != null && root != activity.getWindow().getDecorView()) {
            // A dialog is drawn over its activity, as it is seen.
            View under = activity.getWindow().getDecorView();
            if (under.getWidth() == root.getWidth() && under.getHeight() == root.getHeight()) {
                under.draw(new Canvas(bitmap));
            }
        }
        root.draw(new Canvas(bitmap));
        // Parent folders are made first. PNG is lossless, so the quality argument has no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * Sends a method call on a channel of the Flutter page on top, as its Dart side would (JSON method codec; the
     * arguments are JSON text, e.g. {"module":"LOGGER",...}), lets the app answer, and returns the reply envelope as
     * JSON text: {@code [result]} on success, {@code [code, message, details]} on error, null when the handler does
     * not implement the method or nothing listens on the channel.
     */
    public String flutter(String channel, String method, String jsonArguments) {
        // Only a FlutterActivity on top can be called; anything else throws before any message is
        // sent.
        Activity activity = current();
        if (!(activity instanceof io.flutter.embedding.android.FlutterActivity)) {
            throw new IllegalStateException("No Flutter page on top: " + (activity == null ? "no activity" : activity.getClass().getSimpleName()));
        }
        io.flutter.embedding.engine.FlutterEngine engine;
        Object arguments;
        try {
            // getFlutterEngine is not public on FlutterActivity, so it is called by reflection
            // with access opened.
            java.lang.reflect.Method getter = io.flutter.embedding.android.FlutterActivity.class.getDeclaredMethod("getFlutterEngine");
            getter.setAccessible(true);
            engine = (io.flutter.embedding.engine.FlutterEngine) getter.invoke(activity);
            // Blank text means no arguments. The text "null" parses to JSONObject.NULL, which is
            // passed on as null below.
            arguments = jsonArguments == null || jsonArguments.trim().isEmpty() ? null
                    : new org.json.JSONTokener(jsonArguments).nextValue();
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        final java.nio.ByteBuffer[] reply = new java.nio.ByteBuffer[1];
        final java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        // The reply comes back through the callback. The latch tells the polling loop below that
        // it came, whichever thread runs the callback.
        engine.getDartExecutor().send(channel,
                io.flutter.plugin.common.JSONMethodCodec.INSTANCE.encodeMethodCall(
                        new io.flutter.plugin.common.MethodCall(method, arguments == org.json.JSONObject.NULL ? null : arguments)),
                envelope -> {
                    reply[0] = envelope;
                    answered.countDown();
                });
        // Settles between 25 ms sleeps until the reply comes or 20 s of real time pass. A null
        // reply, when the method is unimplemented or nothing listens, still counts the latch down
        // and returns null.
        long end = System.currentTimeMillis() + 20000;
        settle();
        while (answered.getCount() > 0 && System.currentTimeMillis() < end) {
            sleep(25);
            settle();
        }
        if (answered.getCount() > 0) {
            throw new IllegalStateException("No reply to " + method + " on " + channel);
        }
        if (reply[0] == null) {
            return null;
        }
        // duplicate() reads the bytes without moving the reply buffer's own position.
        java.nio.ByteBuffer envelope = reply[0].duplicate();
        byte[] bytes = new byte[envelope.remaining()];
        envelope.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    // region outside the app: push messages, notifications, the home screen with the app's widget

    /**
     * Hands the app a push message as Firebase delivers one: the data (key to text) goes to the app's messaging
     * service, the one the manifest registers for com.google.firebase.MESSAGING_EVENT; then the app settles.
     */
    public void push(Map<String, String> data) {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveService(event, 0);
        if (info == null || info.serviceInfo == null) {
            throw new IllegalStateException("The app takes no push messages");
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        // A fresh service is built for each message: it is created, handed the message, and
        // destroyed after the app has settled. The cast requires the resolved service to extend
        // FirebaseMessagingService.
        ServiceController<? extends Service> controller = Robolectric.buildService(serviceClass(info.serviceInfo.name), event);
        ((FirebaseMessagingService) controller.create().get()).onMessageReceived(new RemoteMessage(bundle));
        settle();
        controller.destroy();
    }

    /**
     * Same as {@link #push(Map)} with the data given as a JSON object; a value that is no string (e.g. a "payload"
     * object) goes as its JSON text.
     */
    public void push(String json) {
        // Keys keep their JSON order. A value that is not a string becomes its text through
        // String.valueOf, so 1 becomes "1" and a nested object becomes its JSON text.
        Map<String, String> data = new LinkedHashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, String.valueOf(object.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("No JSON object: " + json, e);
        }
        push(data);
    }

    /**
     * The notifications the app shows now, oldest first.
     */
    public List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    /**
     * A notification as the shade shows it: "title: text".
     */
    public static String describe(Notification notification) {
        // A missing title or text prints as "null", as in "Delivered: null".
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /**
     * Taps the numbered notification (from 1, as {@link #notifications()} lists them): an auto-cancel one leaves
     * the shade, its intent is sent, and the app settles.
     */
    public Activity openNotification(int number) {
        // For an auto-cancel notification, every active notification holding this same object is
        // cancelled by its tag and id before the intent is sent, as the shade does on a tap.
        List<Notification> shown = notifications();
        if (number < 1 || number > shown.size()) {
            throw new IllegalStateException("No notification " + number);
        }
        Notification notification = shown.get(number - 1);
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            NotificationManager manager = notificationManager();
            for (StatusBarNotification active : manager.getActiveNotifications()) {
                if (active.getNotification() == notification) {
                    manager.cancel(active.getTag(), active.getId());
                }
            }
        }
        try {
            // Sending the PendingIntent records the start it wraps, and the settle below follows
            // that start as a screen.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("The notification's intent was used up", e);
        }
        settle();
        return current();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No such service: " + name, e);
        }
    }

    /**
     * The launcher's home screen: it holds the app's home-screen widget.
     */
    public static class HomeScreen extends Activity {
        /**
         * The content is an empty FrameLayout, into which showWidget puts the widget.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    /**
     * Stays -1 until home() places the widget; showWidget does nothing before then.
     */
    private int widgetId = -1;
    /**
     * The RemoteViewsService last built for the widget's list. It is destroyed before the next one
     * is built.
     */
    private ServiceController<? extends Service> widgetService;

    /**
     * Puts a text on the phone's clipboard, as when it is copied in another app.
     */
    public void copy(String text) {
        // Sets a plain-text clip with the label "text", replacing whatever was on the clipboard.
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Turns the phone's network off or on, as airplane mode does: off, the phone has no connection and nothing
     * reaches the servers; on, both are back.
     */
    public void network(boolean on) throws IOException {
        // The server restarts on the same port, so base URLs the app has already built still reach
        // it. The active network info is what ConnectivityManager reports to the app; null means
        // no connection.
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (on) {
            server.start(serverPort);
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            server.stop();
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        settle();
    }

    /**
     * Presses Home: the home screen comes on top of the app's screens, with the app's widget (the receiver the
     * manifest registers for APPWIDGET_UPDATE, with its appwidget-provider XML), placed there the first time.
     */
    public Activity home() {
        // The home screen is pushed over the app's screens only when it is not already on top, so
        // pressing Home twice keeps one home screen.
        if (!(current() instanceof HomeScreen)) {
            startScreen(new Intent(app(), HomeScreen.class), -1);
        }
        if (widgetId < 0) {
            // On the first call only, the app's widget receiver is found by the update broadcast,
            // the initialLayout attribute of its appwidget-provider XML is read, and the widget is
            // created through Robolectric's AppWidgetManager shadow.
            Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app().getPackageName());
            List<ResolveInfo> receivers = app().getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA);
            if (receivers.isEmpty()) {
                throw new IllegalStateException("The app has no home-screen widget");
            }
            // With several receivers, the first one listed is used.
            ActivityInfo receiver = receivers.get(0).activityInfo;
            int layout = 0;
            try (XmlResourceParser xml = receiver.loadXmlMetaData(app().getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                while (xml.next() != XmlResourceParser.END_DOCUMENT) {
                    if (xml.getEventType() == XmlResourceParser.START_TAG && "appwidget-provider".equals(xml.getName())) {
                        // The attribute is read as a resource id; layout stays 0 when it is
                        // absent.
                        layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                    }
                }
            } catch (XmlPullParserException | IOException | NullPointerException e) {
                throw new IllegalStateException("The widget's appwidget-provider XML is unreadable", e);
            }
            @SuppressWarnings("unchecked")
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) receiverClass(receiver.name);
            widgetId = shadowOf(AppWidgetManager.getInstance(app())).createWidget(provider, layout);
        }
        settle();
        showWidget();
        return current();
    }

    /**
     * Loads the receiver class by name and turns a missing class into an IllegalStateException
     * naming it.
     */
    private static Class<?> receiverClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No such receiver: " + name, e);
        }
    }

    /**
     * Puts the widget as the app last drew it on the home screen, when that is on top. Its collection (a list) is
     * filled, as the launcher does, from the app's RemoteViewsService (the service the manifest guards with
     * BIND_REMOTEVIEWS), which is asked for a fresh factory each time.
     */
    private void showWidget() {
        if (!(current() instanceof HomeScreen) || widgetId < 0) {
            return;
        }
        // The home screen's FrameLayout is the first child of the content view.
        ViewGroup home = (ViewGroup) ((ViewGroup) current().findViewById(android.R.id.content)).getChildAt(0);
        View widget = shadowOf(AppWidgetManager.getInstance(app())).getViewFor(widgetId);
        // The widget view is moved into the home screen only when it is not already its child, and
        // anything else there is removed first.
        if (widget.getParent() != home) {
            if (widget.getParent() != null) {
                ((ViewGroup) widget.getParent()).removeView(widget);
            }
            home.removeAllViews();
            home.addView(widget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The first AdapterView in depth-first order is taken, and it is filled only when it is an
        // AbsListView.
        AdapterView<?> collection = findCollection(widget);
        if (collection instanceof AbsListView) {
            ((AbsListView) collection).setAdapter(widgetRows((AbsListView) collection));
        }
        // Laid out again, so the rows set just now are measured and placed.
        relayout(current());
    }

    /**
     * Depth-first search; returns null when the widget has no collection.
     */
    private static AdapterView<?> findCollection(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> found = findCollection(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds every row at once. It finds the service guarded by BIND_REMOTEVIEWS (the last one
     * listed when there are several), builds it with the widget id, asks it for a factory, runs
     * the factory's onCreate and onDataSetChanged, applies each row's RemoteViews to a real view,
     * then destroys the factory.
     */
    private ListAdapter widgetRows(AbsListView list) {
        ServiceInfo service = null;
        try {
            for (ServiceInfo info : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_SERVICES).services) {
                if ("android.permission.BIND_REMOTEVIEWS".equals(info.permission)) {
                    service = info;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (service == null) {
            throw new IllegalStateException("The widget's list has no RemoteViewsService");
        }
        if (widgetService != null) {
            widgetService.destroy();
        }
        Intent intent = new Intent().setClassName(app(), service.name).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        widgetService = Robolectric.buildService(serviceClass(service.name), intent).create();
        RemoteViewsService.RemoteViewsFactory factory = ((RemoteViewsService) widgetService.get()).onGetViewFactory(intent);
        factory.onCreate();
        factory.onDataSetChanged();
        final List<View> rows = new ArrayList<>();
        try {
            // Rows are collection children: their fill-in intents complete the list's intent template.
            Method addFlags = RemoteViews.class.getDeclaredMethod("addFlags", int.class);
            // The flag and addFlags are hidden framework members, so both are reached by
            // reflection.
            int collectionChild = RemoteViews.class.getDeclaredField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null);
            for (int i = 0; i < factory.getCount(); i++) {
                RemoteViews row = factory.getViewAt(i);
                addFlags.invoke(row, collectionChild);
                rows.add(row.apply(app(), list));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        factory.onDestroy();
        // getView returns the same prepared view for a position every time and ignores
        // convertView.
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.size();
            }

            @Override
            public Object getItem(int position) {
                return rows.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return rows.get(position);
            }
        };
    }

    // endregion

    /**
     * Ends every open activity, as when the person leaves the app and the system clears its task; the app itself
     * (its process, settings and databases) stays, so a later {@link #launch()} starts it again.
     */
    public void closeAll() {
        // Goes top down: screens still running are paused and stopped, each is destroyed, and the
        // stack is emptied. The server and its property stay, so a later launch() reaches it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            if (!screen.stopped) {
                screen.controller.pause().stop();
            }
            screen.controller.destroy();
        }
        screens.clear();
        settle();
    }

    /**
     * Runs the same teardown as closeAll without settling afterwards. Then the server stops and
     * the base-URL property is cleared, so a later driver or test starts from the app's own
     * setting.
     */
    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            if (!screen.stopped) {
                screen.controller.pause().stop();
            }
            screen.controller.destroy();
        }
        screens.clear();
        server.stop();
        System.clearProperty(ConnectivityRequest.BASE_URL_PROPERTY);
    }
}
