package belmevo.app.ui.user.about;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.main.util.log.Logger;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.ids.StringIds;
import app.ids.Texts;
import app.track.databinding.ViewIds;
import app.res.keys.AppConstants;
import app.res.keys.NavigationRes;
import lib.core.resources.keys.ResourceKeys;
import app.ui.binding3.ActivityWebviewBinding;
import app.ui.binding3.PageToolbarBinding;

import java.util.Arrays;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.activityandfragment.webview.WebFragment;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class AboutActivity extends YQActivity {
    public static final String TAG = AboutActivity.class.getName();
    /**
     * Index of the page shown, from 0 to 3. It is package-visible because AboutTabSelectListener
     * reads and writes it.
     */
    int selectedIndex;
    /**
     * Kept so that a tab selection can call loadUrl on this fragment instead of replacing it.
     */
    WebFragment webFragment;

    public AboutActivity() {
        selectedIndex = 0;
    }

    public void finish() {
        super.finish();
        // Slides this screen out to the right, reversing the entering slide set in onCreate.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        // The key must match the one onSaveInstanceState writes. On a fresh start the 0 set by the
        // constructor stays.
        if (savedInstanceState != null) selectedIndex = savedInstanceState.getInt("selectedId");

        ActivityWebviewBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_webview);
        binding.appBar.setTitle(getTitle(selectedIndex));
        binding.appBar.setNavigationOnClickListener(new AboutFinishClickListener(this));

        setupTabs(binding.appBar.toolbar);

        webFragment = (WebFragment) this.getSupportFragmentManager().findFragmentByTag("webView");
        // A new fragment is built only when none is found, so its start URL comes from the
        // restored index; for example, index 3 loads the privacy URL through Texts.buildWebUrl.
        if (webFragment == null) webFragment = WebFragment.newInstance(Texts.buildWebUrl(getUrl(selectedIndex)));
        // commitAllowingStateLoss lets the transaction run even after state has been saved, but
        // then the transaction is not part of that saved state.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.flContent, webFragment).commitAllowingStateLoss();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedId", selectedIndex);
    }

    /**
     * Maps an index to a URL string resource. Any value outside 0 to 3 falls back to the about-us
     * URL, so a URL is always returned.
     */
    final String getUrl(int index) {
        String selectUrl;
        if (index == 0) {
            selectUrl = ResourceUtils.getStringById(StringIds.about_us_url);
        } else if (index == 1) {
            selectUrl = ResourceUtils.getStringById(StringIds.copyright_url);
        } else if (index == 2) {
            selectUrl = ResourceUtils.getStringById(StringIds.licensing_url);
        } else if (index == 3) {
            selectUrl = ResourceUtils.getStringById(StringIds.privacy_url);
        } else selectUrl = ResourceUtils.getStringById(StringIds.about_us_url);

        return selectUrl;
    }

    private void setupTabs(PageToolbarBinding toolbar) {


        // Builds one toolbar item for each index from 0 to 3 through AboutTabItemConverter,
        // labelled by getTitle, and registers AboutTabSelectListener for selections.
        ListenerBinder.bind(toolbar.toolbarView,
                new AboutTabSelectListener(this, toolbar),
                CollectionUtils2.convert(Arrays.asList(0, 1, 2, 3), new AboutTabItemConverter(this))
                        .toArray(new ListenerBinder.ToolbarStyle[0]));


    }

    /**
     * Uses the same index mapping as getUrl. An unknown index logs a warning and returns the
     * default title instead of falling back to index 0.
     */
    String getTitle(int index) {

        String selectTitle;
        if (index == 0) {
            selectTitle = ResourceKeys.PAGE_TITLES.getValue("04");
        } else if (index == 1) {
            selectTitle = NavigationRes.menuCopyright.getString();
        } else if (index == 2) {
            selectTitle = NavigationRes.menuLicensingAgreement.getString();
        } else if (index == 3) {
            selectTitle = NavigationRes.menuPrivacyPolicy.getString();
        } else {
            Logger.warn(TAG, "传入错误的title类型:" + index);
            selectTitle = AppConstants.DEFAULT_TITLE.getString();
        }

        return selectTitle;
    }
}
