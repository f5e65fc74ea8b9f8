/*
 * Robolectric tests of EasyHttp's post path against a JDK HttpServer on a free loopback port.
 * setUp starts a single handler that stores the request body in received and answers with the
 * reply the test set beforehand, then points EasyHttp at that port. post builds a message through
 * MyApi, registers a SimpleCallBack that stores the parsed Bean or the ApiException, and idles the
 * main looper until one of them arrives. The cases are a code 0 reply parsed into Bean, a non-zero
 * code reaching both onError and the global FriendsMsgCallBack, and a refused connection.
 */
package health.lm.com.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import health.lm.com.network.callback.FriendsMsgCallBack;
import health.lm.com.network.callback.SimpleCallBack;
import health.lm.com.network.exception.ApiException;
import health.lm.com.network.model.ApiResult;
import health.lm.com.network.utils.MyApi;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * EasyHttp posts to a loopback server and reports the parsed reply or the failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyHttpTest {
    /**
     * Its fields match the keys of the reply's data object, for example name hen and count 3.
     */
    public static class Bean {
        String name;
        int count;
    }

    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads reply and writes received while the test
     * thread does the opposite.
     */
    private volatile String reply;
    private volatile String received;
    private Object success;
    private ApiException error;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which setBaseUrl reads back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/farmerapi/Index/index", exchange -> {
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The reply must be set before the request is sent, or this handler fails on null and
            // no response goes out.
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // A fixed-length response, so the length given here must equal the number of bytes
            // written.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        EasyHttp.init(RuntimeEnvironment.getApplication());
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void post(boolean explain) throws Exception {
        // The first test reads module, code and token back from received.
        String message = MyApi.getInstance().generateMessage("Farmer", "1007", new JSONObject().put("access_token", "t1"));
        EasyHttp.post("/farmerapi/Index/index").upJson(message).execute(new SimpleCallBack<Bean>() {
            @Override
            public void onSuccess(Bean bean) {
                success = bean;
            }

            @Override
            public void onError(ApiException e) {
                error = e;
            }
        }, explain);
        // Polls at most 1000 times with 10 ms sleeps, about 10 seconds, idling the main looper
        // each round so the posted callbacks run; it stops as soon as either field is set.
        for (int i = 0; i < 1000 && success == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postParsesTheReplyIntoTheBean() throws Exception {
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"hen\",\"count\":3}}";
        post(true);
        assertNotNull(success);
        assertEquals("hen", ((Bean) success).name);
        assertEquals(3, ((Bean) success).count);
        JSONObject sent = new JSONObject(received);
        assertEquals("Farmer", sent.getString("module"));
        assertEquals("1007", sent.getString("code"));
        assertEquals("t1", sent.getJSONObject("data").getString("access_token"));
    }

    @Test
    public void failingCodeReachesOnErrorAndTheGlobalHandler() throws Exception {
        final Object[] seen = new Object[2];
        EasyHttp.getInstance().addFriendsMsg(new FriendsMsgCallBack() {
            @Override
            public void friendsMas(ApiResult apiResult, boolean explain) {
                seen[0] = apiResult.getCode();
                seen[1] = explain;
            }
        });
        // A non-zero code; the test expects the ApiException to carry both the code and the msg
        // unchanged.
        reply = "{\"code\":2222,\"msg\":\"1\"}";
        post(false);
        EasyHttp.getInstance().addFriendsMsg(null);
        assertEquals(2222, error.getCode());
        assertEquals("1", error.getMessage());
        assertEquals(2222, seen[0]);
        assertFalse((Boolean) seen[1]);
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        int port;
        // Binds a free port and closes it at once, so a connection to that port is expected to be
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + port);
        post(true);
        assertEquals(ApiException.NETWORK_ERROR, error.getCode());
        assertEquals("网络连接失败，请检查网络", error.getMessage());
    }
}
