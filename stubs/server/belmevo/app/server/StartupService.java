/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What the app fetches while it starts: the remote configuration (versions and features, with the
 * splash schedule), the splash pictures, and the delivery area of the device's address.
 * <ul>
 * <li>{@code GET /android/version.json}: {@code {"MIN_VERSION","NEW_VERSION","FEATURES"}}, written
 * from the current settings each time.</li>
 * <li>{@code GET /res/app/android/splash/<phone|pad|pad-land>/<name>.png}: the picture of a
 * scheduled splash; names not on the schedule are not found.</li>
 * <li>{@code GET /v5r/appres/android/litb_config.json}: the URL patterns the partner store's web page
 * may open ({@code whiteList}) and may not ({@code blackList}).</li>
 * <li>{@code GetCountryByIp} of {@code /userapi}: {@code {"FCountry": area}} of the caller's
 * address.</li>
 * </ul>
 * Tests change the settings through the setters; times follow the clock the server runs on, which
 * under Robolectric is the app's clock. The versions start from the system properties
 * {@value #MIN_VERSION_PROPERTY} and {@value #NEW_VERSION_PROPERTY} when set, so that the start
 * command can announce a newer version (e.g. {@code JAVA_TOOL_OPTIONS=-Dbelmevo.server.newVersion=7000}).
 */
public class StartupService {
    static final String VERSION_PATH = "/android/version.json";
    static final String SPLASH_PREFIX = "/res/app/android/splash/";
    static final String LITB_CONFIG_PATH = "/v5r/appres/android/litb_config.json";
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 3600 * 1000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * One entry of the splash schedule: the picture's name and the time span it belongs to.
     */
    public static final class Splash {
        final String name;
        final long start;
        final long end;

        public Splash(String name, long start, long end) {
            this.name = name;
            this.start = start;
            this.end = end;
        }
    }

    static final String MIN_VERSION_PROPERTY = "belmevo.server.minVersion";
    static final String NEW_VERSION_PROPERTY = "belmevo.server.newVersion";

    private int minVersion = Integer.getInteger(MIN_VERSION_PROPERTY, 0);
    private int newVersion = Integer.getInteger(NEW_VERSION_PROPERTY, 6083);
    private int gaSampleRate = 5;
    private int maxRefreshCount = 20;
    private int edgeTranslate = 0;
    private int displayLitb = 0;
    private int promotionRate = 0;
    private String language;
    private final List<Splash> splashes = new ArrayList<>();
    private final List<String> partnerAllowed = new ArrayList<>(Arrays.asList(
            "https://([a-z0-9-]+\\.)*lightinthebox\\.com(/.*)?",
            "https://user\\.parcelhub\\.example(/.*)?"));
    private final List<String> partnerDenied = new ArrayList<>();
    /**
     * The delivery area of each caller address; {@link #defaultArea} for the others.
     */
    private final Map<String, Integer> areas = new HashMap<>();
    private int defaultArea = 0;
    private int versionRequests;
    private final List<String> splashRequests = new ArrayList<>();

    StartupService() {
        // The next campaign: it starts tomorrow and runs for a week, so the app fetches its
        // picture ahead of time.
        long now = System.currentTimeMillis();
        splashes.add(new Splash("summer", now + DAY, now + 8 * DAY));
    }

    static StartupService register(StandInServer server) {
        final StartupService service = new StartupService();
        server.registerFiles(VERSION_PATH, new StandInServer.FileSource() {
            @Override
            public StandInServer.StaticFile serve(String path, ServerState state) {
                return path.equals(VERSION_PATH) ? service.versionFile() : null;
            }
        });
        server.registerFiles(SPLASH_PREFIX, new StandInServer.FileSource() {
            @Override
            public StandInServer.StaticFile serve(String path, ServerState state) {
                return service.splashFile(path.substring(SPLASH_PREFIX.length()));
            }
        });
        server.registerFiles(LITB_CONFIG_PATH, new StandInServer.FileSource() {
            @Override
            public StandInServer.StaticFile serve(String path, ServerState state) {
                return path.equals(LITB_CONFIG_PATH) ? service.partnerConfigFile() : null;
            }
        });
        server.register("/userapi", "GetCountryByIp", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("FCountry", service.areaOf(call.getRemoteAddress()));
                return Reply.ok(area);
            }
        });
        server.setStartup(service);
        return service;
    }

    // region settings

    public synchronized void setVersions(int minVersion, int newVersion) {
        this.minVersion = minVersion;
        this.newVersion = newVersion;
    }

    /**
     * DISPLAY_LITB: the share of installs, 0 to 100, that show the partner shop.
     */
    public synchronized void setDisplayLitb(int percent) {
        this.displayLitb = percent;
    }

    /**
     * ALIEXPRESS10TH.DISPLAY_RATE: the share of installs, 0 to 100, that see the promotion.
     */
    public synchronized void setPromotionRate(int percent) {
        this.promotionRate = percent;
    }

    /**
     * The display language the configuration sets, or null for none.
     */
    public synchronized void setLanguage(String language) {
        this.language = language;
    }

    public synchronized void setSplashes(List<Splash> schedule) {
        splashes.clear();
        splashes.addAll(schedule);
    }

    public synchronized List<Splash> getSplashes() {
        return Collections.unmodifiableList(new ArrayList<>(splashes));
    }

    /**
     * The URL patterns (regular expressions over the whole URL) the partner store's page may and may not open.
     */
    public synchronized void setPartnerPatterns(List<String> allowed, List<String> denied) {
        partnerAllowed.clear();
        partnerAllowed.addAll(allowed);
        partnerDenied.clear();
        partnerDenied.addAll(denied);
    }

    public synchronized void setArea(String address, int area) {
        areas.put(address, area);
    }

    public synchronized void setDefaultArea(int area) {
        defaultArea = area;
    }

    /**
     * How often the app has asked for the configuration.
     */
    public synchronized int getVersionRequests() {
        return versionRequests;
    }

    /**
     * The splash pictures the app has fetched, e.g. "phone/summer.png".
     */
    public synchronized List<String> getSplashRequests() {
        return new ArrayList<>(splashRequests);
    }

    // endregion

    synchronized int areaOf(String address) {
        Integer area = address == null ? null : areas.get(address);
        return area == null ? defaultArea : area;
    }

    private synchronized StandInServer.StaticFile versionFile() {
        versionRequests++;
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH);
        List<Map<String, Object>> schedule = new ArrayList<>();
        for (Splash splash : splashes) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("SPLASH_NAME", splash.name);
            item.put("START_TIME", format.format(new Date(splash.start)));
            item.put("END_TIME", format.format(new Date(splash.end)));
            schedule.add(item);
        }
        Map<String, Object> promotion = new LinkedHashMap<>();
        promotion.put("DISPLAY_RATE", promotionRate);
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("ALIEXPRESS10TH", promotion);
        features.put("GA_SAMPLE_RATE", gaSampleRate);
        features.put("MAX_REFRESH_COUNT", maxRefreshCount);
        features.put("SPLASH_IMAGE", schedule);
        features.put("EDGE_TRANSLATE", edgeTranslate);
        features.put("DISPLAY_LITB", displayLitb);
        if (language != null) {
            features.put("LANGUAGE", language);
        }
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("MIN_VERSION", minVersion);
        version.put("NEW_VERSION", newVersion);
        version.put("FEATURES", features);
        return new StandInServer.StaticFile(StandInServer.JSON_TYPE, new Gson().toJson(version).getBytes(UTF_8));
    }

    private synchronized StandInServer.StaticFile partnerConfigFile() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("whiteList", new ArrayList<>(partnerAllowed));
        config.put("blackList", new ArrayList<>(partnerDenied));
        return new StandInServer.StaticFile(StandInServer.JSON_TYPE, new Gson().toJson(config).getBytes(UTF_8));
    }

    /**
     * "phone/summer.png": portrait for phones and pads, landscape for "pad-land".
     */
    private synchronized StandInServer.StaticFile splashFile(String rest) {
        splashRequests.add(rest);
        int slash = rest.indexOf('/');
        if (slash < 0 || !rest.endsWith(".png")) {
            return null;
        }
        String type = rest.substring(0, slash);
        String name = rest.substring(slash + 1, rest.length() - ".png".length());
        if (!type.equals("phone") && !type.equals("pad") && !type.equals("pad-land")) {
            return null;
        }
        for (Splash splash : splashes) {
            if (splash.name.equals(name)) {
                boolean landscape = type.equals("pad-land");
                return new StandInServer.StaticFile(Pictures.PNG_TYPE,
                        Pictures.png("splash-" + name, landscape ? 160 : 90, landscape ? 90 : 160));
            }
        }
        return null;
    }
}
