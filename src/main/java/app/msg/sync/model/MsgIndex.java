/*
 * Holds a set of message ids and a map from id to TrackRecordSnapshot; the fields are final, while
 * their contents stay mutable.
 */
package app.msg.sync.model;

import app.sync.model.TrackRecordSnapshot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MsgIndex {
    public final Set<String> ids = new HashSet<>();
    public final Map<String, TrackRecordSnapshot> messagesById = new HashMap<>();
}
