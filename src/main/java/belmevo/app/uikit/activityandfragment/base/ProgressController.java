/*
 * Overlays a progress view on the activity's content area while any watched field is set, and
 * removes it from view otherwise. The view is built on first use. While it is visible, a tap on it
 * or a back key press goes to the base class's back handling.
 */
package belmevo.app.uikit.activityandfragment.base;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import app.ids.LayoutIds;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class ProgressController extends VisibilityController {
    private View progressView;




    public ProgressController(MVVMActivity activity,int requestCode, boolean enabled, ObservableField... fields) {
        // A null fragment is passed, so back handling takes the view model from the activity.
        super( activity, null, requestCode, enabled, fields );
    }

    @Override
    protected void show() {
        inflateView();
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hide() {
        // hide also inflates, so a hide that comes before any show still has a view to set to
        // GONE.
        inflateView();
        progressView.setVisibility(View.GONE);
    }

    /**
     * Does nothing after the first call, so repeated show/hide calls reuse one view instead of
     * stacking overlays.
     */
    private void inflateView() {
        if (progressView != null) {
            return;
        }
        ViewGroup contentView = (ViewGroup) navigator.activity.findViewById(android.R.id.content);
        // The view is inflated with the content container as parent for layout params but not
        // attached yet; it is added explicitly below.
        progressView = LayoutInflater.from(navigator.activity).inflate(getLayoutId(), contentView , false);
        progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        // Focusable in touch mode so the view can receive the key events handled by the listener
        // below.
        progressView.setFocusableInTouchMode(true);
        progressView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one back press triggers handleBack once rather
                // than on both down and up.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleBack();
                    return true;
                }
                return false;
            }
        });
        contentView.addView(progressView);

    }

    /**
     * Subclasses can override this to use a different overlay layout.
     */
    protected int getLayoutId() {
        return LayoutIds.view_common_progress;
    }

}
