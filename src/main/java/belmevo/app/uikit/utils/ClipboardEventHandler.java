/*
 * Copies each String value of a SingleUIEvent to the system clipboard as plain text with the label
 * "label". onEvent is the method ActivityEventCallback invokes, only while the activity is present
 * and not finishing. If the clipboard service is unavailable, nothing is copied.
 */
package belmevo.app.uikit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import belmevo.app.fundamental.Tools.SingleUIEvent;

public class ClipboardEventHandler extends UIEventBinder<String> {
    public ClipboardEventHandler(AppCompatActivity activity, SingleUIEvent<String> event) {
        super(activity, event);
    }

    @Override
    protected void onEvent(AppCompatActivity activity, String value) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null)
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", value));
    }
}
