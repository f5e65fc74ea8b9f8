package com.lm.farmers.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Replacement of the app's backend, for the tests and the start command: an HTTP server on
 * 127.0.0.1 serving POST /farmerapi/Index/index (the message MyApi.generateMessage builds,
 * dispatched on module and code to the handlers the *Ops classes register), the upload path, and
 * GET of uploaded files and of the seed's pages. Answers in the ApiResult envelope
 * {"code":0,"msg":"ok","data":...}. State is in memory; catalogues come from seed.json.
 */
public class FarmersServer {
    /** System property with the port; 0 or absent = any free port. */
    public static final String PORT_PROPERTY = "farmers.server.port";
    /** System property with the seed file's path, used when seed.json is not on the class path. */
    public static final String SEED_PROPERTY = "farmers.server.seed";
    static final String API_PATH = "/farmerapi/Index/index";
    static final String UPLOAD_PATH = "/farmerapi/upload/Index/index";
    static final String FILES_PATH = "/uploads/";
    private static final Logger LOG = Logger.getLogger("farmers.server");

    /** One backend operation: takes the call, returns the envelope's data (null = {}). */
    public interface Handler {
        Object handle(Call call);
    }

    private final int port;
    private final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public FarmersServer() {
        this(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public FarmersServer(int port) {
        this.port = port;
        new AccountOps(store).register(this);
        new CatalogOps(store).register(this);
        new ShopOps(store).register(this);
        new QuoteOps(store).register(this);
        new ProfileOps(store).register(this);
        new AuthOps(store).register(this);
        new GoodsOps(store).register(this);
        new CartOps(store).register(this);
        new OrderOps(store).register(this);
        new WalletOps(store).register(this);
        new FarmOps(store).register(this);
        new MessageOps(store).register(this);
    }

    /** Registers the handler of (module, code). */
    public void on(String module, String code, Handler handler) {
        handlers.put(module + "/" + code, handler);
    }

    public synchronized void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        synchronized (store) {
            store.load(JsonParser.parseString(seedText().replace("{base}", baseUrl())).getAsJsonObject());
        }
        http.createContext(API_PATH, ex -> send(ex, 200, "application/json; charset=utf-8",
                dispatch(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
        http.createContext(UPLOAD_PATH, this::upload);
        http.createContext("/", this::get);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.start();
        LOG.info("farmers backend on " + baseUrl());
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** http://127.0.0.1:port of the running server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The SMS code last sent to mobile (what the phone would show), or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                if (store.outbox.get(i)[0].equals(mobile)) return store.outbox.get(i)[2];
            }
            return null;
        }
    }

    /** Sets the version Utils/1002 offers (after start; the default is the seed's app_version). */
    public void setLatestVersion(String version, int code, String url, boolean force) {
        synchronized (store) {
            JsonObject v = store.seedObject("app_version");
            v.addProperty("version", version);
            v.addProperty("code", String.valueOf(code));
            v.addProperty("url", url);
            v.addProperty("is_force", force ? "1" : "0");
        }
    }

    /** Puts the account of mobile on or off the blacklist (no screen of the app does). */
    public void setBlacklisted(String mobile, boolean on) {
        synchronized (store) {
            store.users.get(mobile).blacklisted = on;
        }
    }

    /** Books a produce settlement order with the farmer of mobile (no screen does): order is JSON, see FarmOps.settle. */
    public String addSettlementOrder(String mobile, String order) {
        synchronized (store) {
            return FarmOps.settle(store, store.users.get(mobile), JsonParser.parseString(order).getAsJsonObject());
        }
    }

    /** Raises an abnormal warning for the farmer of mobile, as the farm's monitoring does (no screen does). */
    public void addFarmWarning(String mobile, String remark) {
        synchronized (store) {
            FarmOps.warn(store, store.users.get(mobile), remark);
        }
    }

    /**
     * Sends the account of mobile a notice as the platform does (an order shipped, an application
     * reviewed, ...); link_type/link_url say where tapping it leads. Returns the notice's id.
     */
    public String notice(String mobile, String title, String description, String detail, String linkType, String linkUrl) {
        synchronized (store) {
            return MessageOps.send(store, store.users.get(mobile).id, title, description, detail, linkType, linkUrl);
        }
    }

    /**
     * The platform's review of goods a supplier submitted (no screen of the app reviews goods):
     * approve puts new goods on sale, or applies an edit, and returns the goods id; otherwise the
     * record is rejected with remark. reviewId is the id FarmerSupplierNewGoods/1006 tag "2" lists.
     */
    public String reviewGoods(String reviewId, boolean approve, String remark) {
        synchronized (store) {
            return GoodsOps.review(store, reviewId, approve, remark);
        }
    }

    /** Puts goods in or out of the shop's 推荐 tab (a platform setting no screen makes). */
    public void recommendGoods(String goodsId, boolean on) {
        synchronized (store) {
            store.table("goods").stream().filter(g -> Json.str(g, "id").equals(goodsId))
                    .forEach(g -> g.addProperty("is_recom", on ? "1" : "0"));
        }
    }

    /** Gives the account of mobile a coupon as the platform's marketing does (no screen does): coupon is JSON, see OrderOps.grant. */
    public String grantCoupon(String mobile, String coupon) {
        synchronized (store) {
            return OrderOps.grant(store, store.users.get(mobile), JsonParser.parseString(coupon).getAsJsonObject());
        }
    }

    /** Credits a recharge of the account of mobile that a pay host completed (those hosts can't be had here). */
    public void topUp(String mobile, String money) {
        synchronized (store) {
            WalletOps.recharged(store, store.users.get(mobile), money);
        }
    }

    /** Records a corporate transfer the platform received for an order, with the voucher image's URL (no screen does). */
    public void confirmTransfer(String orderSn, String amount, String voucher) {
        synchronized (store) {
            OrderOps.transfer(store, orderSn, amount, voucher);
        }
    }

    /**
     * The platform's review of a credit line (kind "credit") or white bar ("iou") application of
     * mobile (no screen reviews them): approve with the limit, or refuse with the reason.
     */
    public void reviewFinance(String mobile, String kind, boolean approve, String limitOrReason) {
        synchronized (store) {
            WalletOps.review(store.users.get(mobile), WalletOps.Finance.valueOf(kind.toUpperCase()), approve, limitOrReason);
        }
    }

    /** The platform's driver brings num egg baskets to the breeder mobile (negative: takes them back). */
    public void eggBaskets(String mobile, int num, String driverName, String driverMobile) {
        synchronized (store) {
            WalletOps.eggBaskets(store, store.users.get(mobile), num, driverName, driverMobile);
        }
    }

    /** Makes the lucky draw's picks repeatable from seed (the platform draws at random). */
    public void seedLuckyDraw(long seed) {
        synchronized (store) {
            WalletOps.random = new java.util.Random(seed);
        }
    }

    /** The platform awards the supplier mobile a price-change prize (no screen does). */
    public void priceChangePrize(String mobile, String title, String money) {
        synchronized (store) {
            WalletOps.priceChangePrize(store, store.users.get(mobile), title, money);
        }
    }

    /** Runs one posted message and returns the envelope's text. */
    String dispatch(String body) {
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) throw new ApiError("请求格式错误");
            JsonObject message = parsed.getAsJsonObject();
            String module = Json.str(message, "module");
            String code = Json.str(message, "code");
            JsonObject data = message.has("data") && message.get("data").isJsonObject()
                    ? message.getAsJsonObject("data") : new JsonObject();
            Handler handler = handlers.get(module + "/" + code);
            if (handler == null) throw new ApiError("未知接口 " + module + "/" + code);
            synchronized (store) {
                Object result = handler.handle(new Call(module, code, data, session(Json.str(data, "access_token"))));
                return envelope(0, "ok", result == null ? new JsonObject() : Json.GSON.toJsonTree(result));
            }
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (JsonParseException e) {
            return envelope(ApiError.ERROR, "请求格式错误", null);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "failed: " + body, e);
            return envelope(ApiError.ERROR, "服务器错误：" + e, null);
        }
    }

    /** The account a token names; null for no token; the logged-out error for an unknown one. */
    private User session(String token) {
        if (token.isEmpty()) return null;
        User user = store.session(token);
        if (user == null) throw new ApiError(ApiError.TOKEN_INVALID, "登录已失效，请重新登录");
        return user;
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = Json.obj("code", code, "msg", msg);
        if (data != null) o.add("data", data);
        return o.toString();
    }

    /** Multipart upload: keeps each file part image / image[] and answers {"upload_list":[url,...]}. */
    private void upload(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String answer;
        try {
            List<Part> parts = Part.parse(ex.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (store) {
                String token = "";
                for (Part p : parts) {
                    if (p.filename == null && p.name.equals("access_token")) token = new String(p.bytes, StandardCharsets.UTF_8);
                }
                session(token);
                JsonArray urls = new JsonArray();
                for (Part p : parts) {
                    if (p.filename == null || !(p.name.equals("image") || p.name.equals("image[]"))) continue;
                    int dot = p.filename.lastIndexOf('.');
                    String path = FILES_PATH + store.newId() + (dot < 0 ? "" : p.filename.substring(dot));
                    store.files.put(path, new Object[]{p.type, p.bytes});
                    urls.add(baseUrl() + path);
                }
                if (urls.isEmpty()) throw new ApiError("请选择要上传的图片");
                answer = envelope(0, "ok", Json.obj("upload_list", urls));
            }
        } catch (ApiError e) {
            answer = envelope(e.code, e.getMessage(), null);
        }
        send(ex, 200, "application/json; charset=utf-8", answer);
    }

    /** GET of an uploaded file or of a page the seed holds (agreements, protocols). */
    private void get(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object[] file;
        String page;
        synchronized (store) {
            file = store.files.get(path);
            JsonObject pages = store.seedObject("pages");
            page = pages != null && pages.has(path) ? pages.get(path).getAsString() : null;
        }
        if (!ex.getRequestMethod().equals("GET") || file == null && page == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found");
        } else if (file != null) {
            send(ex, 200, (String) file[0], (byte[]) file[1]);
        } else {
            send(ex, 200, "text/html; charset=utf-8", page);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String seedText() throws IOException {
        try (InputStream in = FarmersServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty(SEED_PROPERTY,
                "stubs/server/com/lm/farmers/server/seed.json")), StandardCharsets.UTF_8);
    }

    /** Starts the server (port from -Dfarmers.server.port) until the process ends. */
    public static void main(String[] args) throws IOException {
        FarmersServer server = new FarmersServer();
        server.start();
        System.out.println("farmers backend on " + server.baseUrl());
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String name = "";
        String filename;
        String type = "application/octet-stream";
        byte[] bytes;

        static List<Part> parse(String contentType, byte[] body) {
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) throw new ApiError("上传格式错误");
            byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim())
                    .getBytes(StandardCharsets.ISO_8859_1);
            List<Part> parts = new ArrayList<>();
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length + 2;            // past the delimiter and its CRLF
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start > body.length) break;       // "--boundary--" ends the body
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd < 0 || headersEnd + 4 > next - 2) throw new ApiError("上传格式错误");
                Part part = new Part();
                for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-type:")) part.type = line.substring(13).trim();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.filename = attribute(line, "filename");
                    }
                }
                part.bytes = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                parts.add(part);
                at = next;
            }
            return parts;
        }

        private static String attribute(String line, String key) {
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
            }
            return key.equals("name") ? "" : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
