/*
 * Binds a fixed position to a click listener; each click forwards that position and the clicked
 * view to the callback given at construction.
 */
package e.a.i.f.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final OnItemClickCallback callback;
    final int position;

    public ClickListener(OnItemClickCallback paramOnItemClickCallback, int paramInt) {
        this.callback = paramOnItemClickCallback;
        this.position = paramInt;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View view);
    }
}
