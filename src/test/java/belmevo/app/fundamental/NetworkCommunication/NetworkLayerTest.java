/*
 * Tests the app's first network call under Robolectric. The application is created lazily, so the
 * base-URL system property can be set before the app starts. Each test starts a StandInServer that
 * answers with a default area and then creates the application. It either waits for the area
 * request that building the deal tracker sends, or sends the popular-searches request itself. A
 * finished-request listener on the app's network client records the requests, and the After method
 * stops the server and clears the property.
 */
package belmevo.app.fundamental.NetworkCommunication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.api.request.DealRequest;
import app.api.request.RequestFactory;
import app.deal.config.DealConfiguration;
import belmevo.app.application.YQApplication;
import belmevo.app.application.dagger.AppComponent;
import belmevo.app.backend.common.CommonConfiguration;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.NetworkCommunication.request.ConnectivityRequest;
import belmevo.app.server.StandInServer;
import belmevo.app.ui.deal.common.utils.DealActivityTracker;

/**
 * The app's first deals call, the delivery area of the device (GetCountryByIp of the common
 * service), sent through the network layer: to the stand-in server when the base-URL setting points
 * there, to the app's own host when it is unset; and a request with a cache policy, answered by
 * its last answer when no server is reached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = YQApplication.class)
public class NetworkLayerTest {
    /**
     * The area number the server is set to answer with; the tests expect the same number back in
     * the tracker's index and in the stored share area.
     */
    private static final int GERMANY = 276;

    /**
     * Started fresh for every test and stopped in the After method.
     */
    private StandInServer server;
    private AppComponent component;
    /**
     * Written by the network client's finished-request listener, possibly from another thread, and
     * iterated by the waiting loop on the test thread. A copy-on-write list can be iterated while
     * requests are being added.
     */
    private final List<Request<?>> finished = new CopyOnWriteArrayList<>();

    /**
     * Runs before the application exists, so each test can still set or leave unset the base-URL
     * property before creating it.
     */
    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
        server.getStartup().setDefaultArea(GERMANY);
    }

    /**
     * Clearing the property keeps a later test from sending to a server that has already stopped.
     */
    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ConnectivityRequest.BASE_URL_PROPERTY);
    }

    /**
     * Creates the application, then the deals' area tracker, which asks for the area as it is built,
     * and returns that request once it has finished.
     */
    private ConnectivityRequest<?> askForTheArea() throws Exception {
        // The application is lazy: this call creates it now, after the test has decided the
        // base-URL property.
        RuntimeEnvironment.getApplication();
        component = YQApplication.getComponent();
        component.getNetworkClient().addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                finished.add(request);
            }
        });
        // Building the deal tracker is what sends the area request.
        component.getDealUtils();
        // Waits at most ten seconds of real time. The main looper is idled on each pass so that
        // responses posted to it are delivered, with a 5 ms sleep between passes.
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            for (Request<?> request : finished) {
                byte[] body = request.getBody();
                // The area request is recognised by the method name in its JSON body; other
                // requests that finish first are skipped.
                if (body != null && new String(body, "UTF-8").contains("\"GetCountryByIp\"")) {
                    // One more idle runs what the response posted to the main looper, so the
                    // tracker and store are up to date before the test reads them.
                    ShadowLooper.idleMainLooper();
                    return (ConnectivityRequest<?>) request;
                }
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the area request did not finish");
    }

    @Test
    public void theAnswerOfTheStandInServerReachesTheAppsListener() throws Exception {
        System.setProperty(ConnectivityRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        ConnectivityRequest<?> request = askForTheArea();

        // With the property set, the request goes to the server's base URL plus /userapi/call, and
        // the tracker and the local store both take the server's area.
        assertEquals(server.getBaseUrl() + "/userapi/call", request.getUrl());
        assertTrue(request.isNetworkConnectSucceed());
        DealActivityTracker tracker = component.getDealUtils();
        assertEquals(GERMANY, tracker.getIndex());
        assertEquals(Integer.valueOf(GERMANY), component.getLocalStore().getShareArea());
    }

    /**
     * The deals' popular searches, a request with a cache policy, sent as the app sends it; what
     * its listeners get: the words, or the error.
     */
    private String popularSearches(DealRequest sender, RequestFactory requests) throws Exception {
        // Both listeners write to the same reference: the response writes the words as text, and
        // the error writes the error's class name. The loop below waits only for the first write.
        final AtomicReference<String> answer = new AtomicReference<>();
        sender.sendRequest(requests.requestHotSearchWords(new ApiJsonRequest.ResponseListener<List<String>>() {
            @Override
            public void onResponse(ApiResponse<List<String>> response) {
                answer.set(String.valueOf(response.getData()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                answer.set(error.getClass().getSimpleName());
            }
        }));
        // Polls for up to ten seconds, idling the main looper on each pass because the responses
        // are delivered there; on a timeout it returns null.
        long end = System.nanoTime() + 10_000_000_000L;
        while (answer.get() == null && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return answer.get();
    }

    @Test
    public void withNoServerReachedARequestWithACachePolicyGetsItsLastAnswer() throws Exception {
        System.setProperty(ConnectivityRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        RuntimeEnvironment.getApplication();
        component = YQApplication.getComponent();
        DealRequest sender = new DealRequest(RuntimeEnvironment.getApplication(), component.getNetworkClient());
        RequestFactory requests = new RequestFactory(new DealConfiguration(), component.getLocalStore());
        String words = popularSearches(sender, requests);
        // The first call reaches the server and returns the five words it serves.
        assertEquals("[earbuds, laptop, summer dress, espresso, board game]", words);

        // With the server stopped, the second call must still produce the same text. It comes from
        // the request's cache policy rather than as an error name.
        server.stop();
        assertEquals(words, popularSearches(sender, requests));
    }

    @Test
    public void withoutTheSettingNoRequestComesHere() throws Exception {
        ConnectivityRequest<?> request = askForTheArea();

        // Without the property, the URL is built from CommonConfiguration's base URL plus /call,
        // and the request reports that it did not connect.
        assertEquals(new CommonConfiguration().getBaseUrl() + "/call", request.getUrl());
        assertFalse(request.isNetworkConnectSucceed());
        // No finished request may point at the server, and its startup handler counts no version
        // requests.
        for (Request<?> any : finished) {
            assertFalse(any.getUrl(), any.getUrl().startsWith(server.getBaseUrl()));
        }
        assertEquals(0, server.getStartup().getVersionRequests());
        // The area stays at its defaults: index 0 and no stored area.
        assertEquals(0, component.getDealUtils().getIndex());
        assertNull(component.getLocalStore().getShareArea());
    }
}
