/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The tracking-email addresses of {@code /orderapi}: the addresses from which an account's
 * shipping mails are read for tracking numbers. An address joins the list once the code mailed to
 * it (through the user service's outbox) is entered. Every call needs a session (else Code -6).
 * <p>
 * Methods and their Param (keys as the app's BuyerApi writes them):
 * <table>
 * <tr><td>GetTrackEmail</td><td>-: {@code {"emails":[{"id","e"}],"maxcount"}}.</td></tr>
 * <tr><td>SendTrackEmailCode</td><td>e, isin: mails a code to the address. An address another
 * account keeps or signs in with (-11010406) needs isin true, the user's confirmation that it is
 * theirs; so does mailing another code to an address that has one waiting (-11010407).</td></tr>
 * <tr><td>SaveTrackEmail</td><td>e, c: the code mailed to the address; the address joins the
 * list (and leaves another account's).</td></tr>
 * <tr><td>DelTrackEmail</td><td>id: removes the address from the list.</td></tr>
 * </table>
 */
public class TrackEmailService {
    public static final String PATH = "/orderapi";
    public static final int MAX_COUNT = 5;
    public static final int ALREADY_IN_LIST = -11010404;
    public static final int LIST_FULL = -11010405;
    public static final int USED_BY_OTHER = -11010406;
    public static final int CODE_WAITING = -11010407;
    public static final int NO_SUCH_ADDRESS = -11010408;

    private final StandInServer server;
    /** The addresses of each account by its gid, by id. */
    private final Map<String, Map<String, String>> lists = new HashMap<>();
    /** The addresses a code went to that are not confirmed yet, by account gid. */
    private final Map<String, Set<String>> waiting = new HashMap<>();
    private long nextId = 1;

    TrackEmailService(StandInServer server) {
        this.server = server;
    }

    static TrackEmailService register(StandInServer server) {
        final TrackEmailService service = new TrackEmailService(server);
        server.register(PATH, "GetTrackEmail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.list(call, state);
            }
        });
        server.register(PATH, "SendTrackEmailCode", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.sendCode(call, state);
            }
        });
        server.register(PATH, "SaveTrackEmail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.save(call, state);
            }
        });
        server.register(PATH, "DelTrackEmail", new MethodHandler() {
            @Override
            public Reply handle(Call call, ServerState state) {
                return service.delete(call, state);
            }
        });
        server.getUsers().setTrackEmails(service);
        return service;
    }

    /**
     * The addresses the account keeps, in the order they were added.
     */
    public synchronized List<String> addressesOf(String email) {
        UserService.Account account = server.getUsers().getAccount(email);
        return account == null ? new ArrayList<String>() : new ArrayList<>(listOf(account).values());
    }

    /**
     * Adds an address to the account's list as a confirmed one.
     */
    public synchronized void add(String email, String address) {
        listOf(server.getUsers().getAccount(email)).put(String.valueOf(nextId++), address.trim());
    }

    private Map<String, String> listOf(UserService.Account account) {
        Map<String, String> list = lists.get(account.gid);
        if (list == null) {
            list = new LinkedHashMap<>();
            lists.put(account.gid, list);
        }
        return list;
    }

    private Set<String> waitingOf(UserService.Account account) {
        Set<String> set = waiting.get(account.gid);
        if (set == null) {
            set = new TreeSet<>();
            waiting.put(account.gid, set);
        }
        return set;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ENGLISH);
    }

    /**
     * The gid of the account whose list holds the address, or null.
     */
    private String keeperOf(String email) {
        for (Map.Entry<String, Map<String, String>> entry : lists.entrySet()) {
            for (String kept : entry.getValue().values()) {
                if (key(kept).equals(key(email))) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    private synchronized Reply list(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return UserService.sessionExpired();
        }
        List<Map<String, Object>> emails = new ArrayList<>();
        for (Map.Entry<String, String> entry : listOf(account).entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", entry.getKey());
            item.put("e", entry.getValue());
            emails.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("emails", emails);
        answer.put("maxcount", MAX_COUNT);
        return Reply.ok(answer);
    }

    /**
     * Null when the address may join the account's list, else the refusal.
     */
    private Reply checkAddress(UserService.Account account, String email, boolean confirmed) {
        Reply invalid = UserService.checkEmail(email);
        if (invalid != null) {
            return invalid;
        }
        for (String kept : listOf(account).values()) {
            if (key(kept).equals(key(email))) {
                return Reply.error(ALREADY_IN_LIST, "This address is already in your list");
            }
        }
        if (listOf(account).size() >= MAX_COUNT) {
            return Reply.error(LIST_FULL, "You can add at most " + MAX_COUNT + " addresses");
        }
        if (!confirmed) {
            String keeper = keeperOf(email);
            UserService.Account owner = server.getUsers().getAccount(email);
            if ((keeper != null && !keeper.equals(account.gid)) || (owner != null && owner != account)) {
                return Reply.error(USED_BY_OTHER, "This address is used by another account");
            }
            if (waitingOf(account).contains(key(email))) {
                return Reply.error(CODE_WAITING, "A code was already sent to this address");
            }
        }
        return null;
    }

    private synchronized Reply sendCode(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return UserService.sessionExpired();
        }
        String email = call.paramString("e");
        Reply refused = checkAddress(account, email, "true".equalsIgnoreCase(call.paramString("isin")));
        if (refused == null) {
            refused = server.getUsers().mailCodeTo(call, email.trim(), UserService.CODE_TRACK_EMAIL);
        }
        if (refused != null) {
            return refused;
        }
        waitingOf(account).add(key(email));
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    private synchronized Reply save(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return UserService.sessionExpired();
        }
        String email = call.paramString("e");
        Reply refused = checkAddress(account, email, true);
        if (refused == null) {
            refused = server.getUsers().spendCode(email, UserService.CODE_TRACK_EMAIL, call.paramString("c"));
        }
        if (refused != null) {
            return refused;
        }
        // A confirmed address leaves the list of whichever account kept it before.
        for (Map<String, String> list : lists.values()) {
            for (Iterator<String> it = list.values().iterator(); it.hasNext(); ) {
                if (key(it.next()).equals(key(email))) {
                    it.remove();
                }
            }
        }
        waitingOf(account).remove(key(email));
        listOf(account).put(String.valueOf(nextId++), email.trim());
        return Reply.ok(new LinkedHashMap<String, Object>());
    }

    private synchronized Reply delete(Call call, ServerState state) {
        UserService.Account account = server.getUsers().signedIn(call, state);
        if (account == null) {
            return UserService.sessionExpired();
        }
        if (listOf(account).remove(call.paramString("id")) == null) {
            return Reply.error(NO_SUCH_ADDRESS, "This address is not in your list");
        }
        return Reply.ok(null);
    }
}
