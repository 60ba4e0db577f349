/*
 * Shows a list of selectable areas, builds its view model from the incoming country code, and
 * wires the list, toolbar and close control to listeners that end the screen. A row pick reaches
 * AreaSelectListener through the view model's select event. The toolbar action goes through
 * NavigationClickListener, which confirms the current area before closing.
 */
package belmevo.app.ui.deal.page.switcharea;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.AppContext;
import app.ids.LayoutIds;
import app.deal.databinding.PageSwitchAreaBinding;

import belmevo.app.ui.deal.page.switcharea.viewmodel.AreaViewModel;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.menu.ListenerBinder;

public class DealSwitchAreaActivity extends YQActivity {
    AreaViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every exit path, including the listeners' finish calls, uses
        // the slide transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageSwitchAreaBinding binding = DataBindingUtil.setContentView(this, LayoutIds.page_switch_area);

        // 平板平台,去掉androidL的阴影
        if (AppContext.isTablet() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.shadow.setOutlineProvider(null);
        }
        // A missing extra gives -1, which the view model treats as a request to use the stored
        // share area.
        viewModel = new AreaViewModel(getIntent().getIntExtra("countryCode", -1));
        binding.setViewModel(viewModel);
        binding.recyclerView.setAdapter(new AreaAdapter(this, viewModel.items));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ListenerBinder.bind(binding.appBar.toolbarInclude.toolbar, new NavigationClickListener(this),
                ListenerBinder.createIcon(0, "f00e", null));
        // Cleared after the binder call, so no navigation icon is left on the toolbar.
        binding.appBar.toolbarInclude.toolbar.setNavigationIcon(null);
        binding.appBar.setCloseListener(new CloseClickListener(this));

        // Registered last, once viewModel is set, because AreaSelectListener reads the event value
        // and then finishes the activity.
        viewModel.selectEvent.addOnPropertyChangedCallback(new AreaSelectListener(this));
    }
}
