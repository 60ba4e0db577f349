/*
 * Inflates the shared app bar layout through DataBindingUtil, as a screen would, and checks the
 * result. The binding is the expected concrete class, is tagged on its root, and holds its
 * included toolbar binding in the right place. Then, after pending bindings run, the title shows
 * on the toolbar and the navigation listener fires.
 */
package app.ui.binding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belmevo.app.R;

/**
 * A shared layout inflated through the data-binding runtime, as the screens inflate it.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedBindingTest {

    @Test
    public void appBarBindingSeesItsToolbarAndShowsItsVariables() {
        // The layout uses Material Components widgets, so it is inflated in the app's Material
        // Components theme, which an activity would otherwise provide. The parent is given only
        // for layout params; attachToRoot is false.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.YQ_Theme_MaterialComponents);
        FrameLayout parent = new FrameLayout(context);
        AppBarView binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.appbar_common_primary, parent, false);

        assertTrue(binding instanceof AppbarCommonPrimaryBinding);
        // The root view is tagged with its binding. The included toolbar binding's root sits
        // directly inside the app bar's root, and that included root is itself the toolbar view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.getRoot(), binding.toolbar.getRoot().getParent());
        assertSame(binding.toolbar.getRoot(), binding.toolbar.toolbar);

        // An array, so the anonymous listener can change it; a local variable it captures must be
        // effectively final.
        final boolean[] clicked = {false};
        binding.setTitle("Settings");
        binding.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = true;
            }
        });
        // executePendingBindings applies the title and listener now rather than on the next frame,
        // so the assertions below see them.
        binding.executePendingBindings();

        assertEquals("Settings", String.valueOf(binding.toolbar.toolbar.getTitle()));
        // The Toolbar shows its navigation icon as an ImageButton child. Clicking every
        // ImageButton child reaches it without depending on the child's index.
        for (int i = 0; i < binding.toolbar.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(clicked[0]);
    }
}
