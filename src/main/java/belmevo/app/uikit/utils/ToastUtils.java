/*
 * Shows short toasts through one shared currentToast: each new toast cancels the previous one
 * first, so messages replace each other rather than queue. The show methods use the application
 * context; only the deprecated overload takes a caller's context.
 */
package belmevo.app.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.Toast;

import app.di.AppContext;
import app.resource.drawable.DimenIds;

public class ToastUtils {
    /**
     * The last toast created, kept only so the next call can cancel it.
     */
    private static Toast currentToast;

    public static void show(final String msg) {
        show(msg, 0);
    }

    public static void show(final String msg, final int offset) {
        showToast(AppContext.getContext(), msg, offset);
    }

    /**
     * Shows the message for a screen that may already be gone: nothing is shown when the activity
     * is null or finishing.
     */
    public static void showForActivity(final Activity activity, final String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        show(msg);
    }

    /**
     * A null context shows nothing and leaves the current toast as it is.
     */
    private static void showToast(final Context context, final String msg, final int offset) {
        if (context == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Offset 0 is the default and places the toast at the bottom, raised by
        // list_item_height_48; any other value pins it to the top, that many pixels down, so a top
        // position with offset 0 cannot be requested.
        if (offset != 0) {
            currentToast.setGravity(Gravity.TOP, 0, offset);
        } else {
            final Resources resources = context.getResources();
            currentToast.setGravity(Gravity.BOTTOM, 0, resources.getDimensionPixelOffset(DimenIds.list_item_height_48));
        }
        currentToast.show();
    }

    /**
     * 兼容使用
     * @deprecated 请使用 {@link #show(String)}
     */
    @Deprecated
    public static void show(final Context context, final String msg) {
        showToast(context,msg,0);
    }
}
