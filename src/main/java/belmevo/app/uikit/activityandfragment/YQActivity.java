package belmevo.app.uikit.activityandfragment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.core.widgets.theme.ThemeManager;
import belmevo.app.fundamental.Tools.Callback;
import belmevo.app.uikit.utils.OrientationUtils;

/**
 * 应用内部Activity基类.
 */
public class YQActivity extends AppCompatActivity implements Callback {

    /**
     * The orientation last seen, so onOrientationChanged can be told what it was before.
     */
    private int orientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientation = getResources().getConfiguration().orientation;
        // Runs after the base onCreate, so every subclass gets this step without calling it
        // itself.
        OrientationUtils.lockPortraitOnPhone(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached only for activities that handle orientation changes themselves; the others are
        // created again instead.
        if (newConfig.orientation != orientation) {
            int oldOrientation = orientation;
            orientation = newConfig.orientation;
            onOrientationChanged(oldOrientation);
        }
    }

    /**
     * Called when the screen orientation changed while this activity stayed alive.
     *
     * @param oldOrientation the orientation before, a Configuration.ORIENTATION_ value
     */
    protected void onOrientationChanged(int oldOrientation) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState is only called when saved state exists, so this theme step skips
        // a first launch and runs only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            //应用主题
            AppCompatDelegate.setDefaultNightMode(ThemeManager.Companion.getInstance().getTheme());
        }
    }
}
