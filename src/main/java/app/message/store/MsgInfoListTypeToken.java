/*
 * Subclasses Gson's TypeToken so that getType() yields the List of MessageSummary type that
 * MsgInfoListDeserializer parses into.
 */
package app.message.store;

import com.google.gson.reflect.TypeToken;

import app.message.model.MessageSummary;

import java.util.List;

class MsgInfoListTypeToken extends TypeToken<List<MessageSummary>> {
    final MsgInfoListDeserializer owner;
    MsgInfoListTypeToken(MsgInfoListDeserializer owner){
        this.owner=owner;
    }
}
