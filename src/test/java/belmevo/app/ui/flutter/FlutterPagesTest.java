/*
 * Opens the promotion Flutter page and then talks to the app as its Dart side does. driver.flutter
 * sends a method type and a JSON argument string on the bridge channel and returns the reply
 * envelope as text, which reply() parses. call() builds the argument object from module, function
 * and single-quoted params, so each check reads either element 0 of a success reply or the length
 * 3 of an error reply. bridgeServesThePromotionPage goes through area, text tables, toasts,
 * logging, navigation and finally messages, signing in midway through the app's own request queue.
 * malformedCallsAreRefused sends only calls that fail before any handler uses the app.
 */
package belmevo.app.ui.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.core.ui.user.container.AppContainer;
import belmevo.app.server.MessageService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.flutter.common.FlutterContainerActivity;
import belmevo.app.ui.user.help.HelpActivity;

/**
 * Flutter pages and their native bridge (job 9): the promotion page opens from the deals tab, and the calls its Dart
 * side makes on the "yq_plugin_bridge" channel reach the app's handlers (area and language, text tables, messages,
 * toasts, logging, navigation), whose answers come back on the channel.
 * <p>
 * The app builds the bridge's handlers once per process, with the first Flutter page (CommonComponent), bound to
 * that app's screens and stores. So this class runs in a sandbox of its own (its Config sets it apart from the other
 * test classes) and the job test, which needs the handlers bound to its own app, runs first (method order by name);
 * the second test takes only paths that answer before a handler touches the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "belmevo.app.ui.flutter")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FlutterPagesTest {
    private static final String BRIDGE = "yq_plugin_bridge";
    private static final String EMAIL = "bea@mail.example";
    private static final String PASSWORD = "Secret123";

    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
        // Every install is in the promotion's roll-out.
        driver.server.getStartup().setPromotionRate(100);
        // The account exists before signIn posts its login, and it is the mailbox the message test
        // writes to.
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * From the start to the promotion page: past the first-run guide, the deals tab (during a promotion it shows a
     * picture and no title: the untitled tab of the bottom bar), then the picture of the promotion popup there.
     */
    private FlutterContainerActivity openPromotionPage() {
        driver.launch();
        driver.tap("(icon)");
        boolean tapped = false;
        for (String line : driver.describe().split("\n")) {
            // The untitled Deals tab is the line that is only a number and ConstraintLayout; the
            // first match is tapped.
            if (line.matches("\\[\\d+\\] ConstraintLayout")) {
                driver.tap(Integer.parseInt(line.substring(1, line.indexOf(']'))));
                tapped = true;
                break;
            }
        }
        // Fails with the current description when no tab line matched.
        assertTrue(driver.describe(), tapped);
        // The popup's picture opens the Flutter container, whose activity is returned for later
        // comparisons with driver.current().
        driver.tap("ImageView");
        assertTrue(driver.describe(), driver.current() instanceof FlutterContainerActivity);
        return (FlutterContainerActivity) driver.current();
    }

    /**
     * Sends a bridge call on the page on top: the method type, and the module and function that pick the app's
     * handler, with the params as JSON written with single quotes. Returns the reply envelope: [result] on success,
     * [code, message, details] on error; null when the method type is not implemented.
     */
    private JSONArray call(String methodType, String module, String function, String params) throws JSONException {
        // Single quotes become double quotes, so params must contain no quote of its own.
        // JSONTokener.nextValue accepts any JSON value, so params need not be an object. For
        // example, {'MESSAGE':'Coupon saved'} becomes {"MESSAGE":"Coupon saved"}.
        JSONObject arguments = new JSONObject().put("module", module).put("function", function)
                .put("params", new JSONTokener(params.replace('\'', '"')).nextValue());
        return reply(driver.flutter(BRIDGE, methodType, arguments.toString()));
    }

    private static JSONArray reply(String envelope) throws JSONException {
        // A null envelope passes through as null, which marks an unimplemented method type; any
        // other envelope must parse as a JSON array.
        return envelope == null ? null : new JSONArray(envelope);
    }

    /**
     * Signs in with the request the login screen sends; the app keeps the session from its answer.
     */
    private void signIn() {
        AppContainer container = AppContainer.getInstance();
        // The callbacks do nothing because the app keeps the session from the answer itself.
        // settle() lets the request finish before the next bridge call.
        container.getRequestQueue().add(container.getUserApi().login(EMAIL, PASSWORD, "", response -> { }, error -> { }));
        driver.settle();
    }

    private MessageService.Message message(String title) {
        // Linear search by title. It returns null when no message matches, which is how a deletion
        // is checked.
        for (MessageService.Message message : driver.server.getMessages().getMessages(EMAIL)) {
            if (message.title.equals(title)) {
                return message;
            }
        }
        return null;
    }

    /**
     * getString throws JSONException for an entry without a title.
     */
    private static JSONObject entry(JSONArray list, String title) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (title.equals(list.getJSONObject(i).getString("title"))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void bridgeServesThePromotionPage() throws Exception {
        FlutterContainerActivity page = openPromotionPage();
        assertEquals("/promotion", page.getInitialRoute());

        // The deals area (none chosen yet) and the app's language.
        JSONObject area = call("METHOD_TYPE_NETWORK", "DEALS_RESOURCE_MODULE", "GET_AREA_LANGUAGE_FUNCTION", "{}").getJSONObject(0);
        // Area 0 is what comes back while no deals area has been chosen.
        assertEquals(0, area.getInt("AREA"));
        assertEquals("en", area.getString("LANGUAGE"));

        // A text table of the app's assets, in that language.
        JSONObject table = call("METHOD_TYPE_RESOURCE", "MULTIPLE_LANGUAGE_MODULE", "GET_RESOURCE_FUNCTION",
                "{'FOLDER_NAME':'APPMessage','FILE_NAME':'ResAPPMessage'}").getJSONObject(0);
        // RESOURCE_JSON is a JSON string in its own right, so it is parsed again and read under
        // its global section.
        assertEquals("Share", new JSONObject(table.getString("RESOURCE_JSON")).getJSONObject("global").getString("__main_shareTitle"));

        // Toasts: the page's text, or the app's own success text.
        call("METHOD_TYPE_HUD", "HUD_MODULE", "SHOW_SUCCESS_HUD", "{'MESSAGE':'Coupon saved'}");
        assertEquals("Coupon saved", ShadowToast.getTextOfLatestToast());
        // Without MESSAGE, the app shows its own success text instead.
        call("METHOD_TYPE_HUD", "HUD_MODULE", "SHOW_SUCCESS_HUD", "{}");
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // Logging calls reply [null], so isNull(0) checks a success that has no result.
        assertTrue(call("METHOD_TYPE_LOGGER", "LOGGER", "LOG", "{'TAG':'promotion','MESSAGE':'shown'}").isNull(0));
        assertTrue(call("METHOD_TYPE_LOGGER", "FIREBASE", "FIREBASE_LOG_EVENT", "{'EVENT_NAME':'promotion_open','EVENT_VALUE':{'area':0}}").isNull(0));

        // Navigation: a link the app handles (escaped as Dart writes it), one that nothing handles, a further
        // Flutter page by its route, and closing that page.
        assertTrue(call("METHOD_TYPE_NAVIGATOR", "NAVIGATOR_MODULE", "NAVIGATOR_OPEN_URL",
                "{'URL':'parcelapp:\\\\/\\\\/help.parcelsite.example\\\\/?from=promotion'}").isNull(0));
        // The Java literal puts \\/ into the params text, and JSON parsing leaves a literal \/ in
        // the URL. The handler still opens the help screen for that link.
        assertTrue(driver.describe(), driver.current() instanceof HelpActivity);
        driver.back();
        JSONArray nowhere = call("METHOD_TYPE_NAVIGATOR", "NAVIGATOR_MODULE", "NAVIGATOR_OPEN_URL", "{'URL':'https://www.parcelsite.example/'}");
        // A link that nothing handles comes back as a three-element error, and the page stays on
        // top.
        assertEquals(3, nowhere.length());
        assertEquals(page, driver.current());
        // PUSH opens a further container. The route query parameter becomes its initial route, and
        // the rest of the query (id=3) is added to it.
        call("METHOD_TYPE_NAVIGATOR", "NAVIGATOR_MODULE", "NAVIGATOR_PUSH",
                "{'ROUTE':'shipnova://deals.shipnova.example/promotion?route=/promotion/store&id=3'}");
        assertEquals("/promotion/store?id=3", ((FlutterContainerActivity) driver.current()).getInitialRoute());
        // POP closes that further page, leaving the first page on top.
        call("METHOD_TYPE_NAVIGATOR", "NAVIGATOR_MODULE", "NAVIGATOR_POP", "{}");
        assertEquals(page, driver.current());

        // Messages (last, since a signed-in app keeps the server busy): the server's refusal comes back as the
        // error, until the user signs in.
        JSONArray refused = call("METHOD_TYPE_NETWORK", "MSG_MODULE", "LOAD_LIST_FUNCTION", "{}");
        // While no one is signed in, the refusal arrives as an error envelope with code -6 at
        // index 0.
        assertEquals(refused.toString(), "-6", refused.getString(0));
        // The message is sent before signing in, so the first page loaded after sign-in includes
        // it.
        driver.server.getMessages().send(EMAIL, "Parcel news", "<p>Your parcel moved.</p>");
        signIn();
        JSONArray list = call("METHOD_TYPE_NETWORK", "MSG_MODULE", "LOAD_LIST_FUNCTION", "{}").getJSONArray(0);
        JSONObject news = entry(list, "Parcel news");
        // The first page of the mailbox.
        assertEquals(10, list.length());
        // createTime in the list matches the server's record, which is what lets later calls name
        // messages by time.
        assertEquals(message("Parcel news").createTime, news.getLong("createTime"));
        // The whole list entry is passed back as MODEL. Reading the detail marks the message as
        // read, state 1 on the server.
        JSONObject detail = call("METHOD_TYPE_NETWORK", "MSG_MODULE", "GET_DETATIL_FUNCTION", "{'MODEL':" + news + "}").getJSONObject(0);
        assertEquals("<p>Your parcel moved.</p>", detail.getString("content"));
        assertFalse(detail.getBoolean("isDelete"));
        assertEquals(1, message("Parcel news").state);
        // DELETE answers with the list again, one shorter (10 to 9), and the server no longer
        // holds the message.
        list = call("METHOD_TYPE_NETWORK", "MSG_MODULE", "DELETE_MESSAGE_FUNCTION", "{'MODEL':" + news + "}").getJSONArray(0);
        assertEquals(9, list.length());
        assertNull(message("Parcel news"));
        JSONObject welcome = list.getJSONObject(0);
        // CREATE_TIME is sent as a string taken from the first remaining entry's time. Afterwards
        // the welcome message has state 1.
        call("METHOD_TYPE_NETWORK", "MSG_MODULE", "MAKE_ALL_READED_FUNCTION", "{'CREATE_TIME':'" + welcome.getLong("createTime") + "'}");
        assertEquals(1, message("Welcome, bea").state);
    }

    @Test
    public void malformedCallsAreRefused() throws Exception {
        openPromotionPage();
        // A method type the bridge does not know is not implemented.
        assertNull(reply(driver.flutter(BRIDGE, "METHOD_TYPE_DATABASE",
                "{\"module\":\"LOGGER\",\"function\":\"LOG\",\"params\":{}}")));
        // Anything else that fails is answered with an error echoing the call: arguments that are no object, a call
        // without params, a module and function no handler took, params a handler cannot read.
        assertEquals(new JSONArray("[\"METHOD_TYPE_LOGGER\",null,[1,2]]").toString(),
                reply(driver.flutter(BRIDGE, "METHOD_TYPE_LOGGER", "[1,2]")).toString());
        // Error envelopes put the method type first. In the case above, the details echo the
        // arguments [1,2] with a null message; here, a call without params fails the same way.
        assertEquals("METHOD_TYPE_LOGGER",
                reply(driver.flutter(BRIDGE, "METHOD_TYPE_LOGGER", "{\"module\":\"LOGGER\",\"function\":\"LOG\"}")).getString(0));
        JSONArray unknown = call("METHOD_TYPE_NAVIGATOR", "NAVIGATOR_MODULE", "NAVIGATOR_RELOAD", "{}");
        // The details echo the arguments object, so its function field names the unhandled
        // NAVIGATOR_RELOAD.
        assertEquals("NAVIGATOR_RELOAD", unknown.getJSONObject(2).getString("function"));
        // The latest toast is kept so the check can show that the failed error-toast call, which
        // has no MESSAGE, shows no new toast.
        String toast = ShadowToast.getTextOfLatestToast();
        assertEquals("METHOD_TYPE_HUD", call("METHOD_TYPE_HUD", "HUD_MODULE", "SHOW_ERROR_HUD", "{}").getString(0));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Params missing FILE_NAME, MESSAGE or MODEL each give a three-element error envelope.
        assertEquals(3, call("METHOD_TYPE_RESOURCE", "MULTIPLE_LANGUAGE_MODULE", "GET_RESOURCE_FUNCTION",
                "{'FOLDER_NAME':'APPMessage'}").length());
        assertEquals(3, call("METHOD_TYPE_LOGGER", "LOGGER", "LOG_ERROR", "{'TAG':'promotion'}").length());
        assertEquals(3, call("METHOD_TYPE_NETWORK", "MSG_MODULE", "GET_DETATIL_FUNCTION", "{'id':'1'}").length());
    }
}
