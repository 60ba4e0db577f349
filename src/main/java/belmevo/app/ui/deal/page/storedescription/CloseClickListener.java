/*
 * Closes the store description screen when its toolbar back control is clicked, by calling finish
 * on the activity it holds.
 */
package belmevo.app.ui.deal.page.storedescription;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DealStoreDescriptionActivity activity;
    
    CloseClickListener(DealStoreDescriptionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
