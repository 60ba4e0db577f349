/*
 * Hosts the main pager screen. createViewModel supplies a new YQMainViewModel, and
 * createContentView inflates MainPageBinding and binds it through MainPagerBinder.
 */
package belmevo.app.ui.main;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ui.binding.MainPageBinding;

import belmevo.app.ui.main.pager.MainPagerBinder;
import belmevo.app.ui.main.viewmodel.YQMainViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class YQMainActivity extends MVVMActivity<YQMainViewModel> {

    boolean paused = false;

    public YQMainActivity() {
    }

    @Override
    public void finish() {
        super.finish();

        // Finishing this activity also finishes the activities below it in the same task that
        // share its affinity.
        finishAffinity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected View createContentView(YQMainViewModel model) {
        MainPageBinding binding = MainPageBinding.inflate(getLayoutInflater());
        new MainPagerBinder(getSupportFragmentManager(), getWindow()).bind(model, binding);
        return binding.getRoot();
    }

    @Override
    protected YQMainViewModel createViewModel() {
        return new YQMainViewModel();
    }

    @Override
    protected void onOrientationChanged(int oldOrientation) {
        super.onOrientationChanged(oldOrientation);
        // Once the activity has been paused, an orientation change on API 23 and below starts it
        // again. CLEAR_TOP removes any activities stacked above the existing instance in the task.
        if (paused && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Intent intent = new Intent(this, YQMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

}
