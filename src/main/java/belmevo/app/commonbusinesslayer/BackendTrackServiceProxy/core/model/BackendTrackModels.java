/*
 * A Gson model of one number's tracking data, and also the format the record stores. Many getters
 * are aliases: w1 is read through five carrier getters, w2 through five more, packageState through
 * getCategory and getStatus, and the destination list through getExtraDetails and
 * getStatusDetails. Different callers therefore always see the same field. The list getters
 * replace a missing list with an empty one and store it back, so the counts and later calls all
 * work on one list. The nested Item, TrackDetail and CarrierInfo hold an event, an event with a
 * place, and the original carrier.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 单号查询结果
 * <p>
 * The result of one tracking number as the lookup returns it (TrackResult "track"). The record
 * keeps it as JSON in its note, and its latest event as JSON in its source, so these field names
 * are also the stored format. JSON keys:
 * <pre>
 * {"packageState": int (0 not found, 10 in transit, ... 20, 35, 50 final),
 *  "rank": int, "w1": int first (origin) carrier, "w2": int second (destination) carrier,
 *  "w1State": int, "w2State": int information state of each carrier,
 *  "carrierInfo": {"carrierId": int, "carrierNumber": str},
 *  "latestEvent": TrackDetail,
 *  "lastEventDate", "lastUpdateDate", "statusDate": date strings,
 *  "originEvents", "destinationEvents", "otherEvents": [TrackDetail], newest first,
 *  "originLanguage", "destinationLanguage", "otherLanguage": source language of each list,
 *  "upsCount": int, "autoCount": int}
 * </pre>
 * The event lists go by several names in the callers: details = origin events, extraDetails and
 * statusDetails = destination events, otherDetails = other events; fe and se are the origin and
 * destination events seen as plain items.
 */
public class BackendTrackModels {

    /**
     * When the key is absent this stays 0, which is the not-found state.
     */
    @SerializedName("packageState")
    private int packageState;

    /**
     * Boxed, unlike the other numbers, so a missing rank stays null instead of turning into 0;
     * callers must check for null.
     */
    @SerializedName("rank")
    private Integer rank;

    /**
     * A plain int, so an absent key reads as carrier 0, the same as for w2.
     */
    @SerializedName("w1")
    private int w1;

    @SerializedName("w2")
    private int w2;

    /**
     * Both carrier states default to 0 when their keys are missing.
     */
    @SerializedName("w1State")
    private int w1State;

    @SerializedName("w2State")
    private int w2State;

    /**
     * Null when the answer has no carrierInfo, and getCarrierInfo passes that null on.
     */
    @SerializedName("carrierInfo")
    private CarrierInfo carrierInfo;

    @SerializedName("latestEvent")
    private TrackDetail latestEvent;

    /**
     * The dates are kept as strings. Nothing here parses them, so their format is whatever the
     * service sends.
     */
    @SerializedName("lastEventDate")
    private String lastEventDate;

    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;

    @SerializedName("statusDate")
    private String statusDate;

    /**
     * Null after parsing when the key is absent, until one of the list getters fills it.
     */
    @SerializedName("originEvents")
    private List<TrackDetail> originEvents;

    @SerializedName("destinationEvents")
    private List<TrackDetail> destinationEvents;

    @SerializedName("otherEvents")
    private List<TrackDetail> otherEvents;

    /**
     * Each language string may be null and belongs to the event list of the same name.
     */
    @SerializedName("originLanguage")
    private String originLanguage;

    @SerializedName("destinationLanguage")
    private String destinationLanguage;

    @SerializedName("otherLanguage")
    private String otherLanguage;

    /**
     * Both counters read 0 when their keys are absent.
     */
    @SerializedName("upsCount")
    private int upsCount;

    @SerializedName("autoCount")
    private int autoCount;

    // region 包裹状态

    /**
     * Package state, stored as the record's category.
     */
    public int getCategory() {
        return packageState;
    }

    public int getStatus() {
        return packageState;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Information state of the first carrier, a row of the summary table.
     */
    public int getFirstPackageState() {
        return w1State;
    }

    public int getStatusCode() {
        // An alias, so a change to getFirstPackageState also changes the status code.
        return getFirstPackageState();
    }

    public int getSecondPackageState() {
        return w2State;
    }

    public int getSubStatusCode() {
        return getSecondPackageState();
    }

    /**
     * Number of events of the first carrier; 0 together with getPendingCode means no events.
     */
    public int getTransitCode() {
        // Counts through getOriginEvents, so a missing list counts as 0 instead of throwing.
        // Example: two origin events and no destination list give transit 2 and pending 0.
        return getOriginEvents().size();
    }

    /**
     * Number of events of the second carrier.
     */
    public int getPendingCode() {
        return getDestinationEvents().size();
    }

    public int getUpsCount() {
        return upsCount;
    }

    public int getAutoCount() {
        return autoCount;
    }

    // endregion

    // region 运输商

    public int getFirstCarrierType() {
        // All five first-carrier getters return w1, so they can never disagree.
        return w1;
    }

    public int getW1() {
        return w1;
    }

    public int getFirstCarrierId() {
        return w1;
    }

    public int getFirstCarrierCode() {
        return w1;
    }

    public int getOriginCarrier() {
        return w1;
    }

    public int getSecondCarrierType() {
        return w2;
    }

    public int getW2() {
        return w2;
    }

    public int getSecondCarrierId() {
        return w2;
    }

    public int getSecondCarrierCode() {
        return w2;
    }

    public int getDestinationCarrier() {
        return w2;
    }

    public CarrierInfo getCarrierInfo() {
        return carrierInfo;
    }

    // endregion

    // region 日期

    public String getLastEventDate() {
        return lastEventDate;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getStatusDate() {
        return statusDate;
    }

    // endregion

    // region 事件

    /**
     * The latest event, or null when there is none.
     */
    public TrackDetail getDetail() {
        // Unlike the lists, this is not replaced by an empty value.
        return latestEvent;
    }

    /**
     * Never null: a missing list is empty.
     */
    public List<TrackDetail> getOriginEvents() {
        // The empty list is stored in the field, so something a caller adds to the returned list
        // becomes part of this object's events, and getDetails and the counts see it too.
        if (originEvents == null) {
            originEvents = new ArrayList<>();
        }
        return originEvents;
    }

    public List<TrackDetail> getDetails() {
        return getOriginEvents();
    }

    public String getDetailsLanguage() {
        // The language of the list that getDetails returns.
        return originLanguage;
    }

    public List<TrackDetail> getDestinationEvents() {
        if (destinationEvents == null) {
            destinationEvents = new ArrayList<>();
        }
        return destinationEvents;
    }

    public List<TrackDetail> getExtraDetails() {
        return getDestinationEvents();
    }

    public List<TrackDetail> getStatusDetails() {
        return getDestinationEvents();
    }

    public String getStatusLanguage() {
        // The language of the destination list, which serves both getExtraDetails and
        // getStatusDetails.
        return destinationLanguage;
    }

    public List<TrackDetail> getOtherEvents() {
        if (otherEvents == null) {
            otherEvents = new ArrayList<>();
        }
        return otherEvents;
    }

    public List<TrackDetail> getOtherDetails() {
        return getOtherEvents();
    }

    public String getOtherLanguage() {
        return otherLanguage;
    }

    /**
     * The first carrier's events as plain items, a new list each time.
     */
    public List<Item> getFirstCarrierEvents() {
        // Only the list is new: the elements are the same TrackDetail objects. Adding or removing
        // items does not touch originEvents, but changing an item does.
        return new ArrayList<Item>(getOriginEvents());
    }

    public List<Item> getFe() {
        // Each call makes a fresh copy, so two calls return lists that are not the same object.
        return getFirstCarrierEvents();
    }

    public List<Item> getSecondCarrierEvents() {
        // A new list on each call, built the same way as the first carrier's copy.
        return new ArrayList<Item>(getDestinationEvents());
    }

    public List<Item> getSe() {
        return getSecondCarrierEvents();
    }

    // endregion

    /**
     * 事件：时间与描述
     */
    public static class Item {
        /**
         * The time is a raw string and is never parsed here.
         */
        @SerializedName("time")
        private String time;

        @SerializedName("description")
        private String description;

        public String getTime() {
            return time;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * 带地点的事件
     * <p>
     * The place is city, state and country; the phrase that is translated is the same three parts
     * (prefix, suffix, name), so a translation keyed by the formatted place replaces it.
     */
    public static class TrackDetail extends Item {
        /**
         * Each part of the place is null when its key is absent.
         */
        @SerializedName("city")
        private String city;

        @SerializedName("state")
        private String state;

        @SerializedName("country")
        private String country;

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getCountry() {
            return country;
        }

        /**
         * These three are plain aliases with no formatting, so a null part stays null.
         */
        public String getPrefix() {
            return getCity();
        }

        public String getSuffix() {
            return getState();
        }

        public String getName() {
            return getCountry();
        }
    }

    /**
     * 原始承运商：包裹最初交付的渠道及其单号
     */
    public static class CarrierInfo {
        /**
         * Reads 0 when the key is missing, while carrierNumber stays null.
         */
        @SerializedName("carrierId")
        private int carrierId;

        @SerializedName("carrierNumber")
        private String carrierNumber;

        public int getCarrierId() {
            return carrierId;
        }

        public String getCarrierNumber() {
            return carrierNumber;
        }
    }
}
