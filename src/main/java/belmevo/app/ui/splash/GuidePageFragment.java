/*
 * Base for the guide pages; it scrolls the page's ScrollView to the bottom each time the page
 * resumes.
 */
package belmevo.app.ui.splash;

import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import belmevo.app.R;

public class GuidePageFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();

        final ScrollView scrollView = (ScrollView) getView().findViewById(R.id.scrollView);
        if (scrollView != null) {
            // Posted so the scroll runs after layout.
            scrollView.post(new ScrollToBottomRunnable(this, scrollView));
        }
    }
}
