/*
 * Runnable posted by GuidePageFragment that scrolls the given ScrollView to its bottom when run.
 */
package belmevo.app.ui.splash;

import android.widget.ScrollView;

class ScrollToBottomRunnable implements Runnable {
        final GuidePageFragment fragment;
        final ScrollView scrollView;

        ScrollToBottomRunnable(GuidePageFragment fragment, ScrollView scrollView) {
            this.fragment = fragment;
            this.scrollView = scrollView;
        }

        @Override
        public void run() {
            // FOCUS_DOWN scrolls to the very end of the content.
            scrollView.fullScroll(android.widget.ScrollView.FOCUS_DOWN);
        }
    }
