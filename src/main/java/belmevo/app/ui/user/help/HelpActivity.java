/*
 * Shows the help centre as a list of topics. onCreate sets the base layout and inflates a common
 * app bar titled from PAGE_TITLES. It then builds a HelpViewModel, whose constructor fills its
 * items, and a HelpAdapter over that same list. An AdapterListForwarder is registered so that
 * later changes to the list reach the adapter.
 */
package belmevo.app.ui.user.help;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import lib.core.resources.keys.ResourceKeys;
import app.ui.binding3.AppBarView;
import app.ui.binding3.PlanListView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.recycler.AdapterListForwarder;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class HelpActivity extends YQActivity {
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slides in from the right; finish plays the reverse slide.
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        TrackEditLayoutBinding binding = DataBindingUtil.setContentView(HelpActivity.this, LayoutIds.activity_base_full_content);
        AppBarView appBarView = BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        appBarView.setTitle(ResourceKeys.PAGE_TITLES.getValue("03"));
        appBarView.setNavigationOnClickListener(new HelpFinishClickListener(this));

        PlanListView binding2 = BindingUtils.getEmptyView(binding.contentContainer);

        HelpViewModel helpViewModel = new HelpViewModel(this);
        HelpAdapter adapter = new HelpAdapter(helpViewModel.items, HelpActivity.this);
        // The items are already filled by this point, so the forwarder only relays changes made
        // afterwards.
        helpViewModel.items.addOnListChangedCallback(new AdapterListForwarder(adapter));
        RecyclerViewSetup.configureLinear(binding2.recyclerView, adapter);
    }
}
