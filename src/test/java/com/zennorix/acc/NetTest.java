/*
 * Calls the app's shared network service and checks the status each reply becomes. An encrypted
 * endpoint gives SUCCESS or EMPTY. Another error code, a refused connection or a silent server
 * gives ERROR. The expired-token code gives TOKEN_EXPIRE and opens the expiry dialog. Api's base
 * URL is global, so each test that points it at a local socket or HTTP server restores NetConfig's
 * host in a finally block.
 */
package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sun.net.httpserver.HttpServer;
import com.zennorix.acc.base.NetConfig;
import com.zennorix.acc.bean.ServiceConfig;
import com.zennorix.acc.login.LoginUtils;
import com.zennorix.acc.net.Api;
import com.zennorix.acc.net.BResponse;
import com.zennorix.acc.net.Status;
import com.zennorix.acc.tools.SP;
import com.zennorix.acc.ui.MainActivity;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shared network layer (net/Api) as every job uses it. */
public class NetTest extends AppTest {

    private static final InetAddress LOOPBACK = address();

    @Test
    public void encryptedEndpointRoundTrip() {
        // /client/setting is @NetEncryption: the key names only reach the backend if the body was encrypted as
        // it expects, and the values only come back if the encrypted answer is decoded.
        BResponse<List<ServiceConfig>> res = Api.INSTANCE.getApiService()
                .fetchSetting(Map.of("key_name", "queue_switch,queue_count,queue_time"));
        assertEquals(Status.SUCCESS, res.getStatus());
        List<String> keys = new ArrayList<>();
        for (ServiceConfig c : res.getData()) keys.add(c.getKey());
        // The keys must come back in the order they were requested.
        assertEquals(List.of("queue_switch", "queue_count", "queue_time"), keys);
        // Index 1 is queue_count, the second key requested.
        assertEquals("0", res.getData().get(1).getValue());

        // a success without data is EMPTY
        res = Api.INSTANCE.getApiService().fetchSetting(Map.of("key_name", "no_such_setting"));
        assertEquals(Status.EMPTY, res.getStatus());
    }

    @Test
    public void expiredTokenCodeOpensTheLoginExpiredDialog() throws Exception {
        clearExpiryDialogOfEarlierTests();
        launchMain();
        String expired = RuntimeEnvironment.getApplication().getString(R.string.expired_tip);

        // another error code is an ERROR whose message reaches the caller, and opens no dialog
        BResponse<?> error = onIoThread(() -> Api.INSTANCE.getApiService().loginPhone(Map.of("phone", "1")));
        assertEquals(Status.ERROR, error.getStatus());
        assertFalse(error.getMsg() == null || error.getMsg().isEmpty());
        // The 500 ms idle gives any dialog the error might open time to appear before its absence
        // is checked.
        idle(500);
        assertFalse(shownOnTop(expired));

        // the backend's expired-token code (400007) becomes TOKEN_EXPIRE and the app's expiry dialog
        try {
            BResponse<?> res = onIoThread(() -> Api.INSTANCE.getApiService().getUserBean(Map.of("account_token", "t-stale")));
            assertEquals(Status.TOKEN_EXPIRE, res.getStatus());
            assertTrue("no login-expired dialog", waitFor(() -> shownOnTop(expired), 5000));
        } finally {
            clearExpiryDialogOfEarlierTests();
        }
    }

    @Test
    public void unreachableOrSilentServerGivesAnErrorResult() throws Exception {
        // This socket is bound but never accepts. The system completes connections into its
        // backlog of 50, so the client connects and then waits for an answer that never comes.
        try (ServerSocket silent = new ServerSocket(0, 50, LOOPBACK)) {
            // nothing listens on a closed port: connection refused
            int closed;
            // Opening and closing a socket on port 0 yields a port that was free a moment ago and
            // now has no listener.
            try (ServerSocket s = new ServerSocket(0, 50, LOOPBACK)) { closed = s.getLocalPort(); }
            Api.INSTANCE.setBaseUrl("http://" + LOOPBACK.getHostAddress() + ":" + closed);
            assertEquals(Status.ERROR, Api.INSTANCE.getApiService().getAdvertiseList("1").getStatus());

            // a server that takes the connection and never answers: the 10 s limit ends the call
            Api.INSTANCE.setBaseUrl("http://" + LOOPBACK.getHostAddress() + ":" + silent.getLocalPort());
            long start = System.currentTimeMillis();
            assertEquals(Status.ERROR, Api.INSTANCE.getApiService().getAdvertiseList("1").getStatus());
            // 20000 ms is twice the limit, so the call must end by timing out rather than hang.
            assertTrue(System.currentTimeMillis() - start < 20000);
        } finally {
            Api.INSTANCE.setBaseUrl(NetConfig.INSTANCE.getHost());
        }
    }

    @Test
    public void languageChosenInTheAppGoesOutWithEveryRequest() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        List<String> queries = new ArrayList<>();
        server.createContext("/", ex -> {
            // The handler runs on the server's thread while the test reads the list, so both sides
            // lock it.
            synchronized (queries) { queries.add(ex.getRequestURI().getRawQuery()); }
            byte[] body = "{\"code\":\"0\",\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            MainActivity main = launchMain();
            main.findViewById(R.id.tv_language).performClick();
            idle(300);
            View traditional = ActivityUtils.getTopActivity().findViewById(R.id.view_tw);
            assertNotNull("the language choice did not open", traditional);
            traditional.performClick();
            idle(300);

            Api.INSTANCE.setBaseUrl("http://" + LOOPBACK.getHostAddress() + ":" + server.getAddress().getPort());
            // The call returns only after the handler has recorded its query and answered, so the
            // last entry is this request. Requests made while the screen launched went to the
            // previous base URL.
            Api.INSTANCE.getApiService().getAdvertiseList("1");
            String query;
            synchronized (queries) { query = queries.get(queries.size() - 1); }
            assertTrue(query, query.contains("lang=tw"));
            assertTrue(query, query.contains("os_type=1") && query.contains("app_type=android"));
        } finally {
            Api.INSTANCE.setBaseUrl(NetConfig.INSTANCE.getHost());
            SP.INSTANCE.getAppSp().remove(" APP_LANGUAGE");
            SPUtils.getInstance("Utils").remove("KEY_LOCALE"); // the locale the choice gave the library
            server.stop(0);
        }
    }

    /** Runs a call off the main thread, as the app's coroutines do, while the main looper keeps running. */
    private static <T> T onIoThread(Supplier<T> call) throws Exception {
        // A one-slot array carries the result out of the lambda. It is read only after waitFor
        // sees the thread end, and a thread's termination makes its writes visible to a thread
        // that detects it through isAlive. If the call throws, the thread dies with the slot still
        // null, and null is returned.
        Object[] out = new Object[1];
        Thread t = new Thread(() -> out[0] = call.get());
        t.start();
        // A call still running after 20000 ms fails the test and its thread is left running.
        assertTrue(waitFor(() -> !t.isAlive(), 20000));
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    private static boolean shownOnTop(String text) {
        Activity top = ActivityUtils.getTopActivity();
        return top != null && hasText(top.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        // isShown needs the view and every ancestor to be visible. contentEquals compares styled
        // text by its characters alone.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The app shows one expiry dialog per process; one left open on another test's activity would hide the next. */
    private static void clearExpiryDialogOfEarlierTests() throws Exception {
        Field f = LoginUtils.class.getDeclaredField("handleLoginExpireDialog");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static InetAddress address() {
        try {
            return InetAddress.getByName(System.getProperty("backend.ip", "127.0.0.1"));
        } catch (Exception e) {
            // A bad address fails class initialisation, and with it every test in this class.
            throw new IllegalStateException(e);
        }
    }
}
