/*
 * Subclass that fixes ArrayList<String> as the runtime type Gson deserializes into.
 */
package app.search.history;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 搜索历史列表的类型
 */
class StringListTypeToken extends TypeToken<ArrayList<String>> {
    StringListTypeToken(SearchHistory searchHistory) {
    }
}
