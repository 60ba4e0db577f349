/*
 * Copies a loaded track's fields into the view model and the binding whenever the track value is
 * observed.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.text.TextUtils;

import app.res.keys.ErrorOtherRes;
import app.sync.model.OrderInfo;
import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding3.BindingScope;

class RecordDataObserver implements BindingScope.SingleComputer<OrderInfo> {
    final EditMemoBinder binder;
    final EditMemoBinding binding;

    RecordDataObserver(EditMemoBinder editMemoBinder, EditMemoBinding binding) {
        this.binder = editMemoBinder;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(OrderInfo trackItem) {
        // A null track changes nothing. Empty image, opn and ptoid strings and a null pt are
        // skipped, so they do not clear values already held.
        if (trackItem != null) {
            String orderImageUrl = trackItem.getOrderImageUrl();
            if (!TextUtils.isEmpty(orderImageUrl)) {
                binding.setImageUrl(orderImageUrl);
            }
            String opn = trackItem.getOpn();
            if (!TextUtils.isEmpty(opn)) {
                binder.viewModel.reference.set(opn);
            }
            String ptoid = trackItem.getPtoid();
            if (!TextUtils.isEmpty(ptoid)) {
                binder.viewModel.label.set(ptoid);
            }

            Integer integer = trackItem.getPt();
            if (integer != null) {
                binder.viewModel.pointType.set(integer);
            }

            String displayDate = trackItem.getDisplayDate();
            // The display date is written without a check, so a null or empty value clears
            // dateText, which TextObserver then shows as empty text.
            binder.viewModel.dateText.set(displayDate);

            int source = trackItem.getSource();
            // Only source 1 sets the error text, to the network error string.
            if (source == 1) {
                binding.setErrorText(ErrorOtherRes.networkError.getString());
            }
        }

        return new BindingScope[0];
    }
}
