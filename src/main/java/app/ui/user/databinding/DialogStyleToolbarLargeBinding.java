/*
 * Adds nothing to DialogStyleToolbarBinding: its only constructor hands the component and root
 * view straight to that class, so every view, variable and rebind comes from the parent.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding built for the sw600dp dialog_style_toolbar, the bar of pages shown as a dialog on tablets, taller. Its
 * views are those of the phone's bar (the page, the included surface toolbar inside the shadow), so it binds as
 * {@link DialogStyleToolbarBinding} does.
 */
public class DialogStyleToolbarLargeBinding extends DialogStyleToolbarBinding {

    public DialogStyleToolbarLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
