/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in backend server. It listens on the loopback address and answers every service of
 * the app by path, whatever host the app had in mind (the network layer's base-URL setting sends
 * all of them here):
 * <ul>
 * <li>{@code POST /<service>/call} with {@code {"Method","Version","SourceType","Param"}}: the
 * handler registered for that service and Method answers {@code {"Code","Message","Json"}}, always
 * with HTTP 200; an unknown service or Method gets Code {@link #CODE_UNKNOWN_METHOD}, a body that
 * is no envelope Code {@link #CODE_BAD_REQUEST}.</li>
 * <li>{@code GET /<service>/<method>/<version>?k=v&...}: the same handlers, with the query as
 * Param (the deal reads).</li>
 * <li>{@code GET} of a registered file path: that file (remote configuration files).</li>
 * </ul>
 * Method names match case-insensitively. Calls are handled one at a time, so handlers share
 * {@link ServerState} without further locking.
 */
public class StandInServer {
    public static final int CODE_OK = 0;
    public static final int CODE_UNKNOWN_METHOD = -1;
    public static final int CODE_BAD_REQUEST = -2;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    static final String JSON_TYPE = "application/json; charset=utf-8";

    private final ServerState state = new ServerState();
    private final Map<String, Map<String, MethodHandler>> services = new ConcurrentHashMap<>();
    private final Map<String, StaticFile> files = new ConcurrentHashMap<>();
    private final Map<String, FileSource> fileTrees = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final AtomicInteger inFlight = new AtomicInteger();
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer() {
        registerStartupFiles();
        StartupService.register(this);
        DealService.register(this);
        DealSearchService.register(this);
        UserService.register(this);
        PartnerShopService.register(this);
        SettingsService.register(this);
        TrackService.register(this);
        MessageService.register(this);
        OrderService.register(this);
        TrackEmailService.register(this);
        PayService.register(this);
        SitePages.register(this);
    }

    /**
     * What the start of the app fetches besides RPC calls.
     */
    private void registerStartupFiles() {
        // The social login types switched off remotely: none.
        registerFile("/v5r/appres/android/oauthconfig.json", JSON_TYPE, "[]");
    }

    /**
     * Computes the file at a path below a registered prefix, when it is asked for; null answers 404.
     */
    public interface FileSource {
        /**
         * @param path the path asked for, with the prefix
         */
        StaticFile serve(String path, ServerState state);
    }

    /**
     * Answers every request to one path that speaks no envelope (the tracking lookup, the captcha,
     * the translator), whatever its verb: the query comes decoded, the body as text. Null answers
     * 404.
     */
    public interface Endpoint {
        StaticFile answer(String verb, Map<String, String> query, String body, String remoteAddress, ServerState state);
    }

    /**
     * Registers the endpoint at the path, e.g. "/restapi/lookup".
     */
    public StandInServer registerEndpoint(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
        return this;
    }

    /**
     * Starts on a free port.
     */
    public StandInServer start() throws IOException {
        return start(0);
    }

    public synchronized StandInServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new Dispatcher());
        executor = Executors.newSingleThreadExecutor();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * For example "http://127.0.0.1:43125"; what the app's base-URL setting is given.
     */
    public String getBaseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort();
    }

    /**
     * Requests being answered right now; the app is quiet only when this is 0.
     */
    public int inFlight() {
        return inFlight.get();
    }

    public ServerState getState() {
        return state;
    }

    private StartupService startup;

    /**
     * The remote configuration, splash pictures and delivery areas.
     */
    public StartupService getStartup() {
        return startup;
    }

    void setStartup(StartupService startup) {
        this.startup = startup;
    }

    private TrackService track;

    /**
     * The parcels, the lookup's firewall and the translator stand-in.
     */
    public TrackService getTrack() {
        return track;
    }

    void setTrack(TrackService track) {
        this.track = track;
    }

    private OrderService orders;

    /**
     * The tracking numbers each account keeps in the cloud and its tracking quota.
     */
    public OrderService getOrders() {
        return orders;
    }

    void setOrders(OrderService orders) {
        this.orders = orders;
    }

    private MessageService messages;

    /**
     * The in-app messages of each account.
     */
    public MessageService getMessages() {
        return messages;
    }

    void setMessages(MessageService messages) {
        this.messages = messages;
    }

    private UserService users;

    /**
     * The accounts, mailed codes, sessions and social sign-in of the user service.
     */
    public UserService getUsers() {
        return users;
    }

    void setUsers(UserService users) {
        this.users = users;
    }

    /**
     * Registers the handler of one Method of the service at the given path, e.g. "/userapi".
     */
    public StandInServer register(String servicePath, String method, MethodHandler handler) {
        Map<String, MethodHandler> handlers = services.get(servicePath);
        if (handlers == null) {
            handlers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            services.put(servicePath, handlers);
        }
        synchronized (handlers) {
            handlers.put(method, handler);
        }
        return this;
    }

    /**
     * A data file or folder beside the server's sources, found from the working directory (the
     * project's root for the tests and the start command).
     */
    static File dataFile(String name) {
        return new File("stubs/server/" + StandInServer.class.getPackage().getName().replace('.', '/') + "/" + name);
    }

    public StandInServer registerFile(String path, String contentType, String content) {
        files.put(path, new StaticFile(contentType, content.getBytes(UTF_8)));
        return this;
    }

    /**
     * Registers a source that computes the files at every path starting with the prefix, e.g.
     * "/res/app/android/splash/"; the longest matching prefix serves.
     */
    public StandInServer registerFiles(String prefix, FileSource source) {
        fileTrees.put(prefix, source);
        return this;
    }

    /**
     * The HTML page served at the path (a registered or computed file of type text/html), or null: what a web view
     * of the app shows when it loads an address of the app's sites.
     */
    public String page(String path) {
        StaticFile file = files.get(path);
        if (file == null) {
            file = computeFile(path);
        }
        return file == null || !file.contentType.startsWith("text/html") ? null : new String(file.content, UTF_8);
    }

    private StaticFile computeFile(String path) {
        String best = null;
        for (String prefix : fileTrees.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (best == null) {
            return null;
        }
        synchronized (state) {
            return fileTrees.get(best).serve(path, state);
        }
    }

    private MethodHandler handlerFor(String servicePath, String method) {
        Map<String, MethodHandler> handlers = services.get(servicePath);
        if (handlers == null || method == null) {
            return null;
        }
        synchronized (handlers) {
            return handlers.get(method);
        }
    }

    private class Dispatcher implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            inFlight.incrementAndGet();
            try {
                StaticFile file;
                String path = exchange.getRequestURI().getPath();
                String verb = exchange.getRequestMethod();
                if (endpoints.containsKey(path)) {
                    answerEndpoint(exchange, endpoints.get(path));
                } else if ("POST".equalsIgnoreCase(verb) && path.endsWith("/call")) {
                    answerCall(exchange, path.substring(0, path.length() - "/call".length()));
                } else if ("GET".equalsIgnoreCase(verb) && files.containsKey(path)) {
                    file = files.get(path);
                    send(exchange, 200, file.contentType, file.content);
                } else if ("GET".equalsIgnoreCase(verb) && (file = computeFile(path)) != null) {
                    send(exchange, 200, file.contentType, file.content);
                } else if ("GET".equalsIgnoreCase(verb) && path.split("/").length == 4) {
                    answerGet(exchange, path);
                } else {
                    System.err.println("stand-in server: no such resource: " + verb + " " + path);
                    send(exchange, 404, "text/plain; charset=utf-8", ("No such resource: " + verb + " " + path).getBytes(UTF_8));
                }
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(UTF_8));
            } finally {
                exchange.close();
                inFlight.decrementAndGet();
            }
        }
    }

    private void answerEndpoint(HttpExchange exchange, Endpoint endpoint) throws IOException {
        Map<String, String> query = new TreeMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        String body = new String(readAll(exchange.getRequestBody()), UTF_8);
        StaticFile answer;
        synchronized (state) {
            answer = endpoint.answer(exchange.getRequestMethod(), query, body,
                    exchange.getRemoteAddress().getAddress().getHostAddress(), state);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
        } else {
            send(exchange, 200, answer.contentType, answer.content);
        }
    }

    private void answerCall(HttpExchange exchange, String servicePath) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), UTF_8);
        JsonObject envelope;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            envelope = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            envelope = null;
        }
        if (envelope == null || !envelope.has("Method") || !envelope.get("Method").isJsonPrimitive()) {
            sendReply(exchange, null, Reply.error(CODE_BAD_REQUEST, "Bad request"));
            return;
        }
        String method = envelope.get("Method").getAsString();
        String version = envelope.has("Version") && envelope.get("Version").isJsonPrimitive() ? envelope.get("Version").getAsString() : null;
        JsonElement param = envelope.get("Param");
        dispatch(exchange, servicePath, method, version, param);
    }

    /**
     * "/dealsapi/gethotsearch/a1.0?PageSize=5" calls "gethotsearch" of "/dealsapi".
     */
    private void answerGet(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        JsonObject param = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                param.add(decode(key), new JsonPrimitive(decode(value)));
            }
        }
        dispatch(exchange, "/" + parts[1], parts[2], parts[3], param);
    }

    private void dispatch(HttpExchange exchange, String servicePath, String method, String version,
                          JsonElement param) throws IOException {
        MethodHandler handler = handlerFor(servicePath, method);
        Call call = new Call(servicePath, method, version, param, readCookies(exchange.getRequestHeaders()));
        call.setRemoteAddress(exchange.getRemoteAddress().getAddress().getHostAddress());
        Reply reply;
        if (handler == null) {
            System.err.println("stand-in server: unknown method " + method + " of " + servicePath);
            reply = Reply.error(CODE_UNKNOWN_METHOD, "Unknown method " + method + " of " + servicePath);
        } else {
            synchronized (state) {
                reply = handler.handle(call, state);
            }
            if (reply == null) {
                reply = Reply.ok(null);
            }
        }
        sendReply(exchange, call, reply);
    }

    private void sendReply(HttpExchange exchange, Call call, Reply reply) throws IOException {
        if (call != null) {
            for (Map.Entry<String, String> cookie : call.getCookiesToSet().entrySet()) {
                String value = cookie.getValue();
                exchange.getResponseHeaders().add("Set-Cookie", value == null
                        ? cookie.getKey() + "=; Path=/; Max-Age=0"
                        : cookie.getKey() + "=" + value + "; Path=/");
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Code", reply.getCode());
        answer.addProperty("Message", reply.getMessage());
        if (reply.getJson() != null) {
            answer.add("Json", gson.toJsonTree(reply.getJson()));
        }
        send(exchange, 200, JSON_TYPE, gson.toJson(answer).getBytes(UTF_8));
    }

    /**
     * Reads "a=1; b=2", and the "$Version" form some clients send, into a map by name.
     */
    private static Map<String, String> readCookies(Headers headers) {
        Map<String, String> cookies = new TreeMap<>();
        List<String> lines = headers.get("Cookie");
        if (lines == null) {
            return cookies;
        }
        for (String line : lines) {
            for (String part : line.split(";")) {
                String item = part.trim();
                int eq = item.indexOf('=');
                if (eq <= 0 || item.startsWith("$")) {
                    continue;
                }
                String value = item.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                cookies.put(item.substring(0, eq).trim(), value);
            }
        }
        return cookies;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * A file's type and bytes.
     */
    public static final class StaticFile {
        final String contentType;
        final byte[] content;

        public StaticFile(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }
    }
}
