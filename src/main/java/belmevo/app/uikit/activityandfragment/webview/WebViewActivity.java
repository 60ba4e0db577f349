/*
 * Opens a url on a page of its own. createIntent packs title, url and request code into extras.
 * onCreate shows the title in the app bar and adds a WebFragment for the url under a fixed tag,
 * and onBackPressed finds the fragment again by that tag. The app bar's navigation button finishes
 * the activity at once, while the back key first lets the fragment step back through its history.
 * Opening slides in from the right and finishing slides the other way.
 */
package belmevo.app.uikit.activityandfragment.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ids.LayoutIds;
import app.track.databinding.AnimRes;
import app.track.databinding.ViewIds;
import app.ui.binding3.ActivityWebviewBinding;
import belmevo.app.uikit.activityandfragment.YQActivity;

/**
 * 通用网页界面
 * <p>
 * A page with the primary app bar showing the given title over a {@link WebFragment} that opens
 * the given url. Back in the app bar closes the page; the system back key first goes back in the
 * page's own history.
 */
public class WebViewActivity extends YQActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    /**
     * The request code the caller gave, -1 when none; carried along for the page's caller.
     */
    public static final String EXTRA_REQUEST_CODE = "requestCode";

    /**
     * The only fragment this activity adds; onCreate and onBackPressed both look it up by this
     * tag.
     */
    private static final String FRAGMENT_TAG = "webView";

    public static Intent createIntent(Context context, String title, String url) {
        // Without a request code the extra holds -1.
        return createIntent(context, title, url, -1);
    }

    public static Intent createIntent(Context context, String title, String url, int requestCode) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        ActivityWebviewBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_webview);
        Intent intent = getIntent();
        binding.appBar.setTitle(intent.getStringExtra(EXTRA_TITLE));
        binding.appBar.setNavigationOnClickListener(new CloseClickListener(this));

        // A recreated activity keeps the fragment (and its history) the system restored.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            // commitAllowingStateLoss does not throw when the activity's state has already been
            // saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.flContent, WebFragment.newInstance(intent.getStringExtra(EXTRA_URL)), FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // The cast holds because only a WebFragment is ever added under this tag.
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Example: after following two links, the first two presses step back through the page,
        // and the third closes the activity as usual.
        if (fragment != null && fragment.goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * A static nested class holding the activity; it calls finish directly and so skips the page's
     * history, unlike the back key.
     */
    private static final class CloseClickListener implements View.OnClickListener {
        final WebViewActivity activity;

        CloseClickListener(WebViewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
}
