package app.trackinput.presenter;

import a.o.ca;
import a.o.fa;

import app.ui.binding2.TrackSearchBinding;
import app.databinding3.BindingScope;

class EditVisibilityObserver implements BindingScope.ValueCallback2<Boolean> {
    final TrackInputPresenter presenter;
    final TrackSearchBinding binding;

    EditVisibilityObserver(TrackInputPresenter presenter, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void accept(Boolean value) {
        // A null batchMode is ignored; otherwise the input layout change runs with a 100 ms
        // transition and setChecked switches the fields.
        if (value != null) {
            fa transition = new a.o.b_2();
            transition.setDuration(100);
            transition.setInterpolator(new a.j.a.a.b_2());
            transition.addListener(new TransitionEndListener(this, value));
            ca.a(binding.inputLayout, transition);
            binding.setChecked(value);
        }
    }
}
