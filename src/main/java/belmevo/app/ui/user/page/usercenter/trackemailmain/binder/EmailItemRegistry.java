/*
 * List adapter for the email rows. It registers one binder, keyed by the
 * item_user_track_email_main layout id that EmailItemConverter puts on every item. It hands that
 * EmailItemBinder the page view model so row delete clicks can post navigation events to it.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import java.util.Map;

import app.databinding3.BaseBinder;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.ids.LayoutIds;
import belmevo.app.ui.user.page.usercenter.trackemailmain.binder.item.EmailItemBinder;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;

class EmailItemRegistry extends BaseCategoryAdapter {
    final TrackEmailMainBinder binder;
    final UserTrackEmailMainViewModel model;


    EmailItemRegistry(TrackEmailMainBinder binder, UserTrackEmailMainViewModel viewModel) {
        this.binder = binder;
        model = viewModel;
    }

    @Override
    protected void registerItemProviders(Map<Integer, BaseBinder> map) {
        map.put(LayoutIds.item_user_track_email_main, new EmailItemBinder(model));
    }
}
