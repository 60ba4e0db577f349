/*
 * Welcome page of the guide and the first one GuidePagesActivity adds. It inflates its layout and
 * writes the welcome title and content, and the GuidePageFragment base scrolls it to the bottom on
 * resume.
 */
package belmevo.app.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.resources.strings.GuidePageRes;

import belmevo.app.R;

public class GuideWelcomeFragment extends GuidePageFragment {
    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public GuideWelcomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.guide_pages_view_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        title.setText(GuidePageRes.welcomeTitle.text());
        content.setText(GuidePageRes.welcomeContent.text());
    }
}
