/*
 * Chooses which of the content, error and empty sections is visible from saveTask and track.
 */
package belmevo.app.ui.track.editmemo.bindings;

import app.sync.model.OrderInfo;
import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding3.BindingScope;

import belmevo.app.ui.track.editmemo.viewmodel.MemoSaver;

class ModelStateObserver implements BindingScope.PairComputer<MemoSaver, OrderInfo> {
    final EditMemoBinder binder;
    final EditMemoBinding binding;

    ModelStateObserver(EditMemoBinder editMemoBinder, EditMemoBinding binding) {
        this.binder = editMemoBinder;
        this.binding = binding;
    }

    /**
     * Exactly one section is shown: content when saveTask is non-null, otherwise error if a track
     * exists, else empty; a null saver with a loaded track shows the error section.
     */
    @Override
    public BindingScope[] compute(MemoSaver data1, OrderInfo data2) {
        binding.setContentVisible(data1 != null);
        binding.setErrorVisible(data1 == null && data2 != null);
        binding.setEmptyVisible(data1 == null && data2 == null);
        return new BindingScope[0];
    }
}
