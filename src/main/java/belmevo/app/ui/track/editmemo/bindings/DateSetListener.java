/*
 * Writes the date picked in the dialog into the view model's dateText.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DatePickerClickListener owner;

    DateSetListener(DatePickerClickListener datePickerClickListener) {
        this.owner = datePickerClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker reports a zero-based month, so index 2 becomes 3; the parts are joined
        // without zero padding, giving 3 and 7 rather than 03 and 07.
        month = month + 1;
        int day = dayOfMonth;
        String date = year + "-" + month + "-" + day;
        owner.viewModel.dateText.set(date);
    }
}
