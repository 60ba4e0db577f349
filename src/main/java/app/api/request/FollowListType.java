/*
 * Captures List<FollowFlag> as a runtime Type through a TypeToken subclass, so Gson can
 * deserialize a list of follow flags.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.FollowFlag;

class FollowListType extends TypeToken<List<FollowFlag>> {

    final RequestFactory requestFactory;

    FollowListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
