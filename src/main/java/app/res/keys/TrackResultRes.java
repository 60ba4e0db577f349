package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPTrackPResult",folderName = "V7APPTrackPResult")
public class TrackResultRes extends ResourceEntry {

    public TrackResultRes(String key) {
        super(key);
    }

    /**
     * The three carrier keys share the __eventTitle_ prefix; the two org keys below come from a
     * different group, __zexTagField_, kept in this same file.
     */
    public static final ResourceEntry firstCarrier =    new TrackResultRes("__eventTitle_firstCarrier");
    public static final ResourceEntry initialCarrier =  new TrackResultRes("__eventTitle_initialCarrier");
    public static final ResourceEntry secondCarrier =   new TrackResultRes("__eventTitle_secondCarrier");
    public static final ResourceEntry orgChannel =      new TrackResultRes("__zexTagField_orgChannel");
    public static final ResourceEntry orgNumber =       new TrackResultRes("__zexTagField_orgNumber");
    /**
     * Section titles of the result list. Origin and destination events are those of the first and
     * second carrier, so they share those keys; other events have their own.
     */
    public static final ResourceEntry ORIGIN_EVENTS =       new TrackResultRes("__eventTitle_firstCarrier");
    public static final ResourceEntry DESTINATION_EVENTS =  new TrackResultRes("__eventTitle_secondCarrier");
    public static final ResourceEntry OTHER_EVENTS =        new TrackResultRes("__eventTitle_otherCarrier");

}
