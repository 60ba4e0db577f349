/*
 * Handles a tap on a search result section header: it puts the search text and section type into a
 * map under "text" and "type" and posts it as a NavigationPayload of type 20001 to the view model
 * in the pair's first slot.
 */
package belmevo.app.ui.deal.module.data.items;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class SearchClickListener implements View.OnClickListener {

    final SearchHeaderDelegate owner;
    final String text;
    final int type;
    final Pair wrapper;

    SearchClickListener(final SearchHeaderDelegate owner, final String text, final int type, final Pair wrapper) {
        this.owner = owner;
        this.text = text;
        this.type = type;
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("text", text);
        map.put("type", type);
        ((DealSearchDataModuleViewModel) wrapper.first).navigationEvent.post(
                new NavigationPayload(20001,
                        map)
        );
    }
}
