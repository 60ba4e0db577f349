package app.ui.userplan.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Used only with the two-span grid on large screens, where a size of 1 is half a row.
 */
class UserPlanSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final UserPlanPresenter owner;

    UserPlanSpanLookup(UserPlanPresenter userPlanPresenter) {
        owner=userPlanPresenter;
    }

    // The first two items share a row, every later item takes the full row
    @Override
    public int getSpanSize(int position) {
        return position < 2 ? 1 : 2;
    }
}
