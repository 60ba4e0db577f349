/*
 * Builds the help topic list and opens a topic in a web page. The constructor queries the language
 * provider for HelpResources keys and wraps each one in a HelpItem, in query order. openHelpPage
 * starts WebViewActivity with the help centre title and the given URL, then records the visit.
 */
package belmevo.app.ui.user.help;

import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import app.core.stats.events.Analytics2;
import app.track.databinding.AnimRes;
import app.core.ui.user.container.AppContainer;
import lib.core.resources.keys.HelpResources;
import lib.core.resources.keys.ResourceKeys;

import java.util.List;

import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;

public class HelpViewModel {
    public final ObservableList<HelpItem> items = new ObservableArrayList<>();
    public HelpActivity activity;

    public HelpViewModel(HelpActivity activity) {
        this.activity = activity;
        List<String> languageCodes = AppContainer.getInstance().getLanguageProvider().query(HelpResources.class).toList();
        for (String languageCode : languageCodes) {
            items.add(new HelpItem(HelpViewModel.this, languageCode));
        }
    }

    public void openHelpPage(String statisticName, String url) {
        // The page title is always the help centre title, not the topic's own name; statisticName
        // is used only as the analytics label.
        String title = ResourceKeys.PAGE_TITLES.getValue("03");
        Intent intent = WebViewActivity.createIntent(activity, title, url);
        activity.startActivity(intent);
        // This comes right after startActivity, so the new screen slides in from the right.
        activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        Analytics2.trackEvent("其它-帮助中心", statisticName);
    }
}
