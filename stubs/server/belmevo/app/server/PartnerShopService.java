/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A plain stand-in of the partner web store that the deals' web page (DealsLITBWebActivity) shows,
 * served by path whatever host the page names: plain HTML pages, enough for the page's bottom bar
 * (home, cart, account, orders) and the in-app sign-in to run. Each page has the "Sign in" link
 * to the app's authorisation link
 * ({@code https://user.parcelhub.example/oauth?client_id=...&redirect_uri=...&scope=...}), which
 * the app takes over: its authorisation page asks the signed-in user about the store, registered
 * with the user service ({@link UserService.OAuthApps}) as {@link #CLIENT_ID}, and the web page
 * then goes on to the user service's authorisation address.
 */
public class PartnerShopService {
    public static final String CLIENT_ID = "partner-store";
    public static final String NAME = "Partner store";
    static final String STORE = "https://shop.partner.example";
    static final String AUTHORIZE_LINK = "https://user.parcelhub.example/oauth";
    private static final String[][] ITEMS = {
            {"Paper floor lamp", "39.00"},
            {"Stoneware mug set", "18.50"},
            {"Silk scarf", "24.00"},
    };

    private PartnerShopService() {
    }

    /**
     * Registers the store's pages, and the store as an app of the user service's authorisation;
     * call after UserService.register.
     */
    static void register(StandInServer server) {
        server.getUsers().getOAuthApps().registerApp(CLIENT_ID, NAME, STORE + "/signin/callback").scopes.put("basic", true);
        StringBuilder home = new StringBuilder("<h1>" + NAME + "</h1><p>Today's picks</p>");
        for (String[] item : ITEMS) {
            home.append("<p>").append(item[0]).append(" $").append(item[1]).append("</p>");
        }
        page(server, "/_17/personalflow", home.toString());
        page(server, "/cart", "<h1>Cart</h1><p>Your cart is empty.</p>");
        page(server, "/account", "<h1>My account</h1><p>Sign in to see your orders and addresses.</p>");
        page(server, "/orders", "<h1>My orders</h1><p>No orders yet.</p>");
        page(server, "/addresses", "<h1>My addresses</h1><p>No addresses yet.</p>");
        page(server, "/signin/callback", "<h1>Welcome back</h1><p>You are signed in to the partner store.</p>");
    }

    private static void page(StandInServer server, String path, String body) {
        String signIn;
        try {
            signIn = "<p><a href=\"" + AUTHORIZE_LINK + "?client_id=" + CLIENT_ID + "&amp;redirect_uri="
                    + URLEncoder.encode(STORE + "/signin/callback", "UTF-8") + "&amp;scope=basic\">Sign in with your parcel account</a></p>";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        server.registerFile(path, "text/html; charset=utf-8", "<html><body>" + body
                + (path.startsWith("/signin/") ? "" : signIn) + "</body></html>");
    }
}
