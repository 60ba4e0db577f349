/*
 * One guide page: it inflates its own layout and fills the title and content views with the
 * all-in-one strings. The GuidePageFragment base scrolls the page to its bottom on resume.
 */
package belmevo.app.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.resources.strings.GuidePageRes;

import belmevo.app.R;

public class GuideAllInOneFragment extends GuidePageFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.guide_pages_view_all_in_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = (TextView)view.findViewById(R.id.tv_title);
        TextView content = (TextView)view.findViewById(R.id.tv_content);
        title.setText(GuidePageRes.allInOneTitle.text());
        content.setText(GuidePageRes.allInOneContent.text());
    }
}
