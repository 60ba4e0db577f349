/*
 * Turns each EmailEntry into a list item tagged with the item_user_track_email_main layout id.
 * EmailItemRegistry maps that same id to EmailItemBinder, so the two ids must stay equal for rows
 * to reach that binder.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import app.sync.model.EmailEntry;
import app.databinding3.adapter.CategoryListItem;
import app.ids.LayoutIds;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class EmailItemConverter implements CollectionUtils2.Converter<EmailEntry, CategoryListItem> {
    final EmailListCallback listCallback;


    EmailItemConverter(EmailListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public CategoryListItem convert(EmailEntry model) {
        return new CategoryListItem(LayoutIds.item_user_track_email_main, model);
    }
}
