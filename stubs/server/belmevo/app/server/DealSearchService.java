/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The search, favourite-store and visit-history methods of the deals service, {@code /dealsapi},
 * over the catalogue and follows of {@link DealService}:
 * <ul>
 * <li>GetSearchDataList: how many stores, deals and products match {@code searchText} in the
 * call's area; the result page then lists each with the "Search" module of DealService, so the
 * counts and the lists agree.</li>
 * <li>GetSearchPrompt: the names of the stores, products and deals that contain
 * {@code SearchText}, stores first, each once, at most {@code pageCount}.</li>
 * <li>GetFavoriteMerchant: the stores the account follows, newest follow first;
 * GetRecommendFavoriteMerchant: the recommended stores of the area it does not follow yet.</li>
 * <li>Redirect (taking over DealService's, which still answers it): every visit made with a
 * session is kept in the account's history, newest first; GetAccessHistory pages it,
 * DelAccessHistory removes one record by its id, DelAllAccessHistory all of them.</li>
 * </ul>
 * The follow list and the history need a session; without one they answer
 * {@link DealService#CODE_NOT_SIGNED_IN}.
 */
public class DealSearchService {
    private static final Map<StandInServer, DealSearchService> SERVICES = new WeakHashMap<>();

    /**
     * One visit: the record's id, the item's kind in the history's terms (1 store, 2 product,
     * 3 deal), the item, the area it was opened in and when.
     */
    static final class Visit {
        String id;
        int kind;
        String itemId;
        int area;
        long time;
    }

    private final DealService deals;
    /** The visits of each account, newest first. */
    private final Map<String, List<Visit>> history = new HashMap<>();

    DealSearchService(DealService deals) {
        this.deals = deals;
    }

    /**
     * Registers the methods; call after DealService.register, whose Redirect this wraps.
     */
    static DealSearchService register(StandInServer server) {
        final DealSearchService service = new DealSearchService(DealService.of(server));
        server.register(DealService.PATH, "GetSearchDataList", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.counts(call));
            }
        });
        server.register(DealService.PATH, "GetSearchPrompt", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return Reply.ok(service.prompts(call));
            }
        });
        server.register(DealService.PATH, "GetFavoriteMerchant", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.followed(call, state);
            }
        });
        server.register(DealService.PATH, "GetRecommendFavoriteMerchant", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.recommended(call, state);
            }
        });
        server.register(DealService.PATH, "Redirect", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.redirect(call, state);
            }
        });
        server.register(DealService.PATH, "GetAccessHistory", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.visits(call, state);
            }
        });
        server.register(DealService.PATH, "DelAccessHistory", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.deleteVisit(call, state);
            }
        });
        server.register(DealService.PATH, "DelAllAccessHistory", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.clearVisits(call, state);
            }
        });
        synchronized (SERVICES) {
            SERVICES.put(server, service);
        }
        return service;
    }

    /**
     * The search service of a server, for tests to look at what the app did.
     */
    public static DealSearchService of(StandInServer server) {
        synchronized (SERVICES) {
            return SERVICES.get(server);
        }
    }

    /**
     * The ids of the items in the account's history, newest first.
     */
    public synchronized List<String> historyOf(String account) {
        List<String> ids = new ArrayList<>();
        List<Visit> visits = history.get(account);
        if (visits != null) {
            for (Visit visit : visits) {
                ids.add(visit.itemId);
            }
        }
        return ids;
    }

    // region search

    /**
     * The "Search" lists of DealService for the text, whole: stores, deals, products.
     */
    private List<List<Map<String, Object>>> found(Call call, String text) {
        JsonObject param = new JsonObject();
        param.addProperty("module", "Search");
        param.addProperty("q.C_T", encode(text));
        param.addProperty("site", String.valueOf(area(call)));
        param.addProperty("pageNum", "1");
        param.addProperty("pageSize", String.valueOf(Integer.MAX_VALUE / 2));
        Call search = new Call(call.getServicePath(), call.getMethod(), call.getVersion(), param, call.getCookies());
        List<List<Map<String, Object>>> lists = new ArrayList<>();
        lists.add(deals.stores(search, false));
        lists.add(deals.links(search));
        lists.add(deals.products(search));
        return lists;
    }

    synchronized Map<String, Object> counts(Call call) {
        String text = call.paramString("searchText");
        Map<String, Object> answer = new LinkedHashMap<>();
        List<List<Map<String, Object>>> lists = found(call, text == null ? "" : text);
        answer.put("MerCount", lists.get(0).size());
        answer.put("LinkCount", lists.get(1).size());
        answer.put("ProCount", lists.get(2).size());
        return answer;
    }

    synchronized List<Map<String, Object>> prompts(Call call) {
        String text = call.paramString("SearchText");
        List<Map<String, Object>> answer = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return answer;
        }
        int limit = number(call.paramString("pageCount"), 10);
        Set<String> names = new LinkedHashSet<>();
        List<List<Map<String, Object>>> lists = found(call, text);
        String[] nameKeys = {"m_n", "l_n", "p_n"};
        // Stores first, then products, then deals: the order a person looks for them in.
        for (int list : new int[]{0, 2, 1}) {
            for (Map<String, Object> item : lists.get(list)) {
                Object name = item.get(nameKeys[list]);
                if (name != null) {
                    names.add(name.toString());
                }
            }
        }
        for (String name : names) {
            if (answer.size() >= limit) {
                break;
            }
            Map<String, Object> prompt = new LinkedHashMap<>();
            prompt.put("pt", name);
            answer.add(prompt);
        }
        return answer;
    }

    // endregion

    // region favourite stores

    synchronized Reply followed(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(DealService.CODE_NOT_SIGNED_IN, "Please sign in");
        }
        List<String> ids = new ArrayList<>(deals.followsOf(account));
        Collections.reverse(ids);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (String id : ids) {
            DealService.Store store = deals.store(id);
            if (store != null) {
                answer.add(favoriteJson(store, call));
            }
        }
        return Reply.ok(DealService.page(answer, call));
    }

    synchronized Reply recommended(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(DealService.CODE_NOT_SIGNED_IN, "Please sign in");
        }
        List<String> followed = deals.followsOf(account);
        JsonObject param = new JsonObject();
        param.addProperty("site", String.valueOf(area(call)));
        param.addProperty("pageNum", "1");
        param.addProperty("pageSize", String.valueOf(Integer.MAX_VALUE / 2));
        Call all = new Call(call.getServicePath(), call.getMethod(), call.getVersion(), param, call.getCookies());
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Map<String, Object> item : deals.stores(all, true)) {
            DealService.Store store = deals.store(String.valueOf(item.get("m_id")));
            if (store != null && !followed.contains(store.id)) {
                answer.add(favoriteJson(store, call));
            }
        }
        return Reply.ok(DealService.page(answer, call));
    }

    /**
     * A store as the favourites list reads it: "mer" the store ("mi" its picture), "ccd" the area
     * it is shown in (the call's when the store is listed there, else its first; the app offers to
     * switch to it), "lcd" the language, "sta" whether the store is still open (every store of
     * the catalogue is).
     */
    private static Map<String, Object> favoriteJson(DealService.Store store, Call call) {
        int area = area(call);
        boolean here = store.areas.isEmpty() || store.areas.contains(area);
        Map<String, Object> merchant = new LinkedHashMap<>();
        merchant.put("md", store.id);
        merchant.put("mn", store.name);
        merchant.put("des", store.description);
        merchant.put("mi", "https://img.deals.example" + DealService.IMAGE_PREFIX + "store/" + store.id + ".png");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("mer", merchant);
        item.put("ccd", here ? area : store.areas.iterator().next());
        String language = call.paramString("langCode");
        item.put("lcd", language == null ? "en" : language);
        item.put("sta", true);
        return item;
    }

    // endregion

    // region visit history

    /**
     * DealService's Redirect; a visit it answers is kept in the history of the session's account.
     */
    synchronized Reply redirect(Call call, ServerState state) {
        Reply reply = deals.redirect(call);
        String account = state.sessionAccount(call);
        if (reply.getCode() != StandInServer.CODE_OK || account == null) {
            return reply;
        }
        String type = call.paramString("t");
        Visit visit = new Visit();
        visit.id = String.valueOf(state.nextId());
        visit.kind = "1".equals(type) ? 1 : "3".equals(type) ? 2 : 3;
        visit.itemId = call.paramString("id");
        visit.area = area(call);
        visit.time = System.currentTimeMillis();
        List<Visit> visits = history.get(account);
        if (visits == null) {
            visits = new ArrayList<>();
            history.put(account, visits);
        }
        visits.add(0, visit);
        return reply;
    }

    synchronized Reply visits(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(DealService.CODE_NOT_SIGNED_IN, "Please sign in");
        }
        List<Map<String, Object>> answer = new ArrayList<>();
        List<Visit> visits = history.get(account);
        if (visits != null) {
            for (Visit visit : visits) {
                Map<String, Object> model = modelOf(visit);
                if (model == null) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pid", visit.id);
                item.put("dtp", visit.kind);
                item.put("ccd", visit.area);
                item.put("acd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(visit.time)));
                item.put("model", model);
                answer.add(item);
            }
        }
        return Reply.ok(DealService.page(answer, call));
    }

    /**
     * The visited item: a store {"md","mn","des"}, a product {"p_id","p_n","m_n"} or a deal
     * {"l_id","l_n","m_n"}; null when it is no longer in the catalogue.
     */
    private Map<String, Object> modelOf(Visit visit) {
        Map<String, Object> model = new LinkedHashMap<>();
        if (visit.kind == 1) {
            DealService.Store store = deals.store(visit.itemId);
            if (store == null) {
                return null;
            }
            model.put("md", store.id);
            model.put("mn", store.name);
            model.put("des", store.description);
        } else if (visit.kind == 2) {
            DealService.Product product = deals.product(visit.itemId);
            if (product == null) {
                return null;
            }
            model.put("p_id", product.id);
            model.put("p_n", product.name);
            model.put("m_n", product.store.name);
        } else {
            DealService.Link link = deals.link(visit.itemId);
            if (link == null) {
                return null;
            }
            model.put("l_id", link.id);
            model.put("l_n", link.name);
            model.put("m_n", link.store.name);
        }
        return model;
    }

    synchronized Reply deleteVisit(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(DealService.CODE_NOT_SIGNED_IN, "Please sign in");
        }
        String id = call.paramString("id");
        List<Visit> visits = history.get(account);
        if (visits != null) {
            for (int i = 0; i < visits.size(); i++) {
                if (visits.get(i).id.equals(id)) {
                    visits.remove(i);
                    return Reply.ok(null);
                }
            }
        }
        return Reply.error(DealService.CODE_NO_SUCH_ITEM, "This record was not found");
    }

    synchronized Reply clearVisits(Call call, ServerState state) {
        String account = state.sessionAccount(call);
        if (account == null) {
            return Reply.error(DealService.CODE_NOT_SIGNED_IN, "Please sign in");
        }
        history.remove(account);
        return Reply.ok(null);
    }

    // endregion

    private static int area(Call call) {
        String site = call.paramString("site");
        if (site == null || site.isEmpty()) {
            site = call.paramString("countryCode");
        }
        return number(site, 0);
    }

    private static int number(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
