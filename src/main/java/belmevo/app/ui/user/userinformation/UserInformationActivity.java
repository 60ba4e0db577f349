/*
 * Hosts the account information screen. onCreate sends non-members to the entrance screen and
 * stops there. Members get a bound layout, a view model and a list built from the view model's
 * rows. The rename dialog reports back through onRename, which stores the nickname and starts
 * request type 0; the nickname callbacks handle its reply. Each resume refreshes the country row.
 */
package belmevo.app.ui.user.userinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.AppContext;
import app.image.viewmodel.RequestViewModel;
import app.track.databinding.AnimRes;
import app.ids.LayoutIds;
import app.ui.alias.ChangeAliasDialog;
import app.ui.user.databinding.ActivityUserInformationBinding;
import app.core.ui.user.container.AppContainer;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

public class UserInformationActivity extends BaseUserActivity implements ChangeAliasDialog.OnRenameListener {
    private UserInformationViewModel viewModel;

    @Override
    public void onRename(String newNickname) {
        // The nickname must be stored before startRequest, because createRequest reads newNickname
        // when it builds the request.
        viewModel.newNickname = newNickname;
        viewModel.startRequest(0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);

        // Non-members are sent to the entrance screen, and this activity closes before its layout
        // is set.
        if (!AppContainer.getInstance().getLoginManager().isMember()) {
            startActivity(new Intent(this, UserEntranceActivity.class));
            finish();
            // Called after finish, so this bottom-slide transition replaces the one set inside the
            // finish override.
            overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
            return;
        }

        ActivityUserInformationBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_information);

        //init toolbar
        binding.optionalView.setVisibility(
                AppContext.isEnabled() ? View.VISIBLE : View.GONE);
        binding.toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));

        //init data binding
        viewModel = new UserInformationViewModel(this);
        binding.setViewModel(viewModel);

        //init recycle view
        binding.recyclerView.setAdapter(new UserInformationAdapter(viewModel.items, this));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the country on every resume, so a change made in the country screen shows on
        // return.
        viewModel.refreshCountry();
    }
}
