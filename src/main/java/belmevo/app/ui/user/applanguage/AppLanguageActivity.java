/*
 * Lists the app's languages so the user can pick one. onCreate creates a LanguagePresenter and has
 * it fill its language list. It then inflates a common app bar and a recycler view into the base
 * layout and hands that list to a LanguageAdapter. The presenter is also what getUserViewModel
 * returns, and it finishes this activity once a choice has been saved.
 */
package belmevo.app.ui.user.applanguage;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.binding3.AppBarView;
import app.ui.binding3.RecyclerViewBinding;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class AppLanguageActivity extends BaseUserActivity {

    public LanguagePresenter presenter;

    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return presenter;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackEditLayoutBinding binding = DataBindingUtil.setContentView(AppLanguageActivity.this, LayoutIds.activity_base_full_content);
        this.presenter = new LanguagePresenter(this);
        // The list is filled before the adapter is built, so the adapter sees the full list on its
        // first layout.
        presenter.loadLanguages();
        AppBarView appBarView = BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        appBarView.setNavigationOnClickListener(new LanguageFinishClickListener(this));
        // The title is the presenter's message, which the presenter's constructor sets to the
        // loading text.
        appBarView.setTitle(presenter.message.get());
        RecyclerViewBinding recyclerViewBinding = BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.view_common_recyclerview);
        RecyclerViewSetup.configureLinearWithDivider(recyclerViewBinding.recyclerView, new LanguageAdapter(presenter.languages, AppLanguageActivity.this));
    }
}
