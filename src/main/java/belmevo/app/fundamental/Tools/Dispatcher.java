/*
 * Sends main-thread work through one shared Handler: every post, delay and removal gets it from
 * getDefault, so a task posted by one method can be cancelled by another. runOnUiThread either
 * runs the task at once or posts it. shouldCountVisit compares the current process's name with the
 * package name.
 */
package belmevo.app.fundamental.Tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;

import app.di.AppContext;

/**
 * Runs work on the main thread through one Handler bound to the main looper, and answers the few
 * process questions the startup code asks.
 */
public class Dispatcher {
    /**
     * Shared by all callers; created lazily and replaced only by getDefault.
     */
    private static Handler handler;

    /**
     * The Handler of the main looper. It is made again if the main looper was replaced, as a test
     * environment may do between runs.
     */
    public static synchronized Handler getDefault() {
        Looper mainLooper = Looper.getMainLooper();
        // Checked under the class lock, so concurrent first calls build only one Handler.
        if (handler == null || handler.getLooper() != mainLooper) {
            handler = new Handler(mainLooper);
        }
        return handler;
    }

    public static void post(Runnable task) {
        getDefault().post(task);
    }

    /**
     * Same as postDelayed; the delay is in milliseconds.
     */
    public static void post(Runnable task, int delayMillis) {
        postDelayed(task, (long) delayMillis);
    }

    public static void postDelayed(Runnable task, int delayMillis) {
        postDelayed(task, (long) delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        getDefault().postDelayed(task, delayMillis);
    }

    /**
     * Runs the task at once when called on the main thread; otherwise posts it.
     */
    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs before this method returns, ahead of anything already
        // posted; from any other thread it waits behind them.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    /**
     * Drops every pending run of the task; one that already started is not stopped.
     */
    public static void removeCallbacks(Runnable task) {
        // Handler matches the Runnable by identity, so the instance that was posted must be
        // passed; a new lambda with the same body removes nothing.
        getDefault().removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        removeCallbacks(task);
    }

    public static void remove(Runnable task) {
        removeCallbacks(task);
    }

    public static int getProcessId() {
        return Process.myPid();
    }

    /**
     * True only in the app's main process, the one named after the package, so side processes do
     * not count a visit of their own. Without a process list the visit is counted.
     */
    public static boolean shouldCountVisit() {
        Context context = AppContext.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // With no ActivityManager or no process list, the visit is counted.
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                // Example: a process named exactly like the package gives true; one whose name has
                // a suffix such as ":push" gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        // The visit is also counted when the own pid is not in the list.
        return true;
    }
}
