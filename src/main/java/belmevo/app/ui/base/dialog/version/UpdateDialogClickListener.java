/*
 * Handles the update dialog's negative button: it leaves the app when an update is required, and
 * otherwise closes only the host activity.
 */
package belmevo.app.ui.base.dialog.version;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Process;

import androidx.core.app.ActivityCompat;

import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.fundamental.Tools.Dispatcher;

class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    final VersionDialogFragment fragment;

    UpdateDialogClickListener(VersionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For a required update, finishAffinity ends this activity and those below it in the task
        // with the same affinity on API 16 and up. Older systems lack it, so the process is
        // killed.
        if (fragment.state == VersionControlConstant.VersionState.MUST_UPDATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                ActivityCompat.finishAffinity(fragment.getActivity());
            else
                Process.killProcess(Dispatcher.getProcessId());
        else
            fragment.getActivity().finish();

    }
}
