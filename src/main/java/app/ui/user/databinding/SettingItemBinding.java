/*
 * Abstract base for a setting row binding that declares no views and holds only the row's
 * TextItem.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.setting.TextItem;

public abstract class SettingItemBinding extends ViewDataBinding {

    protected TextItem settingItem;

    protected SettingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
