/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The deals service, {@code /dealsapi}: stores, their products and deal links, the home banners,
 * the redirect to a store's site and the stores a signed-in user follows.
 * <p>
 * The catalogue is read from the JSON files in {@code deals/} beside this class (stores.json,
 * products.json, links.json, banners.json, hotsearch.json); everything else is computed from the
 * request and the service's state:
 * <ul>
 * <li>Area: an item is listed in the area the call names ({@code site}, or {@code countryCode} in
 * POST bodies) when its store names no areas or names that one; products and links take their
 * store's areas.</li>
 * <li>Lists by {@code module}: "PHome_M1_&lt;area&gt;" and "PHome_M2_&lt;area&gt;" are the picks of
 * the home page ({@code featured} in the files, in their order there; the recommended stores in
 * their {@code recommend} order for GetRecMers),
 * "NewProduct" the newest products, "HotProduct" and "HotLink" the most visited,
 * "PotentialProduct1" the products at 40% off or more and "PotentialProduct2" those at 25% to
 * 40% off, "CommonMerchant" the stores of a category ({@code q.M_Cat}, "0" for all),
 * "CommonProduct" the products of a store ({@code q.C_CM}) or of a category ({@code q.P_Cat}; a
 * group code "xxx000" takes in its sub-categories), "CommonLink" the links of a store
 * ({@code q.C_CM}), "Search" what matches {@code q.C_T}.</li>
 * <li>Paging: {@code pageNum} from 1, {@code pageSize} (or {@code pageCount}) items a page.</li>
 * <li>Visits: every Redirect counts one visit of the item it opens, and the visits raise it in
 * the "Hot" lists; the discount of a product is computed from its price and retail price.</li>
 * <li>Follows: Favorite, DelFavorite and GetFavoriteHasList keep the followed stores of the
 * account of the call's session, at most {@link #FOLLOW_LIMIT}; without a session they answer
 * {@link #CODE_NOT_SIGNED_IN}.</li>
 * </ul>
 * Pictures are served under {@code /img/deals/}; items name them with an https URL of another
 * host, which the app's base-URL setting sends here. A product's page on its store's site is
 * served under {@code /products/}, whatever the host.
 */
public class DealService {
    static final String PATH = "/dealsapi";
    static final String IMAGE_PREFIX = "/img/deals/";
    /** Where a product's page lies on its store's site, the address its p_pu names. */
    static final String PRODUCT_PAGE_PREFIX = "/products/";
    private static final String IMAGE_BASE = "https://img.deals.example" + IMAGE_PREFIX;
    public static final int FOLLOW_LIMIT = 20;
    /** The session is missing or has ended; the app signs a member out on it. */
    public static final int CODE_NOT_SIGNED_IN = -6;
    public static final int CODE_FOLLOW_LIMIT = -16010103;
    public static final int CODE_NO_SUCH_STORE = -16010101;
    public static final int CODE_NO_SUCH_ITEM = -16010104;
    public static final int CODE_EXPIRED = -16010105;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Map<StandInServer, DealService> SERVICES = new WeakHashMap<>();

    static final class Store {
        String id;
        String name;
        String domain;
        String description;
        String category;
        String url;
        int recommend;
        int clicks;
        final Set<Integer> areas = new LinkedHashSet<>();
    }

    static final class Product {
        String id;
        String name;
        Store store;
        String category;
        double price;
        double retail;
        String added;
        String featured;
        int clicks;

        /** The discount in percent, e.g. 24.99 for 59.99 gives 58. */
        int discount() {
            return retail <= 0 || price >= retail ? 0 : (int) Math.round((1 - price / retail) * 100);
        }
    }

    static final class Link {
        String id;
        String name;
        Store store;
        String code;
        int discount;
        int expiresInDays;
        String added;
        String featured;
        int clicks;
    }

    static final class Banner {
        String id;
        String link;
        final Set<Integer> areas = new LinkedHashSet<>();
    }

    private final Map<String, Store> stores = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Link> links = new LinkedHashMap<>();
    private final List<Banner> banners = new ArrayList<>();
    private final List<String> hotSearches = new ArrayList<>();
    /** When the catalogue was read; the links expire counting from here. */
    private final long loaded = System.currentTimeMillis();
    /** Visits through Redirect, by "type:id" (1 store, 2 link, 3 product). */
    private final Map<String, Integer> visits = new HashMap<>();
    /** The followed stores of each account, in the order followed. */
    private final Map<String, LinkedHashSet<String>> follows = new HashMap<>();

    DealService(File folder) {
        load(folder);
    }

    /**
     * Reads the catalogue and registers the deal methods and pictures on the server.
     */
    static DealService register(StandInServer server) {
        final DealService service = new DealService(dataFolder());
        server.register(PATH, "GetCustomLinkList", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.banners(call));
            }
        });
        server.register(PATH, "GetRecMers", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.stores(call, true));
            }
        });
        server.register(PATH, "GetMers", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.stores(call, false));
            }
        });
        server.register(PATH, "GetMerDetail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.storeDetail(call);
            }
        });
        MethodHandler products = new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.products(call));
            }
        };
        server.register(PATH, "GetRecPros", products);
        server.register(PATH, "GetPros", products);
        MethodHandler links = new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.links(call));
            }
        };
        server.register(PATH, "GetRecLinks", links);
        server.register(PATH, "GetLinks", links);
        server.register(PATH, "gethotsearch", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(page(new ArrayList<>(service.hotSearches), call));
            }
        });
        server.register(PATH, "Redirect", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.redirect(call);
            }
        });
        server.register(PATH, "Favorite", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.follow(call, state);
            }
        });
        server.register(PATH, "DelFavorite", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.unfollow(call, state);
            }
        });
        server.register(PATH, "GetFavoriteHasList", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.followFlags(call, state);
            }
        });
        server.registerFiles(IMAGE_PREFIX, new StandInServer.FileSource() {
            @Override
            public StandInServer.StaticFile serve(String path, ServerState state) {
                return service.picture(path.substring(IMAGE_PREFIX.length()));
            }
        });
        server.registerFiles(PRODUCT_PAGE_PREFIX, new StandInServer.FileSource() {
            @Override
            public StandInServer.StaticFile serve(String path, ServerState state) {
                return service.productPage(path.substring(PRODUCT_PAGE_PREFIX.length()));
            }
        });
        synchronized (SERVICES) {
            SERVICES.put(server, service);
        }
        return service;
    }

    /**
     * The deals service of a server, for tests to look at what the app did.
     */
    public static DealService of(StandInServer server) {
        synchronized (SERVICES) {
            return SERVICES.get(server);
        }
    }

    /**
     * The store, product or link with the id, or null; for the deal methods of DealSearchService.
     */
    synchronized Store store(String id) {
        return stores.get(id);
    }

    synchronized Product product(String id) {
        return products.get(id);
    }

    synchronized Link link(String id) {
        return links.get(id);
    }

    /**
     * The "deals" folder beside this source, found from the working directory (the project's
     * root for the tests and the start command) or the system property
     * {@code belmevo.server.deals}.
     */
    private static File dataFolder() {
        String configured = System.getProperty("belmevo.server.deals");
        File folder = configured != null ? new File(configured)
                : StandInServer.dataFile("deals");
        if (!new File(folder, "stores.json").isFile()) {
            throw new IllegalStateException("No deal data in " + folder.getAbsolutePath());
        }
        return folder;
    }

    // region catalogue

    private void load(File folder) {
        for (JsonElement element : read(folder, "stores.json")) {
            JsonObject item = element.getAsJsonObject();
            Store store = new Store();
            store.id = text(item, "id");
            store.name = text(item, "name");
            store.domain = text(item, "domain");
            store.description = text(item, "description");
            store.category = text(item, "category");
            store.url = text(item, "url");
            store.recommend = number(item, "recommend");
            store.clicks = number(item, "clicks");
            readAreas(item, store.areas);
            stores.put(store.id, store);
        }
        for (JsonElement element : read(folder, "products.json")) {
            JsonObject item = element.getAsJsonObject();
            Product product = new Product();
            product.id = text(item, "id");
            product.name = text(item, "name");
            product.store = storeOf(item);
            product.category = text(item, "category");
            product.price = item.get("price").getAsDouble();
            product.retail = item.get("retail").getAsDouble();
            product.added = text(item, "added");
            product.featured = text(item, "featured");
            product.clicks = number(item, "clicks");
            products.put(product.id, product);
        }
        for (JsonElement element : read(folder, "links.json")) {
            JsonObject item = element.getAsJsonObject();
            Link link = new Link();
            link.id = text(item, "id");
            link.name = text(item, "name");
            link.store = storeOf(item);
            link.code = text(item, "code");
            link.discount = number(item, "discount");
            link.expiresInDays = number(item, "expires");
            link.added = text(item, "added");
            link.featured = text(item, "featured");
            link.clicks = number(item, "clicks");
            links.put(link.id, link);
        }
        for (JsonElement element : read(folder, "banners.json")) {
            JsonObject item = element.getAsJsonObject();
            Banner banner = new Banner();
            banner.id = text(item, "id");
            banner.link = text(item, "link");
            readAreas(item, banner.areas);
            banners.add(banner);
        }
        for (JsonElement element : read(folder, "hotsearch.json")) {
            hotSearches.add(element.getAsString());
        }
    }

    private Store storeOf(JsonObject item) {
        Store store = stores.get(text(item, "store"));
        if (store == null) {
            throw new IllegalStateException("No store " + text(item, "store") + " for " + item);
        }
        return store;
    }

    private static JsonArray read(File folder, String name) {
        try {
            byte[] bytes = Files.readAllBytes(new File(folder, name).toPath());
            return JsonParser.parseString(new String(bytes, UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private static void readAreas(JsonObject item, Set<Integer> areas) {
        if (item.has("areas")) {
            for (JsonElement area : item.getAsJsonArray("areas")) {
                areas.add(area.getAsInt());
            }
        }
    }

    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }

    private static int number(JsonObject item, String key) {
        return item.has(key) ? item.get(key).getAsInt() : 0;
    }

    // endregion

    // region state for tests

    /**
     * The visits the app made through Redirect to the store, link or product with this id.
     */
    public synchronized int visitsOf(String id) {
        int count = 0;
        for (Map.Entry<String, Integer> entry : visits.entrySet()) {
            if (entry.getKey().endsWith(":" + id)) {
                count += entry.getValue();
            }
        }
        return count;
    }

    /**
     * The stores the account follows, in the order followed.
     */
    public synchronized List<String> followsOf(String account) {
        LinkedHashSet<String> followed = follows.get(account);
        return followed == null ? Collections.<String>emptyList() : new ArrayList<>(followed);
    }

    // endregion

    // region reads

    synchronized List<Map<String, Object>> banners(Call call) {
        int area = area(call);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Banner banner : banners) {
            if (banner.areas.isEmpty() || banner.areas.contains(area)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", banner.id);
                item.put("link", banner.link);
                item.put("imgUrl", IMAGE_BASE + "banner/" + banner.id + ".png");
                answer.add(item);
            }
        }
        return page(answer, call);
    }

    /**
     * GetRecMers (recommended, in their order) and GetMers (by category or search text, the most
     * visited first).
     */
    synchronized List<Map<String, Object>> stores(Call call, boolean recommended) {
        String module = module(call);
        String category = call.paramString("q.M_Cat");
        String text = searchText(call);
        int area = area(call);
        List<Store> found = new ArrayList<>();
        for (Store store : stores.values()) {
            if (!shownIn(store, area)
                    || recommended && store.recommend <= 0
                    || "Search".equals(module) && !matches(text, store.name, store.domain, store.description)
                    || !recommended && !"Search".equals(module) && !isEmpty(category) && !"0".equals(category)
                    && !category.equals(store.category)) {
                continue;
            }
            found.add(store);
        }
        Collections.sort(found, recommended ? new Comparator<Store>() {
            @Override
            public int compare(Store a, Store b) {
                return Integer.compare(a.recommend, b.recommend);
            }
        } : new Comparator<Store>() {
            @Override
            public int compare(Store a, Store b) {
                return Integer.compare(popularity(b), popularity(a));
            }
        });
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Store store : page(found, call)) {
            answer.add(storeJson(store, module, area));
        }
        return answer;
    }

    synchronized Reply storeDetail(Call call) {
        Store store = stores.get(call.paramString("merid"));
        if (store == null) {
            return Reply.error(CODE_NO_SUCH_STORE, "This store was not found");
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("m_n", store.name);
        item.put("m_dn", store.domain);
        item.put("m_id", store.id);
        item.put("m_des", store.description);
        item.put("m_iu", IMAGE_BASE + "store/" + store.id + ".png");
        return Reply.ok(item);
    }

    /**
     * GetRecPros and GetPros.
     */
    synchronized List<Map<String, Object>> products(Call call) {
        final String module = module(call);
        String storeId = call.paramString("q.C_CM");
        String category = call.paramString("q.P_Cat");
        String text = searchText(call);
        int area = area(call);
        List<Product> found = new ArrayList<>();
        for (Product product : products.values()) {
            int discount = product.discount();
            boolean listed;
            if (module.startsWith("PHome_M")) {
                listed = module.substring(6, 8).equals(product.featured);
            } else if ("PotentialProduct1".equals(module)) {
                listed = discount >= 40;
            } else if ("PotentialProduct2".equals(module)) {
                listed = discount >= 25 && discount < 40;
            } else if ("NewProduct".equals(module) || "HotProduct".equals(module)) {
                listed = true;
            } else if ("CommonProduct".equals(module)) {
                listed = (isEmpty(storeId) || storeId.equals(product.store.id))
                        && inCategory(product.category, category);
            } else if ("Search".equals(module)) {
                listed = matches(text, product.name, product.store.name);
            } else {
                listed = false;
            }
            if (listed && shownIn(product.store, area)) {
                found.add(product);
            }
        }
        final boolean newest = "NewProduct".equals(module) || "CommonProduct".equals(module) && !isEmpty(storeId);
        Collections.sort(found, new Comparator<Product>() {
            @Override
            public int compare(Product a, Product b) {
                if (newest) {
                    return b.added.compareTo(a.added);
                }
                if (module.startsWith("PotentialProduct")) {
                    return Integer.compare(b.discount(), a.discount());
                }
                if (module.startsWith("PHome_M")) {
                    // The picks keep the order they were chosen in.
                    return 0;
                }
                return Integer.compare(popularity(b), popularity(a));
            }
        });
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Product product : page(found, call)) {
            answer.add(productJson(product, module));
        }
        return answer;
    }

    /**
     * GetRecLinks and GetLinks; a store's links come soonest-ending first.
     */
    synchronized List<Map<String, Object>> links(Call call) {
        final String module = module(call);
        String storeId = call.paramString("q.C_CM");
        String text = searchText(call);
        int area = area(call);
        List<Link> found = new ArrayList<>();
        for (Link link : links.values()) {
            boolean listed;
            if (module.startsWith("PHome_M")) {
                listed = module.substring(6, 8).equals(link.featured);
            } else if ("HotLink".equals(module)) {
                listed = true;
            } else if ("CommonLink".equals(module)) {
                listed = isEmpty(storeId) || storeId.equals(link.store.id);
            } else if ("Search".equals(module)) {
                listed = matches(text, link.name, link.store.name);
            } else {
                listed = false;
            }
            if (listed && shownIn(link.store, area)) {
                found.add(link);
            }
        }
        Collections.sort(found, new Comparator<Link>() {
            @Override
            public int compare(Link a, Link b) {
                if ("CommonLink".equals(module)) {
                    return Integer.compare(a.expiresInDays, b.expiresInDays);
                }
                if (module.startsWith("PHome_M")) {
                    return 0;
                }
                return Integer.compare(popularity(b), popularity(a));
            }
        });
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Link link : page(found, call)) {
            answer.add(linkJson(link, module));
        }
        return answer;
    }

    /**
     * "banner/b4001.png", "store/m1001.png", "product/p2001.png": the picture of that item.
     */
    /**
     * The page of a product on its store's site, served whatever host the address names: its
     * name, store, prices and the button to buy it there.
     */
    synchronized StandInServer.StaticFile productPage(String id) {
        Product product = products.get(id);
        if (product == null) {
            return null;
        }
        String html = String.format(Locale.US, "<html><body><h1>%s</h1><p>%s</p><p>$ %.2f (was $ %.2f, %d%% off)</p>"
                        + "<p><a href=\"%scart?add=%s\">Buy now</a></p></body></html>",
                escape(product.name), escape(product.store.name), product.price, product.retail,
                product.discount(), product.store.url, product.id);
        return new StandInServer.StaticFile("text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    synchronized StandInServer.StaticFile picture(String rest) {
        int slash = rest.indexOf('/');
        if (slash < 0 || !rest.endsWith(".png")) {
            return null;
        }
        String kind = rest.substring(0, slash);
        String id = rest.substring(slash + 1, rest.length() - ".png".length());
        boolean known = false;
        if (kind.equals("banner")) {
            for (Banner banner : banners) {
                known |= banner.id.equals(id);
            }
        } else if (kind.equals("store")) {
            known = stores.containsKey(id);
        } else if (kind.equals("product")) {
            known = products.containsKey(id);
        }
        if (!known) {
            return null;
        }
        // The id read backwards leads the name, so ids that differ in their last digit get
        // clearly different colours.
        String name = new StringBuilder(id).reverse() + "-" + kind;
        return kind.equals("banner") ? new StandInServer.StaticFile(Pictures.PNG_TYPE, Pictures.png(name, 320, 128))
                : new StandInServer.StaticFile(Pictures.PNG_TYPE, Pictures.png(name, 120, 120));
    }

    // endregion

    // region redirect and follows

    /**
     * The site of the store, deal ("t" 2) or product ("t" 3) with the id; "t" 1 is the store
     * itself. Counts a visit; a deal past its end is no longer opened.
     */
    synchronized Reply redirect(Call call) {
        String type = call.paramString("t");
        String id = call.paramString("id");
        String url = null;
        if ("1".equals(type) && stores.containsKey(id)) {
            url = stores.get(id).url;
        } else if ("2".equals(type) && links.containsKey(id)) {
            Link link = links.get(id);
            if (System.currentTimeMillis() > expiry(link)) {
                return Reply.error(CODE_EXPIRED, "This deal has ended");
            }
            url = link.store.url + "deals/" + link.id;
        } else if ("3".equals(type) && products.containsKey(id)) {
            Product product = products.get(id);
            url = product.store.url + "products/" + product.id;
        }
        if (url == null) {
            return Reply.error(CODE_NO_SUCH_ITEM, "This deal was not found");
        }
        String key = type + ":" + id;
        Integer count = visits.get(key);
        visits.put(key, count == null ? 1 : count + 1);
        String from = call.paramString("lt");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("u", isEmpty(from) ? url : url + (url.contains("?") ? "&" : "?") + "utm_content=" + from);
        return Reply.ok(answer);
    }

    synchronized Reply follow(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(CODE_NOT_SIGNED_IN, "Please sign in");
        }
        String id = call.paramString("id");
        if (!stores.containsKey(id)) {
            return Reply.error(CODE_NO_SUCH_STORE, "This store was not found");
        }
        LinkedHashSet<String> followed = follows.get(account);
        if (followed == null) {
            followed = new LinkedHashSet<>();
            follows.put(account, followed);
        }
        if (!followed.contains(id) && followed.size() >= FOLLOW_LIMIT) {
            return Reply.error(CODE_FOLLOW_LIMIT, "You can follow at most " + FOLLOW_LIMIT + " stores");
        }
        followed.add(id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("count", followed.size());
        return Reply.ok(answer);
    }

    synchronized Reply unfollow(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(CODE_NOT_SIGNED_IN, "Please sign in");
        }
        String id = call.paramString("id");
        LinkedHashSet<String> followed = follows.get(account);
        if (followed != null) {
            followed.remove(id);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("count", followed == null ? 0 : followed.size());
        return Reply.ok(answer);
    }

    synchronized Reply followFlags(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(CODE_NOT_SIGNED_IN, "Please sign in");
        }
        LinkedHashSet<String> followed = follows.get(account);
        List<Map<String, Object>> answer = new ArrayList<>();
        JsonElement ids = call.param("ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Map<String, Object> flag = new LinkedHashMap<>();
                flag.put("id", id.getAsString());
                flag.put("hf", followed != null && followed.contains(id.getAsString()));
                answer.add(flag);
            }
        }
        return Reply.ok(answer);
    }

    // endregion

    // region items as the app reads them

    private Map<String, Object> storeJson(Store store, String module, int area) {
        int linkCount = 0;
        int couponCount = 0;
        for (Link link : links.values()) {
            if (link.store == store) {
                linkCount++;
                if (!isEmpty(link.code)) {
                    couponCount++;
                }
            }
        }
        List<Product> own = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.store == store) {
                own.add(product);
            }
        }
        Collections.sort(own, new Comparator<Product>() {
            @Override
            public int compare(Product a, Product b) {
                return Integer.compare(popularity(b), popularity(a));
            }
        });
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Product product : own.subList(0, Math.min(3, own.size()))) {
            hot.add(productJson(product, module));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lt", module);
        item.put("m_lc", linkCount);
        item.put("m_cc", couponCount);
        item.put("m_id", store.id);
        item.put("m_n", store.name);
        item.put("m_des", store.description);
        item.put("m_iu", IMAGE_BASE + "store/" + store.id + ".png");
        item.put("m_hp", hot);
        return item;
    }

    private Map<String, Object> productJson(Product product, String module) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("lt", module);
        item.put("p_id", product.id);
        item.put("p_n", product.name);
        item.put("p_p", product.price);
        item.put("p_rp", product.retail);
        item.put("p_d", product.discount());
        item.put("p_pu", product.store.url + "products/" + product.id);
        item.put("p_iu", IMAGE_BASE + "product/" + product.id + ".png");
        item.put("p_cs", "$");
        item.put("p_cur", "USD");
        item.put("m_id", product.store.id);
        item.put("m_n", product.store.name);
        return item;
    }

    private Map<String, Object> linkJson(Link link, String module) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("l_id", link.id);
        item.put("l_n", link.name);
        item.put("l_d", link.discount);
        item.put("l_co", link.code == null ? "" : link.code);
        item.put("lt", module);
        item.put("l_et", expiry(link));
        item.put("m_id", link.store.id);
        item.put("m_iu", IMAGE_BASE + "store/" + link.store.id + ".png");
        return item;
    }

    private long expiry(Link link) {
        return loaded + link.expiresInDays * DAY;
    }

    // endregion

    // region request rules

    /**
     * The module without its area name: "PHome_M1_USA" and "PHome_M1_null" are "PHome_M1".
     */
    private static String module(Call call) {
        String module = call.paramString("module");
        if (module == null) {
            return "";
        }
        return module.startsWith("PHome_M") && module.length() > 8 ? module.substring(0, 8) : module;
    }

    private static int area(Call call) {
        String site = call.paramString("site");
        if (isEmpty(site)) {
            site = call.paramString("countryCode");
        }
        try {
            return isEmpty(site) ? 0 : Integer.parseInt(site.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean shownIn(Store store, int area) {
        return store.areas.isEmpty() || store.areas.contains(area);
    }

    /**
     * Null, "0" and "" take every category; a group code such as "101000" its sub-categories.
     */
    private static boolean inCategory(String itemCategory, String asked) {
        if (isEmpty(asked) || "0".equals(asked)) {
            return true;
        }
        if (asked.endsWith("000") && asked.length() > 3) {
            return itemCategory.startsWith(asked.substring(0, asked.length() - 3));
        }
        return asked.equals(itemCategory);
    }

    private int popularity(Store store) {
        return store.clicks + visitCount("1:" + store.id);
    }

    private int popularity(Product product) {
        return product.clicks + visitCount("3:" + product.id);
    }

    private int popularity(Link link) {
        return link.clicks + visitCount("2:" + link.id);
    }

    private int visitCount(String key) {
        Integer count = visits.get(key);
        return count == null ? 0 : count;
    }

    /**
     * The search text; GET queries carry it URL-encoded once more ("q.C_T").
     */
    private static String searchText(Call call) {
        String text = call.paramString("q.C_T");
        if (text == null) {
            return call.paramString("searchText");
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static boolean matches(String text, String... fields) {
        if (isEmpty(text)) {
            return false;
        }
        String needle = text.trim().toLowerCase(Locale.ENGLISH);
        for (String field : fields) {
            if (field != null && field.toLowerCase(Locale.ENGLISH).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The page the call asks for: pageNum from 1, pageSize (or pageCount) items, 20 when unset.
     */
    static <T> List<T> page(List<T> all, Call call) {
        int number = number(call.paramString("pageNum"), 1);
        int size = number(call.paramString("pageSize"), number(call.paramString("pageCount"), 20));
        int from = (number - 1) * size;
        if (number < 1 || size < 1 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    // endregion
}
