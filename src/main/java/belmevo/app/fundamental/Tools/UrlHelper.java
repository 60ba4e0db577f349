/*
 * Appends a query to a fixed link by string concatenation, with no parsing or encoding.
 */
package belmevo.app.fundamental.Tools;

/**
 * Turns the query of a partner's OAuth request into the app link that opens the authorize screen
 * (UserOAuthActivity), which reads the query back from the link.
 */
public class UrlHelper {

    private static final String OAUTH_LINK = "belmevo://user.parcels.example/oauth";

    /**
     * Example: "client_id=7&state=x" gives "belmevo://user.parcels.example/oauth?client_id=7&state=x".
     * The query is taken as it is, already encoded.
     */
    public static String toFullUrl(String encodedQuery) {
        // A null query gives a link ending in "?null", and an empty query leaves a trailing "?".
        return OAUTH_LINK + "?" + encodedQuery;
    }
}
