/*
 * Hosts a donation web page in a fragment and handles the page's payment hand-off. The page URL
 * depends on the app locale language. Payment-scheme links start an external activity with request
 * 10086. Its result either loads a thanks page or stores a message, and onResume then shows that
 * message in an alert dialog activity started with request 10087. If that dialog returns action
 * type 1, another page is loaded. Links off the donation host open in another app, and links on it
 * load in place.
 */
package belmevo.app.ui.donate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import app.res.keys.DialogRes;
import app.res.keys.ErrorStrings;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.AlertDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewFragment;
import belmevo.app.uikit.utils.ToastUtils;

public class DonateActivity extends YQActivity {

    @Override
    public void finish() {
        super.finish();
        // Paired with the entry animation set in onCreate, so the page slides down on exit.
        overridePendingTransition(R.anim.true_fade_in, R.anim.slide_out_bottom);
    }

    private DonateWebFragment webFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YQActivity activity = this;
        // Set right at creation, so the page slides up from the bottom.
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);

        setContentView(R.layout.activity_donate);
        FragmentManager fragmentManager = getSupportFragmentManager();

        String language = YQApplication.getComponent().getLocale().getLanguage();

        // Only a case-insensitive match on zh-CN picks the Chinese page. Any other language fills
        // the path segment, so "en" puts en in the path and adds version=v2.
        boolean isChina = TextUtils.equals("zh-CN".toLowerCase(), language.toLowerCase());
        String url;
        if (isChina) {
            url = "https://donate.parcels.example/zh-cn/index?platform=android";
        } else {
            url = String.format("https://donate.parcels.example/%s/index?platform=android&version=v2", language);
        }
        // Recreated with saved state, the page restored by the fragment manager is kept.
        webFragment = (DonateWebFragment) fragmentManager.findFragmentById(R.id.flContent);
        // Only a fresh start adds the fragment. commitAllowingStateLoss lets the add go through
        // even after state has been saved.
        if (webFragment == null) {
            webFragment = DonateWebFragment.newInstance(url);
            fragmentManager.beginTransaction()
                    .add(R.id.flContent, webFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086) {
            // Success needs both RESULT_OK and a code extra of 0. A missing code reads as -1, so
            // it falls through to the message path.
            if (resultCode == Activity.RESULT_OK && data.getIntExtra("code", -1) == 0) {
                String url = "https://donate.parcels.example/en/thanks";
                webFragment.loadUrl(url);
                return;
            }
            // The message is held instead of shown at once, because onResume runs after
            // onActivityResult and can start the dialog activity from there.
            String message = data != null ? data.getStringExtra("message") : null;
            this.pendingMessage = message;
        } else if (requestCode == 10087) {
            if (resultCode == Activity.RESULT_OK) {
                // ACTION_TYPE defaults to -1 when it is absent, so only an explicit 1 loads the
                // page.
                int type = data.getIntExtra("ACTION_TYPE", -1);
                if (type == 1) {
                    String url = "https://donate.parcels.example/en/nevermind";
                    webFragment.loadUrl(url);
                }
            }
        }
    }

    /**
     * Set from a failed payment result and cleared once onResume has shown it. A null value means
     * there is nothing to show.
     */
    private String pendingMessage;

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingMessage != null) {
            Bundle bundle = AlertDialogFragment.createArguments(DialogRes.titleInfo.get(), pendingMessage, false);
            Intent intent = new Intent(this, YQFragmentActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("CLASS_NAME", AlertDialogFragment.class.getName());
            startActivityForResult(intent, 10087);
            // Cleared so that returning from the dialog does not open it again.
            pendingMessage = null;
        }
    }

    /**
     * Public and taking a View, the signature an XML onClick handler needs.
     */
    public void cancel(View view) {
        finish();
    }

    /**
     * Web fragment that passes its start URL under the "url" argument key.
     */
    public static class DonateWebFragment extends WebViewFragment {
        public static DonateWebFragment newInstance(String url) {
            DonateWebFragment fragment = new DonateWebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected boolean shouldOverrideUrl(WebView view, String url) {
            // Payment links are started from the host activity, not the fragment, so the result
            // for request 10086 arrives in DonateActivity.onActivityResult.
            if (url.startsWith("parcelhub://pay/create")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivityForResult(intent, 10086);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else if (getActivity() != null && !isDonateUrl(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(getActivity(), ErrorStrings.noBrowser.get());
                }
            } else {
                loadUrl(url);
            }
            // Returning true keeps the WebView from loading the URL itself. Links on the donation
            // host are loaded through loadUrl instead.
            return true;
        }

        /**
         * Matches only the https scheme together with the donation host, case-insensitively. A
         * subdomain or an http link counts as outside the host.
         */
        private static boolean isDonateUrl(String url) {
            Uri uri = Uri.parse(url);
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "donate.parcels.example".equalsIgnoreCase(uri.getHost());
        }
    }
}
