/*
 * Shows a store's title and description, read from the launching intent's "title" and "desc"
 * extras, under a toolbar whose back control finishes the activity with a slide transition.
 */
package belmevo.app.ui.deal.page.storedescription;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.track.databinding.AnimRes;
import app.track.databinding.ColorIds;
import app.ids.LayoutIds;
import app.deal.databinding.ToolbarBaseBinding;

import belmevo.app.uikit.activityandfragment.YQActivity;

public class DealStoreDescriptionActivity extends YQActivity {
    
    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the closing slide replaces the default exit transition.
        // The toolbar back listener goes through this same finish.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置打开动画
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        super.onCreate(savedInstanceState);
    
        ToolbarBaseBinding binding = DataBindingUtil.setContentView(this, LayoutIds.page_store_description);
        // toolbar的返回事件
        binding.toolbarLayout.setBackListener(new CloseClickListener(this));
        // 设置颜色
        binding.toolbarLayout.toolbar.setBackgroundResource(ColorIds.color_surface_4dp);
        
        // getStringExtra returns null for an absent extra, and that null is passed on to the
        // toolbar title and the description binding.
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("desc");
        binding.toolbarLayout.setTitle(title);
        binding.setDescription(description);
    }
}
