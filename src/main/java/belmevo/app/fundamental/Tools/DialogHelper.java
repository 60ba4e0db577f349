/*
 * Shows a DialogFragment under a tag, at most one at a time, and closes it by the same tag. Every
 * entry point ends in the four-argument show or in dismiss. Both first run the manager's pending
 * transactions, so findFragmentByTag sees adds and removals committed just before. The commits
 * themselves stay asynchronous, so each call's effect reaches the next call through that flush.
 */
package belmevo.app.fundamental.Tools;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Opens and closes dialog fragments by tag on an activity. Both are committed allowing state loss,
 * so a request answered while the activity is in the background does not crash it.
 */
public class DialogHelper {

    /**
     * Creates dialogClass (it needs a public no-argument constructor) with args and shows it under
     * tag. Nothing happens while a dialog with the same tag is still there.
     */
    public void show(FragmentActivity activity, Class<? extends DialogFragment> dialogClass, Bundle args, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            // Without this flush, a second show right after the first would not yet find the
            // queued add and would add a second dialog under the same tag.
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Called while the manager runs its own transactions; what it holds is current.
        }
        // Any fragment under the tag blocks the show, not only a dialog. After a dismiss, the next
        // show's flush runs the queued removal, so show, dismiss, show opens the dialog again.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        DialogFragment dialog;
        try {
            // Class.newInstance needs an accessible no-argument constructor; an exception thrown
            // inside that constructor is not caught here.
            dialog = dialogClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot create dialog " + dialogClass.getName(), e);
        }
        dialog.setArguments(args);
        manager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    /**
     * The two-argument form closes the dialog shown under tag; the message screens call it when
     * the request the dialog waited for has answered. Same as dismiss.
     */
    public void show(FragmentActivity activity, String tag) {
        dismiss(activity, tag);
    }

    /**
     * Same as the four-argument show.
     */
    public void showDialog(FragmentActivity activity, Class<? extends DialogFragment> dialogClass, Bundle args, String tag) {
        show(activity, dialogClass, args, tag);
    }

    /**
     * Opens a dialog screen, same as the four-argument show.
     */
    public void navigate(FragmentActivity activity, Class<? extends DialogFragment> dialogClass, Bundle args, String tag) {
        show(activity, dialogClass, args, tag);
    }

    /**
     * Same as dismiss.
     */
    public void dismissDialog(FragmentActivity activity, String tag) {
        dismiss(activity, tag);
    }

    /**
     * Closes the dialog shown under tag, if there is one. A show still waiting in the queue is
     * carried out first, so a request answered before its progress dialog appeared closes it too.
     */
    public void dismiss(FragmentActivity activity, String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        try {
            manager.executePendingTransactions();
        } catch (IllegalStateException e) {
            // Called while the manager runs its own transactions; what it holds is current.
        }
        Fragment fragment = manager.findFragmentByTag(tag);
        // A fragment under the tag that is not a DialogFragment, or no fragment at all, is left
        // alone.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
    }
}
