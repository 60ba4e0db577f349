/*
 * Shows the first-run guide: three guide fragments in a ViewPager with a circle indicator. The
 * subtitle control closes the guide. The start button sends a logged-out user to
 * UserEntranceActivity and then closes the guide. Back presses are ignored, so those two controls
 * are the only exits this code offers.
 */
package belmevo.app.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import app.ui.binding.PageIndicatorBinding;
import app.core.resources.strings.GuidePageRes;

import java.util.ArrayList;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ResourceUtils;

public class GuidePagesActivity extends YQActivity {
    /**
     * Serves a fixed list of fragment instances built by the activity. FragmentPagerAdapter calls
     * getItem only for positions that have no fragment already in the FragmentManager, so an
     * existing fragment can be used in place of the one from this list.
     */
    public static class GuidePagesAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> pages;

        public GuidePagesAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        PageIndicatorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_pages);
        ViewPager viewPager = binding.viewPager;
        FragmentManager fm = this.getSupportFragmentManager();
        binding.setSubtitle("f00e");
        // Closing through the subtitle sets a fade-in and slide-out-bottom transition after
        // finish.
        binding.setSubtitleClickListener((v) -> {
            this.finish();
            overridePendingTransition(R.anim.true_fade_in, R.anim.slide_out_bottom);
        });
        ArrayList<Fragment> fl = new ArrayList<>();
        fl.add(new GuideWelcomeFragment());
        fl.add(new GuideAllInOneFragment());
        fl.add(new GuideNotificationFragment());

        final PagerAdapter adapter = new GuidePagesAdapter(fm, fl);
        viewPager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Dark mode uses translucent white for the current dot and the other dots; light mode uses
        // the main color and a fixed hex color.
        if (ResourceUtils.isDarkMode(this)) {
            indicator.setFillColor(ResourceUtils.getColor2(this, R.color.white_transparent_38));
            indicator.setPageColor(ResourceUtils.getColor2(this, R.color.white_transparent_12));
        } else {
            indicator.setFillColor(ResourceUtils.getColor2(this, R.color.main_color_500));
            indicator.setPageColor(Color.parseColor("#B2C3E1"));
        }
        indicator.setRadius(ResourceUtils.getDimenPixelSize(R.dimen.radius));
        indicator.setSnap(true);
        // A zero stroke width draws the dots with no outline.
        indicator.setStrokeWidth(0f);
        indicator.setViewPager(viewPager);
        // A limit of 4 exceeds the three pages, so every page stays created while swiping.
        viewPager.setOffscreenPageLimit(4);
        adapter.notifyDataSetChanged();

        binding.setButtonText(GuidePageRes.startButton.text());
        binding.setButtonClickListener((v) -> {
            // A logged-in user skips the entrance screen; either way the guide finishes.
            if (!YQApplication.getComponent().getUserSession().isLoggedIn()) {
                Intent i = new Intent(this, UserEntranceActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
            }
            finish();
        });
    }

    /**
     * Left empty so the system back key does not close the guide.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
