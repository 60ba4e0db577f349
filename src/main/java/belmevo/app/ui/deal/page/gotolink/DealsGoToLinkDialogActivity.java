/*
 * Hosts DealsGoToLinkDialog as the fragment of a YQFragmentActivity, named through
 * getFragmentClass.
 */
package belmevo.app.ui.deal.page.gotolink;

import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

public class DealsGoToLinkDialogActivity extends YQFragmentActivity {

    @Override
    public Class getFragmentClass() {
        return DealsGoToLinkDialog.class;
    }
}
