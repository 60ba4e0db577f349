/*
 * Subclasses Gson's TypeToken so that getType() yields the full List of MessageDetail type for
 * MsgDetailDeserializer.
 */
package app.message.store;

import com.google.gson.reflect.TypeToken;

import app.message.model.MessageDetail;

import java.util.List;

class MsgDetailTypeToken extends TypeToken<List<MessageDetail>> {
    final MsgDetailDeserializer owner;
    MsgDetailTypeToken(MsgDetailDeserializer owner){
        this.owner=owner;
    }
}
