package belmevo.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;
import belmevo.app.server.StandInServer;

/**
 * Runs the app as a person would, under Robolectric: starts the stand-in server, launches the launcher activity,
 * follows every activity the app starts (explicit or through the manifest's intent filters), hands results back,
 * and lets a caller read the screen, tap, type and go back. Used by the start command and the job tests.
 */
public class AppDriver {
    public final StandInServer server;
    private final List<Screen> screens = new ArrayList<>();
    private final List<View> clickables = new ArrayList<>();
    private String lastToast;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    public AppDriver() throws IOException {
        server = new StandInServer().start();
        System.setProperty(ConnectivityRequest.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity, as the home screen does. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        return open(main);
    }

    /** Opens an intent from outside the app (a link, a notification) and follows what it starts. */
    public Activity open(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startScreen(intent, -1);
        settle();
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private boolean startScreen(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("(leaves the app: " + intent + ")");
                return false;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("(no such activity: " + component.getClassName() + ")");
            return false;
        }
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).controller.pause().stop();
        }
        Intent copy = new Intent(intent).setComponent(component);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, copy);
        screens.add(new Screen(controller, copy, requestCode));
        controller.setup();
        return true;
    }

    /**
     * Lets the app run until it is quiet: the main looper idle, the server answered, started activities opened and
     * finished ones closed with their results handed back.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean changed = false;
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started;
            Activity top = current();
            while (top != null && (started = shadowOf(top).getNextStartedActivityForResult()) != null) {
                changed |= startScreen(started.intent, started.requestCode);
            }
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                changed |= startScreen(next, -1);
            }
            changed |= closeFinished();
            if (server.inFlight() > 0) {
                changed = true;
            }
            if (changed) {
                quiet = 0;
            } else {
                quiet++;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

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
            screen.controller.pause().stop().destroy();
            changed = true;
            if (i > 0 && screen.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(activity);
                shadowOf(screens.get(i - 1).controller.get()).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (wasTop && !screens.isEmpty()) {
                screens.get(screens.size() - 1).controller.restart().resume();
            }
        }
        return changed;
    }

    /** The topmost window's root: a dialog or popup above the activity, else the activity's. */
    public View topRoot() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        String[] names = global.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = global.getRootView(names[i]);
            if (root != null && root.isShown() && !(names[i].contains("Toast"))) {
                return root;
            }
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    /** The screen as text: the activity, the visible texts in order, and numbered clickable views. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(no activity)" : activity.getClass().getSimpleName()).append('\n');
        clickables.clear();
        View root = topRoot();
        if (root != null) {
            walk(root, out);
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("(toast) ").append(toast).append('\n');
        }
        lastToast = toast;
        return out.toString();
    }

    private void walk(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean clickable = view.isEnabled() && (view.isClickable() || view.hasOnClickListeners() || view instanceof EditText);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (clickable) {
            clickables.add(view);
            out.append('[').append(clickables.size()).append("] ").append(label(view)).append('\n');
        } else if (!text.isEmpty()) {
            out.append("    ").append(text.replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        }
    }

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
        return label.toString();
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim().replace('\n', ' ');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (!text.isEmpty()) {
                    return text;
                }
            }
        }
        return "";
    }

    /** Taps the numbered clickable view of the last {@link #describe()}. */
    public void tap(int number) {
        clickables.get(number - 1).performClick();
        settle();
    }

    /** Taps the first clickable view whose label contains the text (describes the screen first). */
    public void tap(String text) {
        describe();
        for (View view : clickables) {
            if (label(view).contains(text)) {
                view.performClick();
                settle();
                return;
            }
        }
        throw new IllegalStateException("Nothing to tap with \"" + text + "\" on\n" + describe());
    }

    /** Types into the numbered input of the last {@link #describe()}. */
    public void type(int number, String text) {
        View view = clickables.get(number - 1);
        if (!(view instanceof EditText)) {
            throw new IllegalStateException("[" + number + "] is no input");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        Activity activity = current();
        if (activity != null) {
            activity.onBackPressed();
        }
        settle();
    }

    /** Saves a picture of the top window (needs GraphicsMode NATIVE). */
    public void screenshot(File file) throws IOException {
        View root = topRoot();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).controller.pause().stop().destroy();
        }
        screens.clear();
        server.stop();
    }
}
