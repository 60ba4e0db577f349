/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The order service of {@code /orderapi}: the tracking numbers each account keeps in the cloud and
 * how many of them it may keep active. Every call needs a session (else Code -6).
 * <p>
 * Methods and their Param (keys as the app's BuyerApi writes them):
 * <table>
 * <tr><td>GetTrackLimitAmount</td><td>-: {@code {"cnum"}}, the account's tracking quota
 * ({@link #DEFAULT_LIMIT} unless {@link #setTrackLimit(String, int)} gave it another).</td></tr>
 * <tr><td>GetOrderByUser</td><td>- : {@code {"TrackInfos":[{"no","ut"}]}} of every kept number;
 * TrackNos: {@code {"TrackInfos":[order...]}} of those among them that are kept.</td></tr>
 * <tr><td>SetOrderTrackNo</td><td>TrackInfos: {@code [{"no","rm","w1","w2","ts","isa","isw1u",
 * "isw2u","tag","ot"}]}, ot 1 new, 2 changed, 4 deleted: {@code {"SuccessTrackInfos",
 * "FailedTrackInfos"}}. A new number past the quota fails.</td></tr>
 * <tr><td>GetOrderInfoById</td><td>tid: {@code {"order":{"tid","source","otime","pt","opn","ptoid",
 * "oimgurl"}}}, the shop order the number belongs to.</td></tr>
 * <tr><td>SaveOrderInfo</td><td>tid, pt, ptoid, opn, otime (a date as Gson writes it): keeps the
 * shop order's platform, label, reference and date.</td></tr>
 * </table>
 * A kept order is the snapshot the app sent, with "ut", the time of its last change, and "tid", the
 * id the service gave it when it first came. Tests put a
 * number in an account's cloud as another phone would with {@link #keep(String, String, String)}.
 */
public class OrderService {
    public static final String PATH = "/orderapi";
    public static final int DEFAULT_LIMIT = 40;
    public static final int NEW = 1;
    public static final int DELETED = 4;

    private final StandInServer server;
    /** The kept orders by account gid, then by number. */
    private final Map<String, Map<String, JsonObject>> orders = new HashMap<>();
    private final Map<String, Integer> limits = new HashMap<>();
    /** The shop order of each kept number by its tid. */
    private final Map<String, JsonObject> orderInfos = new HashMap<>();
    private int lastTid;

    OrderService(StandInServer server) {
        this.server = server;
    }

    static OrderService register(StandInServer server) {
        final OrderService service = new OrderService(server);
        server.register(PATH, "GetTrackLimitAmount", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.limit(call, state);
            }
        });
        server.register(PATH, "GetOrderByUser", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.query(call, state);
            }
        });
        server.register(PATH, "SetOrderTrackNo", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.submit(call, state);
            }
        });
        server.register(PATH, "GetOrderInfoById", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.orderInfo(call, state);
            }
        });
        server.register(PATH, "SaveOrderInfo", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.saveOrderInfo(call, state);
            }
        });
        server.setOrders(service);
        return service;
    }

    /**
     * Gives the account another tracking quota, as a plan does.
     */
    public synchronized void setTrackLimit(String gid, int limit) {
        limits.put(gid, limit);
    }

    /**
     * Keeps a number in the account's cloud as another phone of the account does: the snapshot
     * such a phone sends for a new number (no carrier chosen, not archived), changed now.
     */
    public synchronized void keep(String gid, String number, String remark) {
        JsonObject order = new JsonObject();
        order.addProperty("no", number);
        order.addProperty("rm", remark);
        order.addProperty("w1", 0);
        order.addProperty("w2", 0);
        order.addProperty("ts", 0);
        order.addProperty("isa", false);
        order.addProperty("isw1u", false);
        order.addProperty("isw2u", false);
        order.addProperty("ut", now());
        order.addProperty("tid", newTid());
        ordersOf(gid).put(number, order);
    }

    /**
     * The numbers the account keeps in the cloud, in the order they came.
     */
    public synchronized List<String> numbersOf(String gid) {
        Map<String, JsonObject> kept = orders.get(gid);
        return kept == null ? new ArrayList<String>() : new ArrayList<>(kept.keySet());
    }

    /**
     * A copy of the shop order of a number the account keeps, or null when it keeps no such number.
     */
    public synchronized JsonObject orderInfoOf(String gid, String number) {
        JsonObject order = ordersOf(gid).get(number);
        JsonObject info = order == null || !order.has("tid") ? null : orderInfos.get(order.get("tid").getAsString());
        return info == null ? null : info.deepCopy();
    }

    private synchronized Reply limit(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return Reply.error(UserService.SESSION_EXPIRED, "Not signed in");
        }
        Map<String, Object> json = new HashMap<>();
        json.put("cnum", limitOf(account.gid));
        return Reply.ok(json);
    }

    private int limitOf(String gid) {
        Integer limit = limits.get(gid);
        return limit == null ? DEFAULT_LIMIT : limit;
    }

    private synchronized Reply query(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return Reply.error(UserService.SESSION_EXPIRED, "Not signed in");
        }
        Map<String, JsonObject> kept = ordersOf(account.gid);
        JsonElement asked = call.param("TrackNos");
        JsonArray infos = new JsonArray();
        if (asked == null || !asked.isJsonArray()) {
            for (JsonObject order : kept.values()) {
                JsonObject summary = new JsonObject();
                summary.add("no", order.get("no"));
                summary.add("ut", order.get("ut"));
                infos.add(summary);
            }
        } else {
            for (JsonElement number : asked.getAsJsonArray()) {
                JsonObject order = kept.get(number.getAsString());
                if (order != null) {
                    infos.add(order);
                }
            }
        }
        JsonObject json = new JsonObject();
        json.add("TrackInfos", infos);
        return Reply.ok(json);
    }

    private synchronized Reply submit(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return Reply.error(UserService.SESSION_EXPIRED, "Not signed in");
        }
        Map<String, JsonObject> kept = ordersOf(account.gid);
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        JsonElement infos = call.param("TrackInfos");
        if (infos != null && infos.isJsonArray()) {
            for (JsonElement element : infos.getAsJsonArray()) {
                JsonObject order = element.getAsJsonObject().deepCopy();
                String number = order.has("no") ? order.get("no").getAsString() : null;
                int step = order.has("ot") ? order.get("ot").getAsInt() : 0;
                order.remove("ot");
                if (number == null || number.isEmpty()) {
                    failed.add(order);
                } else if (step == DELETED) {
                    kept.remove(number);
                    success.add(order);
                } else if (!kept.containsKey(number) && kept.size() >= limitOf(account.gid)) {
                    failed.add(order);
                } else {
                    order.addProperty("ut", now());
                    order.addProperty("tid", kept.containsKey(number) ? kept.get(number).get("tid").getAsString() : newTid());
                    kept.put(number, order);
                    success.add(order);
                }
            }
        }
        JsonObject json = new JsonObject();
        json.add("SuccessTrackInfos", success);
        json.add("FailedTrackInfos", failed);
        return Reply.ok(json);
    }

    private String newTid() {
        String tid = "T" + (++lastTid);
        JsonObject info = new JsonObject();
        info.addProperty("tid", tid);
        info.addProperty("source", 0);
        orderInfos.put(tid, info);
        return tid;
    }

    /**
     * The shop order of one of the signed-in account's numbers, or null.
     */
    private JsonObject ownOrderInfo(UserService.Account account, String tid) {
        for (JsonObject order : ordersOf(account.gid).values()) {
            if (order.has("tid") && order.get("tid").getAsString().equals(tid)) {
                return orderInfos.get(tid);
            }
        }
        return null;
    }

    private synchronized Reply orderInfo(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return Reply.error(UserService.SESSION_EXPIRED, "Not signed in");
        }
        JsonObject info = ownOrderInfo(account, call.paramString("tid"));
        if (info == null) {
            return Reply.error(StandInServer.CODE_BAD_REQUEST, "No such order");
        }
        JsonObject json = new JsonObject();
        json.add("order", info);
        return Reply.ok(json);
    }

    private synchronized Reply saveOrderInfo(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return Reply.error(UserService.SESSION_EXPIRED, "Not signed in");
        }
        JsonObject info = ownOrderInfo(account, call.paramString("tid"));
        if (info == null) {
            return Reply.error(StandInServer.CODE_BAD_REQUEST, "No such order");
        }
        for (String key : new String[] {"pt", "ptoid", "opn"}) {
            JsonElement value = call.param(key);
            if (value != null && !value.isJsonNull()) {
                info.add(key, value);
            }
        }
        JsonElement time = call.param("otime");
        if (time != null && !time.isJsonNull()) {
            Date date = new Gson().fromJson(time, Date.class);
            info.addProperty("otime", format(date));
        }
        return Reply.ok(new JsonObject());
    }

    private Map<String, JsonObject> ordersOf(String gid) {
        Map<String, JsonObject> kept = orders.get(gid);
        if (kept == null) {
            kept = new LinkedHashMap<>();
            orders.put(gid, kept);
        }
        return kept;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * A shop order's date as the app reads it, in the phone's time zone.
     */
    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
