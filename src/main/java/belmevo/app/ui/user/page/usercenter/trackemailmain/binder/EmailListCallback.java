/*
 * Updates the email list page whenever the view model's trackEmail value changes, as bound by
 * TrackEmailMainBinder.bindSingle. A null response marks the page as not succeeded and stops
 * there. Otherwise the emails become adapter items, and the load-more flag and count text follow
 * from the response's maxCount.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import java.util.List;

import app.sync.model.EmailListResponse;
import app.databinding3.BindingScope;
import app.databinding3.adapter.BaseCategoryAdapter;
import app.databinding3.adapter.CategoryListItem;
import app.core.res.keys.UiStrings;
import app.core.ui.user.databinding.EmailListPageBinding;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class EmailListCallback implements BindingScope.SingleComputer<EmailListResponse> {
    final TrackEmailMainBinder binder;
    final EmailListPageBinding listView;
    final BaseCategoryAdapter adapter;


    EmailListCallback(TrackEmailMainBinder binder, EmailListPageBinding listView, BaseCategoryAdapter adapter) {
        this.binder = binder;
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public BindingScope[] compute(EmailListResponse result) {
        EmailListPageBinding contentBinding = listView;
        boolean z = true;
        contentBinding.setSucceeded(result != null);
        if (result == null) {
            return new BindingScope[0];
        }
        List<CategoryListItem> items = CollectionUtils2.map(result.getEmails(), new EmailItemConverter(this));
        adapter.setItems(items);
        int maxCount = result.getMaxCount();
        EmailListPageBinding emailListPageBinding = listView;
        // Load more stays enabled only while fewer items are shown than maxCount: 3 items with
        // maxCount 5 keeps it on, while 5 items with 5 turns it off.
        if (items.size() >= maxCount) {
            z = false;
        }
        emailListPageBinding.setLoadMoreEnabled(Boolean.valueOf(z));
        // Fills the {0} placeholder with maxCount, so a maxCount of 5 puts 5 there.
        listView.setCountText(UiStrings.countTemplate.getString().replace("{0}", maxCount + ""));
        return new BindingScope[0];
    }
}
