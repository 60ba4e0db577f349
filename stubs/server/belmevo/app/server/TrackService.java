/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tracking: the parcel lookup, the firewall with its picture captcha, and a stand-in for the
 * translator the app sends event texts to.
 * <ul>
 * <li>{@code POST /restapi/lookup} with {@code {"pageToken", "items": [{"trackNo", "carrierId",
 * "carrierType"}]}} answers {@code {"code": 1, "pageToken", "results": [{"trackNo", "delay": 0,
 * "title", "track"}]}} from the parcels this server knows. The carrier of a number is the one asked
 * for, else the one its form gives away (postal S10 numbers by their country, UPS "1Z...", ...);
 * for a form several carriers use, the first of them, with the list of them all as the title
 * ({@code {"d": [ids]}}) for the user to choose from.
 * A number of no known form gets a result without carrier; a parcel looked up with another
 * carrier than its own is not found.
 * Once a client has asked within ten minutes for more numbers than the limit allows (500), or for
 * one number more often than the repeat limit allows (5), every lookup answers code -8 until it
 * solves a captcha, which clears it for the next ten minutes.</li>
 * <li>{@code GET /v5r/f/firewallcaptchahandler.ashx?get=image&t=<token>}: a PNG with four digits
 * for the token; {@code ?get=validationresult&i=<digits>&t=<token>}: "true" (and the client may
 * look up again) or "false"; each token is checked once.</li>
 * <li>{@code OPTIONS /translate}: only its Date header counts (the app sets its clock by it);
 * {@code POST /translate?api-version=3.0&from=<lang>&to=<lang>} with {@code [{"Text"}]} answers
 * {@code [{"translations": [{"text", "to"}]}]}. The translator itself can't be reached from here:
 * this stand-in knows the places and event texts of its own parcels in their language and in
 * English, and gives any other text back as it is.</li>
 * </ul>
 * Event times are kept relative to when the server started, so the parcels look the same on any
 * day; an event of a later time is not known before that time (one parcel is delivered two minutes
 * after the start). Tests change the parcels through {@link #addParcel} and {@link #addEvent} and
 * the firewall through {@link #setLookupLimit} and {@link #setRepeatLimit}.
 */
public class TrackService {
    static final String LOOKUP_PATH = "/restapi/lookup";
    static final String CAPTCHA_PATH = "/v5r/f/firewallcaptchahandler.ashx";
    static final String TRANSLATE_PATH = "/translate";
    static final int CODE_OK = 1;
    static final int CODE_FAILED = -1;
    static final int CODE_CAPTCHA = -8;
    /**
     * Most numbers in one lookup, as the app sends them.
     */
    static final int MAX_ITEMS = 40;
    /**
     * Most phrases the translator takes in one call.
     */
    static final int MAX_PHRASES = 100;
    private static final long MINUTE = 60L * 1000;
    private static final long DAY = 24L * 60 * MINUTE;
    private static final long LOOKUP_WINDOW = 10 * MINUTE;
    private static final long EXPIRY = 30 * DAY;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // package states
    public static final int NOT_FOUND = 0;
    public static final int IN_TRANSIT = 10;
    public static final int EXPIRED = 20;
    public static final int PICK_UP = 30;
    public static final int UNDELIVERED = 35;
    public static final int DELIVERED = 40;
    public static final int ALERT = 50;

    // information states of a carrier
    static final int INFO_NOT_FOUND = 0;
    static final int INFO_FOUND = 1;
    static final int INFO_NO_CARRIER = 2;

    // carriers, as the app's carrier tables number them
    public static final int DHL = 100001;
    public static final int UPS = 100002;
    public static final int FEDEX = 100003;
    public static final int TNT = 100004;
    public static final int DPD = 100006;
    public static final int SF_EXPRESS = 100008;
    public static final int CHINA_POST = 156;
    public static final int DEUTSCHE_POST = 276;
    public static final int ROYAL_MAIL = 826;
    public static final int USPS = 840;

    /**
     * The postal carrier of each country code that ends an S10 number.
     */
    private static final Map<String, Integer> POSTAL_CARRIERS = new HashMap<>();

    static {
        String[][] postal = {{"AU", "36"}, {"AT", "40"}, {"BR", "76"}, {"CA", "124"}, {"CN", "156"},
                {"FR", "250"}, {"DE", "276"}, {"IN", "356"}, {"IT", "380"}, {"JP", "392"}, {"NL", "528"},
                {"RU", "643"}, {"ES", "724"}, {"GB", "826"}, {"US", "840"}};
        for (String[] entry : postal) {
            POSTAL_CARRIERS.put(entry[0], Integer.valueOf(entry[1]));
        }
    }

    private static final Pattern S10 = Pattern.compile("^[A-Z]{2}\\d{9}([A-Z]{2})$");
    private static final Pattern UPS_NUMBER = Pattern.compile("^1Z[A-Z0-9]{16}$");
    private static final Pattern SF_NUMBER = Pattern.compile("^SF\\d{12,13}$");
    private static final Pattern USPS_NUMBER = Pattern.compile("^9[2-5]\\d{18,20}$");
    private static final Pattern DHL_NUMBER = Pattern.compile("^JJD\\d{10,20}$");
    private static final Pattern FEDEX_NUMBER = Pattern.compile("^(\\d{12}|\\d{15})$");
    /**
     * Ten digits: DHL Express and DPD both use them.
     */
    private static final Pattern TEN_DIGITS = Pattern.compile("^\\d{10}$");

    /**
     * One event of a parcel: when, what, where, in the carrier's language and in English, and the
     * package state it leaves the parcel in.
     */
    public static final class Event {
        final long time;
        final int state;
        final String description;
        final String city;
        final String region;
        final String country;
        final String englishDescription;
        final String englishPlace;

        Event(long time, int state, String description, String city, String region, String country,
              String englishDescription, String englishPlace) {
            this.time = time;
            this.state = state;
            this.description = description;
            this.city = city;
            this.region = region;
            this.country = country;
            this.englishDescription = englishDescription;
            this.englishPlace = englishPlace;
        }

        /**
         * "city, region, country" without the empty parts: the place as the app shows it and asks
         * to translate it.
         */
        String place() {
            StringBuilder place = new StringBuilder();
            for (String part : new String[]{city, region, country}) {
                if (part != null && part.length() > 0) {
                    place.append(place.length() == 0 ? "" : ", ").append(part);
                }
            }
            return place.toString();
        }
    }

    /**
     * A parcel this server knows: its number, the carrier that has it first (the one of its
     * number) and, abroad, the carrier that delivers it, with the events of each in its own
     * language, oldest first.
     */
    public static final class Parcel {
        final String number;
        final int carrier;
        final String language;
        int secondCarrier;
        String secondLanguage = "en";
        int firstHandCarrier;
        String firstHandNumber;
        final List<Event> events = new ArrayList<>();
        final List<Event> secondEvents = new ArrayList<>();

        Parcel(String number, int carrier, String language) {
            this.number = number;
            this.carrier = carrier;
            this.language = language;
        }

        public String getNumber() {
            return number;
        }

        public int getCarrier() {
            return carrier;
        }
    }

    private final Map<String, Parcel> parcels = new LinkedHashMap<>();
    private final long start = System.currentTimeMillis();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<List<String>> lookups = new ArrayList<>();
    // the firewall: the lookups of each client within the window, clients blocked, open captchas
    private final Map<String, List<Lookup>> asked = new HashMap<>();
    private final Map<String, Boolean> blocked = new HashMap<>();
    private final Map<String, Long> cleared = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> captchaClients = new HashMap<>();
    private int lookupLimit = 500;
    private int repeatLimit = 5;
    private long nextPageToken = 1;

    static TrackService register(StandInServer server) {
        final TrackService service = new TrackService();
        service.addDemoParcels();
        server.setTrack(service);
        server.registerEndpoint(LOOKUP_PATH, new StandInServer.Endpoint() {
            @Override
            public StandInServer.StaticFile answer(String verb, Map<String, String> query, String body,
                                                   String remoteAddress, ServerState state) {
                return "POST".equalsIgnoreCase(verb) ? json(service.lookup(body, remoteAddress)) : null;
            }
        });
        server.registerEndpoint(CAPTCHA_PATH, new StandInServer.Endpoint() {
            @Override
            public StandInServer.StaticFile answer(String verb, Map<String, String> query, String body,
                                                   String remoteAddress, ServerState state) {
                return service.captcha(query, remoteAddress);
            }
        });
        server.registerEndpoint(TRANSLATE_PATH, new StandInServer.Endpoint() {
            @Override
            public StandInServer.StaticFile answer(String verb, Map<String, String> query, String body,
                                                   String remoteAddress, ServerState state) {
                if ("OPTIONS".equalsIgnoreCase(verb)) {
                    return new StandInServer.StaticFile("text/plain; charset=utf-8", new byte[0]);
                }
                return "POST".equalsIgnoreCase(verb) ? json(service.translate(query, body)) : null;
            }
        });
        return service;
    }

    private static StandInServer.StaticFile json(String text) {
        return new StandInServer.StaticFile(StandInServer.JSON_TYPE, text.getBytes(UTF_8));
    }

    // region parcels

    /**
     * The parcels the server knows from the start, one of each kind the result page shows.
     */
    private void addDemoParcels() {
        // China Post to the United States: Chinese events at home, English ones abroad.
        Parcel china = addParcel("RR123456789CN", CHINA_POST, "zh-CN");
        china.secondCarrier = USPS;
        event(china, 12, IN_TRANSIT, "收寄", "深圳", "广东", "中国", "Posted", "Shenzhen, Guangdong, China");
        event(china, 11, IN_TRANSIT, "离开处理中心", "广州", "广东", "中国", "Departed from the sorting centre", "Guangzhou, Guangdong, China");
        event(china, 9, IN_TRANSIT, "已交航空公司运输", "北京", "", "中国", "Handed over to the airline", "Beijing, China");
        secondEvent(china, 4, IN_TRANSIT, "Arrived at International Service Center", "Chicago", "IL", "United States");
        secondEvent(china, 2, IN_TRANSIT, "In Transit to Next Facility", "Columbus", "OH", "United States");

        Parcel ups = addParcel("1Z999AA10123456784", UPS, "en");
        event(ups, 5, IN_TRANSIT, "Shipment information received", "Atlanta", "GA", "United States", null, null);
        event(ups, 4, IN_TRANSIT, "Departed from facility", "Louisville", "KY", "United States", null, null);
        event(ups, 2, PICK_UP, "Out for delivery", "Denver", "CO", "United States", null, null);
        event(ups, 1, DELIVERED, "Delivered, front door", "Denver", "CO", "United States", null, null);

        Parcel germany = addParcel("LX123456785DE", DEUTSCHE_POST, "de");
        event(germany, 6, IN_TRANSIT, "Die Sendung wurde eingeliefert", "Hamburg", "", "Deutschland", "The item was posted", "Hamburg, Germany");
        event(germany, 5, IN_TRANSIT, "Die Sendung wurde im Paketzentrum bearbeitet", "München", "Bayern", "Deutschland", "The item was processed at the parcel centre", "Munich, Bavaria, Germany");
        event(germany, 3, PICK_UP, "Die Sendung liegt in der Filiale zur Abholung bereit", "München", "Bayern", "Deutschland", "The item is ready for pick-up at the branch", "Munich, Bavaria, Germany");

        // Ten digits: the form alone does not tell DHL from DPD; this one travels with DPD, found
        // once DPD is chosen.
        Parcel dpd = addParcel("3912345678", DPD, "en");
        event(dpd, 3, IN_TRANSIT, "Parcel data received", "Aschaffenburg", "", "Germany", null, null);
        event(dpd, 2, IN_TRANSIT, "In transit", "Frankfurt", "Hesse", "Germany", null, null);
        event(dpd, 1, UNDELIVERED, "Delivery attempted, recipient not at home", "Berlin", "", "Germany", null, null);

        // Twelve digits look like FedEx, but this one travels with TNT: found once TNT is chosen.
        Parcel tnt = addParcel("770012345678", TNT, "en");
        event(tnt, 4, IN_TRANSIT, "Shipment picked up", "Liege", "", "Belgium", null, null);
        event(tnt, 2, IN_TRANSIT, "Shipment in transit", "Paris", "", "France", null, null);

        Parcel returned = addParcel("RR555555555GB", ROYAL_MAIL, "en");
        event(returned, 20, IN_TRANSIT, "Item received", "London", "", "United Kingdom", null, null);
        event(returned, 15, IN_TRANSIT, "Item held by customs", "Heathrow", "", "United Kingdom", null, null);
        event(returned, 10, ALERT, "Item returned to sender", "London", "", "United Kingdom", null, null);

        // Out for delivery now, delivered two minutes after the server started.
        Parcel later = addParcel("RB246813579GB", ROYAL_MAIL, "en");
        event(later, 3, IN_TRANSIT, "Item received", "Manchester", "", "United Kingdom", null, null);
        event(later, 0, PICK_UP, "Out for delivery", "Leeds", "", "United Kingdom", null, null);
        later.events.add(new Event(start + 2 * MINUTE, DELIVERED, "Delivered", "Leeds", "", "United Kingdom", null, null));

        // SF Express, first handed to China Post under another number.
        Parcel sf = addParcel("SF1234567890123", SF_EXPRESS, "zh-CN");
        sf.firstHandCarrier = CHINA_POST;
        sf.firstHandNumber = "LP00123456789012";
        event(sf, 3, IN_TRANSIT, "顺丰速运已收取快件", "杭州", "浙江", "中国", "SF Express has picked up the parcel", "Hangzhou, Zhejiang, China");
        event(sf, 2, IN_TRANSIT, "快件到达上海转运中心", "上海", "", "中国", "The parcel arrived at the Shanghai transit centre", "Shanghai, China");
    }

    private void event(Parcel parcel, int daysAgo, int state, String description, String city, String region,
                       String country, String englishDescription, String englishPlace) {
        parcel.events.add(new Event(start - daysAgo * DAY, state, description, city, region, country,
                englishDescription, englishPlace));
    }

    private void secondEvent(Parcel parcel, int daysAgo, int state, String description, String city,
                             String region, String country) {
        parcel.secondEvents.add(new Event(start - daysAgo * DAY, state, description, city, region, country, null, null));
    }

    /**
     * Adds a parcel of the given carrier, whose events are in the given language (e.g. "en"); it
     * has no events until {@link #addEvent} gives it some.
     */
    public synchronized Parcel addParcel(String number, int carrier, String language) {
        Parcel parcel = new Parcel(number.toUpperCase(Locale.ENGLISH), carrier, language);
        parcels.put(parcel.number, parcel);
        return parcel;
    }

    /**
     * A new event of the parcel's carrier, happening now, that leaves the parcel in the given
     * package state (e.g. {@link #DELIVERED}).
     */
    public synchronized void addEvent(String number, int state, String description, String city, String country) {
        Parcel parcel = parcels.get(number.toUpperCase(Locale.ENGLISH));
        if (parcel == null) {
            throw new IllegalArgumentException("No parcel " + number);
        }
        List<Event> list = parcel.secondCarrier != 0 && !parcel.secondEvents.isEmpty() ? parcel.secondEvents : parcel.events;
        list.add(new Event(System.currentTimeMillis(), state, description, city, "", country, null, null));
    }

    public synchronized Parcel getParcel(String number) {
        return parcels.get(number.toUpperCase(Locale.ENGLISH));
    }

    /**
     * The package state the lookup gives the parcel now.
     */
    public synchronized int packageState(String number) {
        Parcel parcel = getParcel(number);
        return parcel == null ? NOT_FOUND : stateOf(visible(parcel.events), visible(parcel.secondEvents));
    }

    /**
     * The events that have happened by now: a parcel's later ones are still to come.
     */
    private static List<Event> visible(List<Event> events) {
        long now = System.currentTimeMillis();
        List<Event> visible = new ArrayList<>();
        for (Event event : events) {
            if (event.time <= now) {
                visible.add(event);
            }
        }
        return visible;
    }

    /**
     * The latest event of either carrier, or null.
     */
    private static Event latest(List<Event> first, List<Event> second) {
        Event latest = null;
        List<Event> all = new ArrayList<>(first);
        all.addAll(second);
        for (Event event : all) {
            if (latest == null || event.time >= latest.time) {
                latest = event;
            }
        }
        return latest;
    }

    private static int stateOf(List<Event> first, List<Event> second) {
        Event latest = latest(first, second);
        if (latest == null) {
            return NOT_FOUND;
        }
        if (latest.state == IN_TRANSIT && System.currentTimeMillis() - latest.time > EXPIRY) {
            return EXPIRED;
        }
        return latest.state;
    }

    // endregion

    // region lookup

    /**
     * The numbers of each lookup this server answered, in order.
     */
    public synchronized List<List<String>> getLookups() {
        return new ArrayList<>(lookups);
    }

    /**
     * How many numbers a client may ask for within ten minutes before it must solve a captcha.
     */
    public synchronized void setLookupLimit(int limit) {
        lookupLimit = limit;
    }

    /**
     * How often a client may ask for the same number within ten minutes before it must solve a captcha.
     */
    public synchronized void setRepeatLimit(int limit) {
        repeatLimit = limit;
    }

    synchronized String lookup(String body, String client) {
        Map<String, Object> answer = new LinkedHashMap<>();
        JsonArray items;
        try {
            JsonElement root = JsonParser.parseString(body);
            items = root.isJsonObject() && root.getAsJsonObject().has("items")
                    && root.getAsJsonObject().get("items").isJsonArray()
                    ? root.getAsJsonObject().getAsJsonArray("items") : null;
        } catch (JsonParseException | IllegalStateException e) {
            items = null;
        }
        if (items == null || items.size() == 0 || items.size() > MAX_ITEMS) {
            answer.put("code", CODE_FAILED);
            return gson.toJson(answer);
        }
        List<String> numbers = new ArrayList<>();
        for (JsonElement item : items) {
            numbers.add(text(item, "trackNo").toUpperCase(Locale.ENGLISH));
        }
        lookups.add(numbers);
        if (isBlocked(client, numbers)) {
            answer.put("code", CODE_CAPTCHA);
            return gson.toJson(answer);
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            results.add(result(numbers.get(i), number(items.get(i), "carrierId"), number(items.get(i), "carrierType")));
        }
        answer.put("code", CODE_OK);
        answer.put("pageToken", String.valueOf(nextPageToken++));
        answer.put("results", results);
        return gson.toJson(answer);
    }

    /**
     * One lookup of a client: when, and the numbers in it.
     */
    private static final class Lookup {
        final long time;
        final List<String> numbers;

        Lookup(long time, List<String> numbers) {
            this.time = time;
            this.numbers = numbers;
        }
    }

    /**
     * Counts the lookup and tells whether the client must first solve a captcha: it asked for more numbers within
     * ten minutes than the limit allows, or for one of these numbers more often than the repeat limit allows.
     */
    private boolean isBlocked(String client, List<String> numbers) {
        if (Boolean.TRUE.equals(blocked.get(client))) {
            return true;
        }
        long now = System.currentTimeMillis();
        Long clearedUntil = cleared.get(client);
        if (clearedUntil != null && now < clearedUntil) {
            return false;
        }
        List<Lookup> recent = asked.get(client);
        if (recent == null) {
            recent = new ArrayList<>();
            asked.put(client, recent);
        }
        int total = numbers.size();
        Map<String, Integer> repeats = new HashMap<>();
        for (String number : numbers) {
            repeats.put(number, 1);
        }
        for (int i = recent.size() - 1; i >= 0; i--) {
            Lookup lookup = recent.get(i);
            if (now - lookup.time > LOOKUP_WINDOW) {
                recent.remove(i);
                continue;
            }
            total += lookup.numbers.size();
            for (String number : lookup.numbers) {
                if (repeats.containsKey(number)) {
                    repeats.put(number, repeats.get(number) + 1);
                }
            }
        }
        boolean repeated = false;
        for (int count : repeats.values()) {
            repeated |= count > repeatLimit;
        }
        if (total > lookupLimit || repeated) {
            blocked.put(client, true);
            return true;
        }
        recent.add(new Lookup(now, numbers));
        return false;
    }

    /**
     * The result of one number looked up with the carriers asked for (0: not given).
     */
    private Map<String, Object> result(String number, int carrierAsked, int secondCarrierAsked) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("trackNo", number);
        result.put("delay", 0);
        Parcel parcel = parcels.get(number);
        int carrier = carrierAsked;
        if (carrier == 0) {
            // The carrier the number's form gives away; when several carriers use that form, the
            // first is looked up and all of them are offered to choose from.
            List<Integer> candidates = detect(number);
            if (candidates.size() > 1) {
                // The user picks the carrier from these; the first of them has nothing.
                Map<String, Object> choice = new LinkedHashMap<>();
                choice.put("d", candidates);
                result.put("title", gson.toJson(choice));
            }
            carrier = candidates.isEmpty() ? 0 : candidates.get(0);
        }
        Map<String, Object> track = new LinkedHashMap<>();
        String now = format(System.currentTimeMillis());
        track.put("w1", carrier);
        track.put("lastUpdateDate", now);
        if (parcel == null || parcel.carrier != carrier) {
            // Not found with this carrier (or none could be told from the number).
            track.put("packageState", NOT_FOUND);
            track.put("w1State", carrier == 0 ? INFO_NO_CARRIER : INFO_NOT_FOUND);
            track.put("w2", secondCarrierAsked);
            track.put("w2State", INFO_NOT_FOUND);
            result.put("track", track);
            return result;
        }
        List<Event> first = visible(parcel.events);
        List<Event> second = visible(parcel.secondEvents);
        int state = stateOf(first, second);
        Event latest = latest(first, second);
        track.put("packageState", state);
        track.put("rank", first.size() + second.size());
        track.put("w1State", first.isEmpty() ? INFO_NOT_FOUND : INFO_FOUND);
        track.put("w2", parcel.secondCarrier);
        track.put("w2State", second.isEmpty() ? INFO_NOT_FOUND : INFO_FOUND);
        if (parcel.firstHandCarrier != 0) {
            Map<String, Object> firstHand = new LinkedHashMap<>();
            firstHand.put("carrierId", parcel.firstHandCarrier);
            firstHand.put("carrierNumber", parcel.firstHandNumber);
            track.put("carrierInfo", firstHand);
        }
        if (latest != null) {
            track.put("latestEvent", detail(latest));
            track.put("lastEventDate", format(latest.time));
            track.put("statusDate", format(stateSince(first, second, latest.state)));
        }
        track.put("originEvents", details(first));
        track.put("originLanguage", parcel.language);
        track.put("destinationEvents", details(second));
        track.put("destinationLanguage", parcel.secondLanguage);
        result.put("track", track);
        return result;
    }

    /**
     * The time of the earliest event since which the parcel has been in the state.
     */
    private static long stateSince(List<Event> first, List<Event> second, int state) {
        List<Event> all = new ArrayList<>(first);
        all.addAll(second);
        long since = Long.MAX_VALUE;
        long latestOther = Long.MIN_VALUE;
        for (Event event : all) {
            if (event.state != state) {
                latestOther = Math.max(latestOther, event.time);
            }
        }
        for (Event event : all) {
            if (event.state == state && event.time > latestOther) {
                since = Math.min(since, event.time);
            }
        }
        return since == Long.MAX_VALUE ? System.currentTimeMillis() : since;
    }

    /**
     * The carriers whose numbers look like this one; empty when none does.
     */
    static List<Integer> detect(String number) {
        Matcher s10 = S10.matcher(number);
        if (s10.matches()) {
            Integer postal = POSTAL_CARRIERS.get(s10.group(1));
            return postal == null ? Collections.<Integer>emptyList() : Collections.singletonList(postal);
        }
        if (UPS_NUMBER.matcher(number).matches()) {
            return Collections.singletonList(UPS);
        }
        if (SF_NUMBER.matcher(number).matches()) {
            return Collections.singletonList(SF_EXPRESS);
        }
        if (USPS_NUMBER.matcher(number).matches()) {
            return Collections.singletonList(USPS);
        }
        if (DHL_NUMBER.matcher(number).matches()) {
            return Collections.singletonList(DHL);
        }
        if (FEDEX_NUMBER.matcher(number).matches()) {
            return Collections.singletonList(FEDEX);
        }
        if (TEN_DIGITS.matcher(number).matches()) {
            List<Integer> both = new ArrayList<>();
            both.add(DHL);
            both.add(DPD);
            return both;
        }
        return Collections.emptyList();
    }

    /**
     * Newest first, as the app lists them.
     */
    private static List<Map<String, Object>> details(List<Event> events) {
        List<Map<String, Object>> details = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            details.add(detail(events.get(i)));
        }
        return details;
    }

    private static Map<String, Object> detail(Event event) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("time", format(event.time));
        detail.put("description", event.description);
        detail.put("city", event.city);
        detail.put("state", event.region);
        detail.put("country", event.country);
        return detail;
    }

    private static String format(long time) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).format(time);
    }

    private static String text(JsonElement item, String key) {
        if (!item.isJsonObject()) {
            return "";
        }
        JsonElement value = item.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static int number(JsonElement item, String key) {
        try {
            return Integer.parseInt(text(item, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // endregion

    // region captcha

    /**
     * The digits of the picture given for the token, as a person reads them off it; null when no
     * picture was given for it.
     */
    public synchronized String captchaText(String token) {
        return captchas.get(token);
    }

    /**
     * The digits of the picture given last, or null.
     */
    public synchronized String lastCaptchaText() {
        String last = null;
        for (String text : captchas.values()) {
            last = text;
        }
        return last;
    }

    synchronized StandInServer.StaticFile captcha(Map<String, String> query, String client) {
        String token = query.get("t");
        if (token == null || token.length() == 0) {
            return null;
        }
        if ("image".equals(query.get("get"))) {
            String digits = String.format(Locale.ENGLISH, "%04d", random.nextInt(10000));
            captchas.remove(token);
            captchas.put(token, digits);
            captchaClients.put(token, client);
            return new StandInServer.StaticFile(Pictures.PNG_TYPE, CaptchaPicture.draw(digits, random));
        }
        if ("validationresult".equals(query.get("get"))) {
            String digits = captchas.remove(token);
            String owner = captchaClients.remove(token);
            boolean passed = digits != null && digits.equals(query.get("i")) && client.equals(owner);
            if (passed) {
                // A person passed: the client may look up freely for the next ten minutes.
                blocked.remove(client);
                asked.remove(client);
                cleared.put(client, System.currentTimeMillis() + LOOKUP_WINDOW);
            }
            return new StandInServer.StaticFile("text/plain; charset=utf-8", String.valueOf(passed).getBytes(UTF_8));
        }
        return null;
    }

    /**
     * Draws digits with a small block font on a light background, with some noise.
     */
    static final class CaptchaPicture {
        private static final String[] FONT = {
                "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001010010010", "111101111101111", "111101111001111"};
        private static final int SCALE = 6;

        static byte[] draw(String digits, Random random) {
            int width = digits.length() * 4 * SCALE + 2 * SCALE;
            int height = 5 * SCALE + 2 * SCALE;
            int[][] grey = new int[height][width];
            for (int[] row : grey) {
                for (int x = 0; x < width; x++) {
                    row[x] = 220 + random.nextInt(30);
                }
            }
            for (int d = 0; d < digits.length(); d++) {
                String glyph = FONT[digits.charAt(d) - '0'];
                int left = SCALE + d * 4 * SCALE;
                int top = SCALE + random.nextInt(SCALE / 2 + 1) - SCALE / 4;
                for (int i = 0; i < 15; i++) {
                    if (glyph.charAt(i) != '1') {
                        continue;
                    }
                    int gx = left + (i % 3) * SCALE;
                    int gy = top + (i / 3) * SCALE;
                    for (int y = gy; y < gy + SCALE && y < height; y++) {
                        for (int x = gx; x < gx + SCALE && x < width; x++) {
                            grey[Math.max(y, 0)][x] = 40 + random.nextInt(40);
                        }
                    }
                }
            }
            for (int[] row : grey) {
                for (int x = 0; x < width; x++) {
                    row[x] *= 0x010101;
                }
            }
            return Pictures.png(grey);
        }
    }

    // endregion

    // region translator

    synchronized String translate(Map<String, String> query, String body) {
        // When the query has no from, base gives an empty source language, so no known text
        // matches and every phrase comes back unchanged; the Azure Translator v3 API instead
        // detects the source language when from is left out and translates from it.
        String from = base(query.get("from"));
        String to = base(query.get("to"));
        JsonArray phrases;
        try {
            JsonElement root = JsonParser.parseString(body);
            phrases = root.isJsonArray() ? root.getAsJsonArray() : null;
        } catch (JsonParseException e) {
            phrases = null;
        }
        if (phrases == null || to.length() == 0 || phrases.size() > MAX_PHRASES) {
            return error(400000, phrases == null ? "The body of the request is not valid JSON."
                    : to.length() == 0 ? "The target language is not valid." : "Too many elements in the request.");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement phrase : phrases) {
            String text = text(phrase, "Text");
            JsonObject translation = new JsonObject();
            translation.addProperty("text", translate(text, from, to));
            translation.addProperty("to", query.get("to"));
            JsonArray translations = new JsonArray();
            translations.add(translation);
            JsonObject item = new JsonObject();
            item.add("translations", translations);
            answer.add(item);
        }
        return gson.toJson(answer);
    }

    private String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("error", error);
        return gson.toJson(root);
    }

    /**
     * The text in the target language when this server knows it in both, else the text itself.
     */
    private String translate(String text, String from, String to) {
        if (from.equals(to)) {
            return text;
        }
        for (Parcel parcel : parcels.values()) {
            String language = base(parcel.language);
            for (Event event : parcel.events) {
                if (event.englishPlace == null) {
                    continue;
                }
                if (language.equals(from) && to.equals("en")) {
                    if (text.equals(event.place())) {
                        return event.englishPlace;
                    }
                    if (text.equals(event.description)) {
                        return event.englishDescription;
                    }
                } else if (from.equals("en") && language.equals(to)) {
                    if (text.equals(event.englishPlace)) {
                        return event.place();
                    }
                    if (text.equals(event.englishDescription)) {
                        return event.description;
                    }
                }
            }
        }
        return text;
    }

    /**
     * "zh-CN" → "zh".
     */
    private static String base(String language) {
        if (language == null) {
            return "";
        }
        int dash = language.indexOf('-');
        return (dash < 0 ? language : language.substring(0, dash)).toLowerCase(Locale.ENGLISH);
    }

    // endregion
}
