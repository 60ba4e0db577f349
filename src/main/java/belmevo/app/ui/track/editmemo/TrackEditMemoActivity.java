/*
 * Hosts the memo-editing screen. createContentView stores the view model, inflates the layout and
 * hands it to EditMemoBinder, then attaches a ProgressController and an EditMemoNavigator to the
 * view model's pendingRequest and navigationEvent. The back key and the close button both go to
 * the view model's onBackPressed instead of finishing directly, so the view model decides whether
 * the screen is left.
 */
package belmevo.app.ui.track.editmemo;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.track.databinding.AnimRes;
import app.base.track.ui.databinding.EditMemoBinding;

import belmevo.app.ui.track.editmemo.bindings.EditMemoBinder;
import belmevo.app.ui.track.editmemo.bindings.EditMemoNavigator;
import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;
import belmevo.app.uikit.activityandfragment.base.ProgressController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class TrackEditMemoActivity extends MVVMActivity<TrackEditMemoViewModel> {

    @Override
    public void finish() {
        // The exit animation is set after super.finish, matching the slide-in used on entry.
        super.finish();
        overridePendingTransition(AnimRes.true_fade_in, AnimRes.slide_out_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handed to the view model, which relies on createContentView
        // having already stored viewModel2.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel2.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private TrackEditMemoViewModel viewModel2;

    @Override
    protected View createContentView(TrackEditMemoViewModel viewModel) {
        viewModel2 = viewModel;
        overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.true_fade_out);
        EditMemoBinding binding = EditMemoBinding.inflate(getLayoutInflater());
        new EditMemoBinder(viewModel).bind(viewModel, binding);
        new ProgressController(this, 20003, true, viewModel.pendingRequest);
        new EditMemoNavigator(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // The soft keyboard is hidden before pausing so it is not left showing once the screen
        // loses focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onPause();
    }

    @Override
    protected TrackEditMemoViewModel createViewModel() {
        return new TrackEditMemoViewModel();
    }
}
