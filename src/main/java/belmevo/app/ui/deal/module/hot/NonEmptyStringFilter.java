/*
 * Accepts a word only when TextUtils.isEmpty is false: "a" passes, while "" and null are rejected.
 */
package belmevo.app.ui.deal.module.hot;

import android.text.TextUtils;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class NonEmptyStringFilter implements CollectionUtils2.Filter<String> {
    final HotSearchResponseListener listener;

    NonEmptyStringFilter(HotSearchResponseListener owner) {
        this.listener = owner;
    }

    @Override
    public boolean accept(String item) {
        return !TextUtils.isEmpty(item);
    }

}
