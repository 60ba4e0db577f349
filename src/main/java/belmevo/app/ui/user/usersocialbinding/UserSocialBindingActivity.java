/*
 * Hosts the social binding screen: it builds the view model, binds it to the list layout and feeds
 * the provider list to a RecyclerView. Lifecycle calls go on to the view model; resume registers
 * it with the login manager and destroy unregisters it. Unchecking a row leads to
 * showUnbindDialog, which opens a confirm dialog as a separate activity. That dialog's result and
 * each sign-in result come back through onActivityResult, which starts the unbind, restores the
 * switch or passes the data to the login manager.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.res.keys.DialogRes;
import app.core.res.keys.Messages;
import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ListLayoutBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.recycler.RecyclerViewSetup;

public class UserSocialBindingActivity extends BaseUserActivity {

    private UserSocialBindingViewModel viewModel;

    /**
     * Puts platformType in the dialog's extras so onActivityResult can tell this result apart from
     * a sign-in result and knows which provider it concerns. An unknown type opens nothing. The
     * message replaces {0} with the item's title, for example Google.
     */
    public void showUnbindDialog(int platformType) {
        Bundle arguments = new Bundle();
        SocialBindingItem item = viewModel.findItem(platformType);
        if (item == null) {
            return;
        }

        arguments.putString("TITLE", DialogRes.titleInfo.getString());
        arguments.putString("MESSAGE", Messages.unbindMessage.getString().replace("{0}", item.title.get()));
        arguments.putString("POSITIVE_TEXT", Messages.confirmText.getString());
        arguments.putInt("platformType", platformType);

        Intent i = new Intent(this, YQFragmentActivity.class);
        i.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
        i.putExtras(arguments);
        startActivityForResult(i, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // This slide animation is applied on every finish, including the navigation button and the
        // load failures.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            int platformType = data.getIntExtra("platformType", -1);
            if (platformType == -1) {
                // Not the unbind dialog: a sign-in screen's result, for the provider.
                viewModel.handleActivityResult(requestCode, resultCode, data);
                return;
            }

            viewModel.platformType = platformType;

            // ACTION_TYPE 1 starts the unbind. Any other value turns the switch back on, because
            // the user had turned it off to open this dialog.
            int actionType = data.getIntExtra("ACTION_TYPE", 0);
            if (actionType == 1) {
                //unbind request
                viewModel.startRequest(UserSocialBindingViewModel.REQ_TYPE_UNBIND);

            } else {
                //reset check status
                viewModel.setItemChecked(true, viewModel.platformType);
            }
        }
        // Reached by every result except an OK sign-in result, which already returned above; this
        // includes dialog results and results that are not OK.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListLayoutBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_social_binding);
        viewModel = new UserSocialBindingViewModel(this, savedInstanceState);
        binding.setViewModel(viewModel);

        // Sets up the login manager with this activity before any sign-in can start.
        viewModel.initialize();

        binding.appbar.setNavigationOnClickListener(new FinishClickListener(this));

        RecyclerViewSetup.configureLinear(binding.recyclerView, new SocialBindingAdapter(viewModel.items, this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resume();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }
}
