/*
 * TypeToken subclass giving Gson the List<String> type for parsing a JSON array of strings.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListType extends TypeToken<List<String>> {

    final RequestFactory requestFactory;

    StringListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
