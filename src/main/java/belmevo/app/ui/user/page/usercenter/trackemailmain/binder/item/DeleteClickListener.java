/*
 * Click handler for a row's delete control. It gathers the confirmation dialog's title, message
 * and button texts into a map, adds a Bundle carrying this row's email id under CONTEXT, and posts
 * the map as payload 20003 through the page view model. TrackEmailNavigator reads these same keys,
 * so they must match there.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder.item;

import android.os.Bundle;
import android.view.View;

import app.sync.model.EmailEntry;
import app.res.keys.DialogRes;
import app.core.res.keys.UiStrings;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.uikit.utils.navigation.NavigationPayload;

class DeleteClickListener implements View.OnClickListener {
    final EmailItemBinder itemBinder;
    final EmailEntry item;


    DeleteClickListener(EmailItemBinder itemBinder, EmailEntry item) {
        this.itemBinder = itemBinder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        final Map<String, Object> result = new HashMap();
        result.put("TITLE", DialogRes.titleInfo.getString());
        result.put("MESSAGE", UiStrings.deleteMessage.getString());
        result.put("POSITIVE_TEXT", DialogRes.buttonOk.getString());
        result.put("NEGATIVE_TEXT", DialogRes.buttonCancel.getString());
        final Bundle bundle = new Bundle();
        bundle.putString("email_id", item.getId());
        result.put("CONTEXT", bundle);
        itemBinder.model.navigationEvent.post(new NavigationPayload(20003, result));
    }
}
