/*
 * Opens a date picker seeded from the view model's dateText and lets DateSetListener write the
 * chosen date back.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

import belmevo.app.fundamental.Tools.DateParser;
import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;

class DatePickerClickListener implements View.OnClickListener {
    final EditMemoBinder binder;
    final TrackEditMemoViewModel viewModel;

    DatePickerClickListener(EditMemoBinder editMemoBinder, TrackEditMemoViewModel viewModel) {

        this.binder = editMemoBinder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        String s = viewModel.dateText.get();
        Calendar c;
        // Empty text starts the picker at the current date; otherwise the text is parsed with the
        // yyyy-MM-dd pattern and the parsed Date replaces the calendar's time.
        if (TextUtils.isEmpty(s)) {
            c = Calendar.getInstance();
        } else {
            c = Calendar.getInstance();
            Date parse = DateParser.parse(s, "yyyy-MM-dd");
            c.setTime(parse);
        }
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(), new DateSetListener(this),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
}
