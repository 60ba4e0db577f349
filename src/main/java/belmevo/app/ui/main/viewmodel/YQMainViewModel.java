/*
 * Holds main-screen state: the selected tab, extras copied from the launching intent, and three
 * unread counters. onInitialize reads a view link from the intent and either selects a tab from
 * its prefix or passes the link on in extras. onCreate ties each counter to the lifecycle owner
 * and the app's TreeManager under a named key.
 */
package belmevo.app.ui.main.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import belmevo.app.application.YQApplication;
import belmevo.app.fundamental.Tools.b.TreeManager;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.toolbox.UnreadObservableInt;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class YQMainViewModel extends MVVMViewModel {
    public YQObservableInt selectedTab = new YQObservableInt(0);
    public Bundle extras = new Bundle();

    public UnreadObservableInt trackUnread = new UnreadObservableInt(0);
    public UnreadObservableInt dealsUnread = new UnreadObservableInt(0);
    public UnreadObservableInt userCenterUnread = new UnreadObservableInt(0);

    @Override
    public boolean onInitialize(Bundle extra, final Intent intent) {
        final String url = extractUrl(intent);
        if (intent.getExtras() != null)
            extras.putAll(intent.getExtras());
        // Deal links select tab 1 and user-center links select tab 2. Any other link is stored
        // under "url"; this runs after putAll, so it replaces any "url" extra the intent carried.
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("belmevo://deal")
                    || url.startsWith("belmevo://deals.parcels.example/")) {
                selectedTab.set(1);
            } else if (url.startsWith("belmevo://usercenter")
                    || url.startsWith("belmevo://user.parcels.example/")) {
                selectedTab.set(2);
            } else {
                extras.putString("url", url);
            }
        }
        return true;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        TreeManager treeManager = YQApplication.getComponent().getTreeManager();
        trackUnread.bindLifecycle(treeManager, lifecycleOwner.getLifecycle(), "Track");
        dealsUnread.bindLifecycle(treeManager, lifecycleOwner.getLifecycle(), "Deals");
        userCenterUnread.bindLifecycle(treeManager, lifecycleOwner.getLifecycle(), "UserCenter");
    }

    private String extractUrl(final Intent intent) {
        final int flags = intent.getFlags();
        // A launch from recent history yields no link, so reopening the task does not act on the
        // old link again.
        if ((flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0)
            return null;
        String action = intent.getAction();
        String dataString = intent.getDataString();
        // Only ACTION_VIEW intents with non-empty data count as links.
        if (Intent.ACTION_VIEW.equals(action) && !TextUtils.isEmpty(dataString)) {
            return dataString;
        }
        return null;
    }


}
