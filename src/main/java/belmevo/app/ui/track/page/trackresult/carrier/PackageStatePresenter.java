/*
 * Shows the name of a track item's package state and wires a help click for that state.
 */
package belmevo.app.ui.track.page.trackresult.carrier;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.resource.ResourceUtils;
import app.core.res.keys.PackageStateRes;
import app.core.track.ui.databinding.PackageStateBinding;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

@SuppressWarnings("Convert2MethodRef")
public class PackageStatePresenter extends BaseBinder<TrackItemViewModel, PackageStateBinding> {
    @Override
    protected void bindValues(BindingScope bindingScope, TrackItemViewModel elements, PackageStateBinding data) {
        // trackItem.get() is dereferenced directly, so the item must hold a TrackRecord before
        // binding. Its category is the state that is both named and passed to the help listener.
        int state = elements.trackItem.get().getCategory();
        data.setName(PackageStateRes.name.getValue(ResourceUtils.getPackageStateKey(state)));
        data.setClickListener(new PackageStateHelpClickListener(this, state, elements));
    }
}
