/*
 * Hosts the track number input screen. It inflates the binding, binds a TrackInputPresenter to the
 * TrackInputViewModel, and gives a TrackInputNavigator the view model's navigationEvent. The back
 * key becomes a navigation event instead of the default handling, and the soft keyboard is hidden
 * on pause.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import app.trackinput.presenter.TrackInputNavigator;
import app.trackinput.presenter.TrackInputPresenter;
import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

public class TrackInputActivity extends MVVMActivity<TrackInputViewModel> {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and sent as NavigationPayload(1), the same payload the view model
            // sends after a successful save, so leaving is handled by whatever observes
            // navigationEvent.
            getViewModel().navigationEvent.send(new NavigationPayload(1));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // 关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager
        // exists, before super.onPause runs.
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected View createContentView(TrackInputViewModel viewModel) {
        ViewDataBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        TrackInputPresenter presenter = new TrackInputPresenter(viewModel, this);
        presenter.bind(viewModel, (TrackEditLayoutBinding) binding);
        // The navigator receives the same event stream that onKeyDown and the view model send
        // payloads on.
        TrackInputNavigator navigator = new TrackInputNavigator(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected TrackInputViewModel createViewModel() {
        return new TrackInputViewModel();
    }
}
