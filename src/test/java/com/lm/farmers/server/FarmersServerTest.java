/*
 * Drives a real FarmersServer over HTTP, with a fresh server for each test: setUp starts it and
 * tearDown stops it, so no registration, code or token carries from one test into the next. Every
 * request goes through call, which wraps the data in a module/code envelope, and http, which POSTs
 * it and returns the reply text. The tests read a sent code back with server.lastCode, use it to
 * register, log in and read the "my" page, then check the failure replies, and finally upload a
 * file and fetch it back.
 */
package com.lm.farmers.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend replacement over HTTP: register, login and the "my" page, and the error paths.
 */
public class FarmersServerTest {
    private static final String MOBILE = "13800000001";
    private FarmersServer server;

    @Before
    public void setUp() throws IOException {
        // The server is built with port 0, and every request finds it through baseUrl, so no test
        // depends on a fixed port.
        server = new FarmersServer(0);
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerThenLoginThenMyPage() throws IOException {
        // The send-code request must come first, because registering checks the code it produced,
        // which the test reads back with lastCode.
        assertEquals(0, call("Utils", "1004", Json.obj("mobile", MOBILE, "type", "1", "invite_code", "")).get("code").getAsInt());
        JsonObject registered = data(call("Farmer", "1001", Json.obj("mobile", MOBILE, "code", server.lastCode(MOBILE),
                "id_card", "2", "invite_code", "", "pwd", "secret1")));
        assertEquals("2", registered.get("identity").getAsString());

        // Logs in once by password (type 2) and once by a freshly sent code (type 1); the code
        // login must return the registered uid, and each login hands out its own access token.
        JsonObject byPassword = data(call("Farmer", "1033", Json.obj("type", 2, "mobile", MOBILE, "code", "", "pwd", "secret1")));
        call("Utils", "1004", Json.obj("mobile", MOBILE, "type", "1"));
        JsonObject byCode = data(call("Farmer", "1033", Json.obj("type", 1, "mobile", MOBILE, "code", server.lastCode(MOBILE), "pwd", "")));
        assertEquals(registered.get("uid"), byCode.get("uid"));
        assertNotEquals(byPassword.get("access_token"), byCode.get("access_token"));

        String token = byCode.get("access_token").getAsString();
        assertEquals(0, call("Farmer", "1023", Json.obj("access_token", token, "jpush_id", "rid-1")).get("code").getAsInt());
        JsonObject mine = data(call("FarmerMy", "1001", Json.obj("access_token", token)));
        assertEquals(MOBILE, mine.get("mobile").getAsString());
        assertEquals("0", mine.getAsJsonObject("order").get("wait_pay").getAsString());
        assertTrue(mine.getAsJsonArray("menu").toString().contains("\"link_type\":\"5\""));   // breeder: batches

        // the invite code the page shows lets the next user register under this one
        call("Utils", "1004", Json.obj("mobile", "13800000002", "type", "1"));
        assertEquals(0, call("Farmer", "1001", Json.obj("mobile", "13800000002", "code", server.lastCode("13800000002"),
                "id_card", "4", "invite_code", mine.get("invite_code").getAsString(), "pwd", "x")).get("code").getAsInt());
    }

    @Test
    public void errors() throws IOException {
        JsonObject unregistered = call("Farmer", "1033", Json.obj("type", 1, "mobile", MOBILE, "code", "123456", "pwd", ""));
        assertEquals(2222, unregistered.get("code").getAsInt());
        assertEquals("1", unregistered.get("msg").getAsString());

        call("Utils", "1004", Json.obj("mobile", MOBILE, "type", "1"));
        String code = server.lastCode(MOBILE);
        // Picks six digits that differ from the real code, so the wrong-code case can never match
        // by chance.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject badCode = call("Farmer", "1001", Json.obj("mobile", MOBILE, "code", wrong, "id_card", "1", "pwd", "p"));
        assertEquals(ApiError.ERROR, badCode.get("code").getAsInt());
        assertEquals("验证码错误", badCode.get("msg").getAsString());
        // Registering with the right code succeeds, and the same code is then refused for a code
        // login, so a code serves one use only.
        data(call("Farmer", "1001", Json.obj("mobile", MOBILE, "code", code, "id_card", "1", "pwd", "p")));
        assertEquals("验证码错误", call("Farmer", "1033", Json.obj("type", 1, "mobile", MOBILE, "code", code)).get("msg").getAsString());
        assertEquals(ApiError.ERROR, call("Farmer", "1033", Json.obj("type", 2, "mobile", MOBILE, "pwd", "q")).get("code").getAsInt());

        // Once the mobile is blacklisted, even the correct password "p" is refused, with the
        // message "2".
        server.setBlacklisted(MOBILE, true);
        assertEquals("2", call("Farmer", "1033", Json.obj("type", 2, "mobile", MOBILE, "pwd", "p")).get("msg").getAsString());

        assertEquals(ApiError.TOKEN_INVALID, call("FarmerMy", "1001", Json.obj("access_token", "nobody")).get("code").getAsInt());
        // An unknown module/code pair still gets an answer, and its message names the pair as
        // "Nope/9999".
        assertTrue(call("Nope", "9999", new JsonObject()).get("msg").getAsString().contains("Nope/9999"));
    }

    @Test
    public void uploadIsServedBack() throws IOException {
        String boundary = "b0undary";
        // Hand-built multipart body with an empty access_token field and one image part holding
        // PNGDATA; each line ends in CRLF, and the last boundary carries the trailing "--".
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"access_token\"\r\n\r\n\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\nPNGDATA\r\n--"
                + boundary + "--\r\n";
        JsonObject answer = JsonParser.parseString(http(FarmersServer.UPLOAD_PATH + "?no_encrypt=1",
                "multipart/form-data; boundary=" + boundary, body)).getAsJsonObject();
        String url = data(answer).getAsJsonArray("upload_list").get(0).getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("PNGDATA", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(String module, String code, JsonObject data) throws IOException {
        JsonObject message = Json.obj("module", module, "code", code, "data", data, "timestamp", System.currentTimeMillis());
        return JsonParser.parseString(http(FarmersServer.API_PATH, "application/json; charset=utf-8", message.toString())).getAsJsonObject();
    }

    private static JsonObject data(JsonObject envelope) {
        // The whole envelope is the assertion message, so a failing call shows the server's code
        // and msg.
        assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
        return envelope.getAsJsonObject("data");
    }

    private String http(String path, String type, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so the error replies the tests read must
        // arrive with a success status and carry the failure in the envelope's code.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
