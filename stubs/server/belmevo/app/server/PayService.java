/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

/**
 * The pay service of {@code /payapi}: the products on sale, the orders the app opens for them and
 * the check of what Google Play handed back for an order. Google Play itself can't be reached from
 * here: a purchase counts as paid when its purchase data names the order (developer payload) and
 * the order's store product, is in the purchased state and comes with a signature.
 * <p>
 * Methods and their Param (keys as the app's PayRequestFactory writes them):
 * <table>
 * <tr><td>getBuyerMembers</td><td>currency (1 yuan, 2 dollars): {@code {"list":[{"original",
 * "price","sku","tag","key"}]}}, the membership plans; key 4000 plus the plan's level.</td></tr>
 * <tr><td>purchase</td><td>currency, platform, type (2 membership, 1 anything else), skuList
 * {@code [{"sku","q","name"}]}: {@code {"order":{"id","skuList":[{"storeSku"}]}}}. A plan needs a
 * session (else Code -6) and a level above the account's (else {@link #ALREADY_MEMBER}).</td></tr>
 * <tr><td>validate</td><td>ProviderId (5 Google Play), Payments {@code [{"orderID","Extra":
 * {"OriginalJson","Signature"}}]}: {@code {"Payments":[{"OrderId","Code"}]}}, Code 0 for a paid
 * order. A paid plan gives the account its level for a year and the plan's tracking quota.</td></tr>
 * </table>
 * The donate site's pages ({@code GET /<lang>/index}, {@code /en/thanks}, {@code /en/nevermind})
 * offer the donations as pay links. Tests and the start command reach the service with
 * {@link #of(StandInServer)}.
 */
public class PayService {
    public static final String PATH = "/payapi";
    public static final int GOOGLE_PLAY = 5;
    public static final int TYPE_MEMBERSHIP = 2;
    public static final int MEMBERSHIP_TYPE = 40;
    public static final int ALREADY_MEMBER = -21010510;
    public static final int UNKNOWN_PRODUCT = -21030201;
    public static final int UNKNOWN_CURRENCY = -21030202;
    public static final int UNKNOWN_PROVIDER = -21030203;
    public static final int UNKNOWN_ORDER = -21030401;
    public static final int NOT_PAID = -21030402;

    private static final Map<StandInServer, PayService> SERVICES = new WeakHashMap<>();

    /**
     * Something on sale: the app's sku, its name, the Play Store's product id, the price in dollars
     * (a month, for a plan, as the plans page shows it), and for a plan its level and tracking quota
     * (0 for other products).
     */
    public static final class Product {
        public final String sku;
        public final String name;
        public final String storeSku;
        public final double original;
        public final double price;
        public final int level;
        public final int trackLimit;

        Product(String sku, String name, String storeSku, double original, double price, int level, int trackLimit) {
            this.sku = sku;
            this.name = name;
            this.storeSku = storeSku;
            this.original = original;
            this.price = price;
            this.level = level;
            this.trackLimit = trackLimit;
        }

        boolean isPlan() {
            return level > 0;
        }
    }

    /**
     * An order the app opened: what it buys, for whom (null for a guest), and once paid the Play
     * Store order and purchase token that paid it.
     */
    public static final class Order {
        public final String id;
        public final String gid;
        public final Product product;
        public final int currency;
        public String storeOrderId;
        public String purchaseToken;

        Order(String id, String gid, Product product, int currency) {
            this.id = id;
            this.gid = gid;
            this.product = product;
            this.currency = currency;
        }

        public boolean isPaid() {
            return purchaseToken != null;
        }
    }

    private final StandInServer server;
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    PayService(StandInServer server) {
        this.server = server;
        addProduct(new Product("member.pro.year", "Pro", "pro_1year", 2.99, 1.99, 1, 500));
        addProduct(new Product("member.premium.year", "Premium", "premium_1year", 5.99, 3.99, 2, 1000));
        addProduct(new Product("donate.coffee", "Coffee", "donate_3", 3, 3, 0, 0));
        addProduct(new Product("donate.lunch", "Lunch", "donate_10", 10, 10, 0, 0));
    }

    static PayService register(StandInServer server) {
        final PayService service = new PayService(server);
        server.register(PATH, "getBuyerMembers", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.plans(call);
            }
        });
        server.register(PATH, "purchase", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.purchase(call, state);
            }
        });
        server.register(PATH, "validate", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.validate(call);
            }
        });
        for (final String page : DONATE_PAGES) {
            server.registerFiles(page, new StandInServer.FileSource() {
                @Override
                public StandInServer.StaticFile serve(String path, ServerState state) {
                    return path.equals(page) ? service.donatePage(page) : null;
                }
            });
        }
        synchronized (SERVICES) {
            SERVICES.put(server, service);
        }
        return service;
    }

    /**
     * The pages of the donate site (https://donate.parcels.example/...) that the app's donate
     * screen loads: the start page per language, the thanks page after a paid donation, and the
     * page after a failed one.
     */
    private static final String[] DONATE_PAGES = {"/en/index", "/de/index", "/zh-cn/index", "/en/thanks", "/en/nevermind"};

    /**
     * The start page offers every donation at its price in dollars, each as a pay link the app
     * runs in Google Play ("parcelhub://pay/create?sku&cur&name").
     */
    private synchronized StandInServer.StaticFile donatePage(String path) {
        boolean german = path.startsWith("/de/");
        StringBuilder body = new StringBuilder();
        if (path.endsWith("/thanks")) {
            body.append("<h1>Thank you!</h1><p>Your donation has arrived. It keeps parcel tracking free.</p>");
        } else if (path.endsWith("/nevermind")) {
            body.append("<h1>Never mind</h1><p>Nothing was paid. Thank you for thinking of us.</p>")
                    .append("<p><a href=\"https://donate.parcels.example/en/index\">Try again</a></p>");
        } else {
            body.append(german ? "<h1>Unterst\u00fctze die App</h1><p>Deine Spende h\u00e4lt die Sendungsverfolgung kostenlos.</p>"
                    : "<h1>Support the app</h1><p>Your donation keeps parcel tracking free.</p>");
            for (Product product : products.values()) {
                if (!product.isPlan()) {
                    body.append("<p><a href=\"parcelhub://pay/create?sku=").append(product.sku).append("&cur=usd&name=")
                            .append(product.name).append("\">").append(german ? "Spenden: " : "Donate: ").append(product.name)
                            .append(String.format(Locale.US, " ($%.2f)", product.price)).append("</a></p>");
                }
            }
        }
        return new StandInServer.StaticFile("text/html; charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The pay service of a server, for tests and the start command.
     */
    public static PayService of(StandInServer server) {
        synchronized (SERVICES) {
            return SERVICES.get(server);
        }
    }

    public synchronized void addProduct(Product product) {
        products.put(product.sku, product);
    }

    public synchronized Product getProduct(String sku) {
        return products.get(sku);
    }

    /**
     * The orders opened so far, oldest first.
     */
    public synchronized List<Order> getOrders() {
        return Collections.unmodifiableList(new ArrayList<>(orders.values()));
    }

    /**
     * Gives the account a plan's level until the day given ("yyyy-MM-dd") and its tracking quota,
     * as a paid order does.
     */
    public synchronized void grantPlan(UserService.Account account, Product plan, String until) {
        Map<String, Object> membership = new LinkedHashMap<>();
        membership.put("ml", plan.level);
        membership.put("et", until);
        membership.put("mt", MEMBERSHIP_TYPE);
        synchronized (server.getUsers()) {
            Iterator<Map<String, Object>> old = account.memberships.iterator();
            while (old.hasNext()) {
                if (Integer.valueOf(MEMBERSHIP_TYPE).equals(old.next().get("mt"))) {
                    old.remove();
                }
            }
            account.memberships.add(membership);
        }
        server.getOrders().setTrackLimit(account.gid, plan.trackLimit);
    }

    private static int levelOf(UserService.Account account) {
        for (Map<String, Object> membership : account.memberships) {
            if (Integer.valueOf(MEMBERSHIP_TYPE).equals(membership.get("mt"))) {
                return ((Number) membership.get("ml")).intValue();
            }
        }
        return 0;
    }

    /**
     * The tag goes before the price, as the app writes it ("$19.99").
     */
    private static String tagOf(int currency) {
        return currency == 1 ? "¥" : currency == 2 ? "$" : null;
    }

    /**
     * A dollar price in the currency: yuan at seven to the dollar, rounded to whole yuan.
     */
    private static double priceIn(int currency, double dollars) {
        return currency == 1 ? Math.round(dollars * 7) : dollars;
    }

    private static int intParam(Call call, String name, int missing) {
        JsonElement value = call.param(name);
        try {
            return value == null || value.isJsonNull() ? missing : value.getAsInt();
        } catch (RuntimeException e) {
            return missing;
        }
    }

    private synchronized Reply plans(Call call) {
        int currency = intParam(call, "currency", -1);
        String tag = tagOf(currency);
        if (tag == null) {
            return Reply.error(UNKNOWN_CURRENCY, "Unknown currency");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.isPlan()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("original", priceIn(currency, product.original));
                item.put("price", priceIn(currency, product.price));
                item.put("sku", product.sku);
                item.put("tag", tag);
                item.put("key", 4000 + product.level);
                list.add(item);
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("list", list);
        return Reply.ok(json);
    }

    private synchronized Reply purchase(Call call, ServerState state) {
        int currency = intParam(call, "currency", -1);
        if (tagOf(currency) == null) {
            return Reply.error(UNKNOWN_CURRENCY, "Unknown currency");
        }
        JsonElement skuList = call.param("skuList");
        if (skuList == null || !skuList.isJsonArray() || skuList.getAsJsonArray().size() != 1
                || !skuList.getAsJsonArray().get(0).isJsonObject()) {
            return Reply.error(UNKNOWN_PRODUCT, "One product per order");
        }
        JsonObject item = skuList.getAsJsonArray().get(0).getAsJsonObject();
        Product product = item.has("sku") && !item.get("sku").isJsonNull() ? products.get(item.get("sku").getAsString()) : null;
        if (product == null) {
            return Reply.error(UNKNOWN_PRODUCT, "No such product");
        }
        UserService.Account account = server.getUsers().signedIn(call, state);
        boolean plan = intParam(call, "type", 0) == TYPE_MEMBERSHIP;
        if (plan != product.isPlan()) {
            return Reply.error(UNKNOWN_PRODUCT, "No such product");
        }
        if (plan) {
            if (account == null) {
                return UserService.sessionExpired();
            }
            if (levelOf(account) >= product.level) {
                return Reply.error(ALREADY_MEMBER, "Already a member at this level");
            }
        }
        Order order = new Order("PO" + (100000 + state.nextId()), account == null ? null : account.gid, product, currency);
        orders.put(order.id, order);
        Map<String, Object> sku = new LinkedHashMap<>();
        sku.put("storeSku", product.storeSku);
        List<Map<String, Object>> skus = new ArrayList<>();
        skus.add(sku);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", order.id);
        detail.put("skuList", skus);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("order", detail);
        return Reply.ok(json);
    }

    private synchronized Reply validate(Call call) {
        if (intParam(call, "ProviderId", -1) != GOOGLE_PLAY) {
            return Reply.error(UNKNOWN_PROVIDER, "Unknown payment provider");
        }
        JsonElement payments = call.param("Payments");
        List<Map<String, Object>> answers = new ArrayList<>();
        if (payments != null && payments.isJsonArray()) {
            for (JsonElement element : payments.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject payment = element.getAsJsonObject();
                String orderId = string(payment, "orderID");
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("OrderId", orderId);
                answer.put("Code", check(orderId, payment.get("Extra")));
                answers.add(answer);
            }
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("Payments", answers);
        return Reply.ok(json);
    }

    /**
     * 0 when the Play purchase pays the order (again 0 for the same purchase sent twice).
     */
    private int check(String orderId, JsonElement extra) {
        Order order = orderId == null ? null : orders.get(orderId);
        if (order == null) {
            return UNKNOWN_ORDER;
        }
        if (extra == null || !extra.isJsonObject()) {
            return NOT_PAID;
        }
        String signature = string(extra.getAsJsonObject(), "Signature");
        JsonObject purchase;
        try {
            purchase = JsonParser.parseString(string(extra.getAsJsonObject(), "OriginalJson")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException | NullPointerException e) {
            return NOT_PAID;
        }
        String token = purchase.has("purchaseToken") ? string(purchase, "purchaseToken") : string(purchase, "token");
        boolean matches = signature != null && !signature.isEmpty() && token != null
                && order.id.equals(string(purchase, "developerPayload"))
                && order.product.storeSku.equals(string(purchase, "productId"))
                && purchase.has("purchaseState") && purchase.get("purchaseState").getAsInt() == 0;
        if (!matches || order.isPaid() && !token.equals(order.purchaseToken)) {
            return NOT_PAID;
        }
        if (!order.isPaid()) {
            order.purchaseToken = token;
            order.storeOrderId = string(purchase, "orderId");
            UserService.Account account = order.gid == null ? null : accountByGid(order.gid);
            if (order.product.isPlan() && account != null) {
                grantPlan(account, order.product, yearFromNow());
            }
        }
        return 0;
    }

    private UserService.Account accountByGid(String gid) {
        for (UserService.Account account : server.getUsers().getAccounts().values()) {
            if (account.gid.equals(gid)) {
                return account;
            }
        }
        return null;
    }

    private static String yearFromNow() {
        Calendar until = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US);
        until.add(Calendar.YEAR, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(until.getTime());
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
