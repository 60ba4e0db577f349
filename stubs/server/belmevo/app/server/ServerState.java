/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * What the stand-in backend remembers between calls. The session is the "uid" cookie, as for the
 * app's own servers: a sign-in opens one for an account, and every later call finds the account
 * by it. Feature handlers keep their own data here next to it.
 */
public class ServerState {
    public static final String SESSION_COOKIE = "uid";
    private final Map<String, String> sessions = new HashMap<>();
    private long nextId = 1;

    /**
     * A new id, unique within this server.
     */
    public long nextId() {
        return nextId++;
    }

    /**
     * Opens a session for the account and sets its cookie on the call's answer. Cookie values hold
     * no '=' or ';', since the app saves its cookies as "a=1;b=2".
     */
    public String openSession(Call call, String accountId) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(uid, accountId);
        call.setCookie(SESSION_COOKIE, uid);
        return uid;
    }

    /**
     * The account of the call's session, or null when it has none or the session was closed.
     */
    public String sessionAccount(Call call) {
        String uid = call.getCookie(SESSION_COOKIE);
        return uid == null ? null : sessions.get(uid);
    }

    /**
     * Closes the call's session and deletes its cookie with the answer.
     */
    public void closeSession(Call call) {
        String uid = call.getCookie(SESSION_COOKIE);
        if (uid != null) {
            sessions.remove(uid);
        }
        call.setCookie(SESSION_COOKIE, null);
    }
}
