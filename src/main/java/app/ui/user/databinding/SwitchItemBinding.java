/*
 * Abstract base for a switch setting row that keeps the SwitchCompat passed in by its
 * implementation and holds the PushItem supplying the row's title, checked state and click
 * handling.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.setting.PushItem;

public abstract class SwitchItemBinding extends ViewDataBinding {

    // views
    public final SwitchCompat switchButton;
    // variables
    protected PushItem viewModel;

    protected SwitchItemBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchCompat switchButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchButton = switchButton;
    }

}
