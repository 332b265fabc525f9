/*
 * Stand-in for the app's backend and the fixed hosts it reaches (API hosts, picture host with the
 * game list, update host, H5 page hosts, geoip), which cannot be had here. One HTTPS server on
 * 127.0.0.1:443 answers for every host name (pom.xml's backend.hosts), with the JSON shapes the
 * app's beans and net/JsonConverterFactory read, and keeps its state in memory. Bodies of the
 * app's @NetEncryption calls use the same RC4 + zlib + base64 scheme as net/NetNecTools. Orders
 * stay unpaid: only a test's own call to markPaid(orderNo) pays one.
 */
package com.zennorix.acc.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    static final String API = "https://api1.primary.example";
    static final String PICTURE = "https://picture.primary.example";
    static final String UPDATE = "https://update.primary.example";
    static final String WEB = "https://web.secondary.example";
    static final String TOKEN_EXPIRE = "400007";
    static final String ACCOUNT_DELETED = "400851";
    static final long DAY = 24L * 3600 * 1000;
    static final String GO_HOME = "10000";

    private static Backend running;

    /** Starts the server once per process (class loader); later calls return the running one. */
    public static synchronized Backend start() {
        if (running == null) {
            running = new Backend();
            running.listen();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** A test's own payment: marks the order paid and extends the buyer's membership. */
    public synchronized boolean markPaid(String orderNo) {
        for (Invoice inv : invoices) {
            if (inv.no.equals(orderNo) && inv.status == 0) {
                inv.status = 1;
                inv.paidAt = System.currentTimeMillis();
                User u = users.get(inv.userId);
                inv.first = u.firstPay == 0;
                if (inv.first) u.firstPay = inv.paidAt;
                extend(u, inv.price.packageId, inv.price.days * DAY);
                return true;
            }
        }
        return false;
    }

    /** The last code sent to a phone number (as entered) or an e-mail address. */
    public synchronized String lastCode(String phoneOrMail) {
        return lastCodes.get(phoneOrMail);
    }

    /**
     * A friend signed up through the invite page (a web page, not the app) of the user with this
     * phone number: the user's next invite popup reports the reward (type 1). No membership time is
     * granted here.
     */
    public synchronized void inviteJoined(String phone) {
        User u = find(x -> phone.equals(x.phone));
        u.invites++;
        u.invitePopup = m("gift_time", String.valueOf(settings.get("invite_self_user_gift_day")), "invite_user_num",
                String.valueOf(u.invites), "next_level_gift_day", 0, "next_level_user_num", 0, "type", 1);
    }

    /** The parameters (as JSON) of each report of one kind the app sent, oldest first. */
    public synchronized List<String> reported(String kind) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> e : reports) if (e.get("kind").equals(kind)) list.add((String) e.get("params"));
        return list;
    }

    /** Issues a one-time CD key worth the given minutes of standard membership. */
    public synchronized String issueCdKey(int minutes) {
        String key = "CDK" + (100000 + random.nextInt(900000)) + cdKeys.size();
        cdKeys.put(key, new int[]{minutes, 0});
        return key;
    }

    // ---- state ----

    static final class User {
        int id; String cc, phone, mail, nickname, url, birthday; int sex, delete;
        long advancedUntil, ordinaryUntil, firstPay, cancelAt, lastScore;
        final Map<String, String[]> opens = new HashMap<>(); // open_type -> {open_id, union_info}
        final Set<String> read = new HashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<long[]> sessions = new ArrayList<>();
        final Map<String, Long> popupShown = new HashMap<>();
        Map<String, Object> invitePopup; // the invite reward not yet shown in the app
        int invites;
    }

    static final class Code { String target, cc, code; long expires; }
    static final class Price { int id, packageId, days; String title, num, commodity; }
    static final class Invoice {
        int id, userId, payType; String no; Price price; int status; long createdAt, paidAt; boolean first;
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random random = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, int[]> cdKeys = new HashMap<>(); // key -> {minutes, used}
    final Map<String, String> bilinCodes = new HashMap<>(); // bilin_code -> WeChat open id
    final Map<String, Map<String, Object>> qrLogins = new HashMap<>();
    final List<Invoice> invoices = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>(); // launch, behaviour, buried, game reports
    final Map<Integer, Map<String, Object>> scores = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Long> speedStarts = new HashMap<>();
    final List<Map<String, Object>> news = new ArrayList<>();
    final List<Price> prices = new ArrayList<>();
    final Map<String, Object> settings = new LinkedHashMap<>();
    int nextUserId = 10001, nextMessageId = 1000, nextInvoiceId = 1, nextScoreId = 1, nextSpeedLog = 1;
    HttpsServer server;

    final List<Object[]> games = List.of( // id, title, package, app_game_type, hot
            new Object[]{"101", "Sky Legends", "com.example.skylegends", "0", "1"},
            new Object[]{"102", "Pixel Racer", "com.example.pixelracer", "0", "1"},
            new Object[]{"103", "Castle Siege", "com.example.castlesiege", "0", "0"},
            new Object[]{"104", "Ocean Quest", "com.example.oceanquest", "0", "0"},
            new Object[]{"105", "Star Arena", "com.example.stararena", "3", "1"},
            new Object[]{"201", "Video Stream", "com.example.videostream", "2", "0"});
    final List<String[]> areas = List.of( // id, title, sub title, region
            new String[]{"1", "Asia", "Hong Kong, Tokyo", "HK"},
            new String[]{"2", "Europe", "Frankfurt", "DE"},
            new String[]{"3", "North America", "Los Angeles", "US"});
    final List<String[]> lines = List.of( // line id, title, region
            new String[]{"1", "Hong Kong 01", "HK"}, new String[]{"2", "Tokyo 01", "JP"},
            new String[]{"3", "Frankfurt 01", "DE"}, new String[]{"4", "Los Angeles 01", "US"});

    Backend() {
        news.add(m("id", "1", "title", "Faster lines in Asia", "summary", "New Hong Kong and Tokyo lines are online.",
                "url", WEB + "/m/news/1", "label", "News", "type", 1, "content", "New Hong Kong and Tokyo lines are online.",
                "rank", 1, "sub_title", "Lines", "image_url", "/img/news/1.png", "create_time", time(System.currentTimeMillis() - DAY), "tag", "news"));
        news.add(m("id", "2", "title", "Weekend maintenance", "summary", "Some lines restart on Sunday night.",
                "url", WEB + "/m/news/2", "label", "Notice", "type", 1, "content", "Some lines restart on Sunday night.",
                "rank", 2, "sub_title", "Maintenance", "image_url", "/img/news/2.png", "create_time", time(System.currentTimeMillis() - 2 * DAY), "tag", "notice"));
        String[][] p = {{"21", "2", "1 Month", "15.00", "30"}, {"22", "2", "3 Months", "40.00", "90"}, {"23", "2", "12 Months", "148.00", "365"},
                {"11", "1", "1 Month", "25.00", "30"}, {"12", "1", "3 Months", "68.00", "90"}, {"13", "1", "12 Months", "248.00", "365"}};
        for (String[] a : p) {
            Price pr = new Price();
            pr.id = Integer.parseInt(a[0]); pr.packageId = Integer.parseInt(a[1]); pr.title = a[2]; pr.num = a[3];
            pr.days = Integer.parseInt(a[4]); pr.commodity = "acc.vip." + a[0];
            prices.add(pr);
        }
        settings.put("android_speed_limit_free_time", 30);
        settings.put("android_speed_limit_bandwidth", "2048/2048");
        settings.put("speed_score_popup_min_time", 5);
        settings.put("speed_score_popup_max_time", 30);
        settings.put("speed_score_popup_total_time", 10);
        settings.put("switch_alipay_status", "");
        settings.put("switch_pay_front_dialog", "");
        settings.put("switch_checker_ip", "");
        settings.put("invite_self_user_gift_day", 3);
        settings.put("invite_user_gift_day", 3);
        settings.put("fake_speed_channel", "");
        settings.put("queue_switch", 0);
        settings.put("queue_count", "0");
        settings.put("queue_time", "0");
        settings.put("payment_status_inquiries_number", 20);
    }

    void listen() {
        try {
            char[] pass = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend.p12"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(System.getProperty("backend.ip", "127.0.0.1"), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", this::serve);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    // ---- HTTP plumbing ----

    static final class Fail extends Exception {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Fail; }

    static final class Route {
        final boolean enc; final Handler h;
        Route(boolean enc, Handler h) { this.enc = enc; this.h = h; }
    }

    static final class Req {
        String host, path; JsonObject p = new JsonObject(); final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
    }

    void serve(HttpExchange ex) {
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            switch (host) {
                case "picture.primary.example":
                    if (path.equals("/pc/gamelist/android/game_list_v1.json")) send(ex, 200, "application/json", gameList().getBytes(StandardCharsets.UTF_8));
                    else if (uploadOf(path) != null) send(ex, 200, "application/octet-stream", uploadOf(path));
                    else send(ex, 200, "image/png", png());
                    return;
                case "update.primary.example":
                    if (path.endsWith(".apk")) send(ex, 200, "application/vnd.android.package-archive", apk(path));
                    else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                case "www.tertiary.example":
                case "web.secondary.example":
                    send(ex, 200, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                    return;
                case "geoip.example":
                    reply(ex, false, "0", "success", geo());
                    return;
                case "quicktracking-api.example":
                    send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                    return;
                default:
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json", "{\"code\":\"404\",\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            r.host = host;
            r.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                String text = route.enc ? decode(new String(body, StandardCharsets.UTF_8)) : new String(body, StandardCharsets.UTF_8);
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> r.p.add(en.getKey(), en.getValue()));
            }
            Object data;
            synchronized (this) {
                try {
                    data = route.h.handle(r);
                } catch (Fail f) {
                    reply(ex, route.enc, f.code, f.getMessage(), null);
                    return;
                }
            }
            reply(ex, route.enc, "0", "success", data);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    void reply(HttpExchange ex, boolean enc, String code, String msg, Object data) throws Exception {
        Map<String, Object> out = m("code", code, "msg", msg);
        if (data != null) out.put("data", data);
        String json = gson.toJson(out);
        send(ex, 200, enc ? "text/plain" : "application/json; charset=utf-8",
                (enc ? encode(json) : json).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parseQuery(String raw, JsonObject into) {
        if (raw == null) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            if (!into.has(k)) into.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String type, Req r) {
        byte[] sep = ("--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // past boundary and CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, content);
                r.fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- the app's body encryption (net/NetNecTools): zlib, then RC4, then base64 ----

    static byte[] rc4(byte[] data) {
        byte[] key = "RC4_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i]; s[i] = s[j]; s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return out;
    }

    static String encode(String json) {
        Deflater d = new Deflater();
        d.setInput(json.getBytes(StandardCharsets.UTF_8));
        d.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) out.write(buf, 0, d.deflate(buf));
        d.end();
        return Base64.getEncoder().encodeToString(rc4(out.toByteArray()));
    }

    static String decode(String text) throws Exception {
        Inflater inf = new Inflater();
        inf.setInput(rc4(Base64.getMimeDecoder().decode(text.trim())));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inf.end();
        return out.toString(StandardCharsets.UTF_8);
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static String str(Req r, String key) {
        JsonElement e = r.p.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        String s = e.getAsString();
        return s.endsWith(".0") && e.getAsJsonPrimitive().isNumber() ? s.substring(0, s.length() - 2) : s;
    }

    static String need(Req r, String key) throws Fail {
        String s = str(r, key);
        if (s == null || s.isEmpty()) throw new Fail("400001", "Missing parameter " + key);
        return s;
    }

    static int num(Req r, String key, int def) {
        try {
            return Integer.parseInt(str(r, key));
        } catch (Exception e) {
            return def;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long midnight() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    Map<String, Object> page(List<Map<String, Object>> all, Req r) {
        int page = Math.max(1, num(r, "page", 1)), size = Math.max(1, num(r, "size", 10));
        List<Map<String, Object>> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return m("current_page", page, "last_page", Math.max(1, (all.size() + size - 1) / size),
                "list", list.isEmpty() ? null : new ArrayList<>(list), "per_page", size, "total", all.size());
    }

    User auth(Req r) throws Fail {
        Integer id = tokens.get(String.valueOf(str(r, "account_token")));
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(TOKEN_EXPIRE, "Login expired, please log in again");
        if (u.delete == 2 && System.currentTimeMillis() > u.cancelAt) {
            users.remove(u.id);
            tokens.values().removeIf(v -> v == u.id);
            throw new Fail(ACCOUNT_DELETED, "This account has been deleted");
        }
        return u;
    }

    String sendCode(String target, String cc) {
        Code c = new Code();
        c.target = target;
        c.cc = cc;
        c.code = String.valueOf(100000 + random.nextInt(900000));
        c.expires = System.currentTimeMillis() + 10 * 60 * 1000;
        String key = "k" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        codes.put(key, c);
        lastCodes.put(target, c.code);
        System.out.println("[backend] code for " + target + ": " + c.code);
        return key;
    }

    /** Checks a code against its key and target (null target: any); a used code is spent. */
    void checkCode(String key, String code, String target, boolean spend) throws Fail {
        Code c = key == null ? null : codes.get(key);
        if (c == null || !c.code.equals(code) || (target != null && !c.target.equalsIgnoreCase(target))
                || c.expires < System.currentTimeMillis()) {
            throw new Fail("400101", "The verification code is wrong or has expired");
        }
        if (spend) codes.remove(key);
    }

    /** A code sent by /api/user/verify_code to the user's own phone or e-mail. */
    void checkOwnCode(User u, Req r, boolean spend) throws Fail {
        Code c = codes.get(String.valueOf(str(r, "verify_key")));
        boolean own = c != null && (c.target.equals(u.phone) || c.target.equalsIgnoreCase(String.valueOf(u.mail)));
        checkCode(own ? str(r, "verify_key") : null, str(r, "verify_code"), null, spend);
    }

    User find(java.util.function.Predicate<User> p) {
        for (User u : users.values()) if (p.test(u)) return u;
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = nextUserId++;
        u.nickname = "User" + u.id;
        users.put(u.id, u);
        u.messages.add(m("id", String.valueOf(nextMessageId++), "title", "Welcome", "summary", "Your account is ready.",
                "url", WEB + "/m/message/welcome", "label", "System", "type", 2, "content", "Your account is ready.",
                "rank", 0, "sub_title", "Account", "image_url", "/img/message/welcome.png",
                "create_time", time(System.currentTimeMillis()), "tag", "system"));
        return u;
    }

    Map<String, Object> login(User u) {
        String token = "t" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + u.id;
        tokens.put(token, u.id);
        return userJson(u, token);
    }

    Map<String, Object> userJson(User u, String token) {
        long now = System.currentTimeMillis(), until = Math.max(u.advancedUntil, u.ordinaryUntil);
        String[] wx = u.opens.get("2"), google = u.opens.get("5"), apple = u.opens.get("18");
        return m("accountToken", token, "userId", String.valueOf(u.id), "nickname", u.nickname,
                "userUrl", u.url == null ? null : (u.url.startsWith("http") ? u.url : PICTURE + u.url),
                "sex", u.sex, "sex_2", u.sex == 1 ? "Male" : u.sex == 2 ? "Female" : "Not set", "birthday", u.birthday,
                "mail", u.mail, "countryCode", u.cc, "mobileNum", u.phone,
                "wxNickname", wx == null ? null : wx[1], "googleMail", google == null ? null : google[1],
                "appleMail", apple == null ? null : apple[1],
                "isVip", until > now, "delete", u.delete, "cancelProtectTime", u.delete == 2 ? time(u.cancelAt) : null,
                "isAdvancedSecond", u.advancedUntil > now, "expiredTime", u.advancedUntil > 0 ? time(u.advancedUntil) : null,
                "isOrdinarySecond", u.ordinaryUntil > now, "ordinaryExpireTime", u.ordinaryUntil > 0 ? time(u.ordinaryUntil) : null,
                "firstPayTime", u.firstPay > 0 ? time(u.firstPay) : null,
                "vipTimeDays", until > now ? (int) ((until - now + DAY - 1) / DAY) : 0);
    }

    void extend(User u, int packageId, long ms) {
        long now = System.currentTimeMillis();
        if (packageId == 1) u.advancedUntil = Math.max(now, u.advancedUntil) + ms;
        else u.ordinaryUntil = Math.max(now, u.ordinaryUntil) + ms;
    }

    User phoneOrMailLogin(Req r) throws Fail {
        String phone = str(r, "mobile_num") != null ? str(r, "mobile_num") : str(r, "phone");
        if (phone != null) {
            String cc = need(r, "country_code");
            checkCode(str(r, "smscode_key"), str(r, "smscode"), phone, true);
            User u = find(x -> phone.equals(x.phone) && cc.equals(x.cc));
            if (u == null) { u = newUser(); u.phone = phone; u.cc = cc; }
            return u;
        }
        String mail = need(r, "email");
        checkCode(str(r, "mailcode_key"), str(r, "mailcode"), mail, true);
        User u = find(x -> mail.equalsIgnoreCase(x.mail));
        if (u == null) { u = newUser(); u.mail = mail; }
        return u;
    }

    void bindOpen(User u, String type, String openId, String info) throws Fail {
        User other = find(x -> x != u && x.opens.containsKey(type) && x.opens.get(type)[0].equals(openId));
        if (other != null) throw new Fail("400210", "This account is already bound to another user");
        u.opens.put(type, new String[]{openId, info});
    }

    Invoice invoice(User u, Req r) throws Fail {
        String id = need(r, "invoice_id");
        for (Invoice inv : invoices) if (String.valueOf(inv.id).equals(id) && inv.userId == u.id) return inv;
        throw new Fail("400501", "Order not found");
    }

    Invoice newInvoice(User u, Price pr, int payType) {
        Invoice inv = new Invoice();
        inv.id = nextInvoiceId++;
        inv.userId = u.id;
        inv.price = pr;
        inv.payType = payType;
        inv.createdAt = System.currentTimeMillis();
        inv.no = "ZX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(inv.createdAt)) + inv.id;
        invoices.add(inv);
        return inv;
    }

    String packageTitle(int packageId) {
        return packageId == 1 ? "Premium" : "Standard";
    }

    int todaySpeedMinutes(User u) {
        long from = midnight(), now = System.currentTimeMillis(), total = 0;
        for (long[] s : u.sessions) total += Math.max(0, Math.min(s[1] == 0 ? now : s[1], now) - Math.max(s[0], from));
        return (int) (total / 60000);
    }

    void endSession(User u) {
        for (long[] s : u.sessions) if (s[1] == 0) s[1] = System.currentTimeMillis();
    }

    List<Map<String, Object>> nodes(int areaId, String lineId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] l : lines) {
            if (lineId != null && !lineId.equals("0") && !lineId.equals(l[0])) continue;
            list.add(m("app_area_id", areaId, "bandwidth", "10240/10240", "encryptedMethod", "aes-128-gcm", "lan_delay", 5,
                    "line_id", l[0], "proxyIp", "127.0.0.1", "proxyPass", "p" + l[0], "proxyPort", "1080", "proxyUser", "u" + l[0],
                    "server_id", Integer.parseInt(l[0]), "server_type", 1, "line_title_alias", l[1], "line_enter", l[2],
                    "line_exit", l[2], "line_title_alias_en", l[1]));
        }
        return list;
    }

    Object popup(User u, String position) {
        String[][] table = {
                {"1", "start_client", "Welcome offer", "Get 20% off your first month"},
                {"2", "start_speed", "Free time offer", "Members accelerate on high-speed lines without a time limit"},
                {"3", "member_center", "Stay a little longer", "A coupon is waiting for you"}};
        for (String[] p : table) {
            if (!p[1].equals(position)) continue;
            Long shown = u.popupShown.get(position);
            if (shown != null && shown >= midnight()) return null; // once a day per user
            u.popupShown.put(position, System.currentTimeMillis());
            return m("id", Integer.parseInt(p[0]), "title", p[2], "position", p[1], "interval_duration", 24,
                    "image_url", "/img/popup/" + p[1] + ".png", "jump_url", WEB + "/m/activity/" + p[1], "user_cycle_type", 1,
                    "sale_desc", p[3], "aspect_ratio", "0.75", "url_type", "2", "is_login_enter", 1);
        }
        return null;
    }

    // ---- routes: ApiService endpoints ----

    final Map<String, Route> routes = new HashMap<>();

    void on(String path, Handler h) { routes.put(path, new Route(false, h)); }

    void enc(String path, Handler h) { routes.put(path, new Route(true, h)); }

    {
        on("/tools/smscode", r -> {
            String phone = need(r, "phone"), cc = str(r, "country_code");
            boolean known = find(x -> phone.equals(x.phone)) != null;
            return m("smscode_key", sendCode(phone, cc), "expiry_time", "600", "bind_status", known ? "1" : "0");
        });
        on("/tools/mailcode", r -> {
            String mail = need(r, "email");
            boolean known = find(x -> mail.equalsIgnoreCase(x.mail)) != null;
            return m("emailcode_key", sendCode(mail, null), "expiry_time", "600", "bind_status", known ? "1" : "0");
        });
        enc("/client/login/code", r -> login(phoneOrMailLogin(r)));
        enc("/client/login/mail", r -> login(phoneOrMailLogin(r)));
        enc("/client/login/wx/info", r -> {
            String openId = need(r, "code");
            String bilin = "b" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            bilinCodes.put(bilin, openId);
            User u = find(x -> x.opens.containsKey("2") && x.opens.get("2")[0].equals(openId));
            return m("is_new_user", u == null ? 1 : 0, "bilin_code", bilin,
                    "is_bind_mail", u != null && u.mail != null ? "1" : "0", "is_bind_phone", u != null && u.phone != null ? "1" : "0");
        });
        enc("/client/login/wx", r -> {
            String openId = bilinCodes.get(need(r, "bilin_code"));
            if (openId == null) throw new Fail("400102", "WeChat authorization has expired");
            User u = find(x -> x.opens.containsKey("2") && x.opens.get("2")[0].equals(openId));
            if (u == null) { u = newUser(); u.opens.put("2", new String[]{openId, "WeChat user"}); }
            return login(u);
        });
        enc("/client/login/bind", r -> {
            String openId = bilinCodes.get(need(r, "bilin_code"));
            if (openId == null) throw new Fail("400102", "WeChat authorization has expired");
            User u = phoneOrMailLogin(r);
            bindOpen(u, "2", openId, "WeChat user");
            return login(u);
        });
        enc("/client/login/open", r -> {
            String type = need(r, "open_type"), openId = need(r, "open_id");
            User u = find(x -> x.opens.containsKey(type) && x.opens.get(type)[0].equals(openId));
            if (u == null) { u = newUser(); u.opens.put(type, new String[]{openId, str(r, "union_info")}); }
            return login(u);
        });
        enc("/client/pause/status", r -> userJson(auth(r), str(r, "account_token")));
        enc("/client/user/speed/time", r -> {
            User u = auth(r);
            return m("today_speed_time", todaySpeedMinutes(u), "left_time", (int) ((midnight() + DAY - System.currentTimeMillis()) / 1000));
        });
        enc("/client/user/account/cancellation", r -> {
            User u = auth(r);
            checkOwnCode(u, r, true);
            u.delete = 2;
            u.cancelAt = System.currentTimeMillis() + 7 * DAY;
            return m("cancel_protect_time", time(u.cancelAt));
        });
        enc("/client/user/account/cancellation/cancel", r -> {
            User u = auth(r);
            if (u.delete != 2) throw new Fail("400301", "No deletion is pending for this account");
            u.delete = 0;
            u.cancelAt = 0;
            return null;
        });
        on("/api/user/open/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            auth(r).opens.forEach((type, v) -> list.add(m("open_type", type, "union_info", v[1])));
            return list.isEmpty() ? null : list;
        });
        on("/api/user/verify_code", r -> {
            User u = auth(r);
            int type = num(r, "send_type", 0);
            String target = type == 1 ? u.phone : type == 2 ? u.mail : null;
            if (target == null) throw new Fail("400103", "Nothing is bound to send the code to");
            return m("verify_key", sendCode(target, type == 1 ? u.cc : null), "code_type", type);
        });
        on("/api/user/verify_code/validate", r -> {
            checkOwnCode(auth(r), r, false);
            return null;
        });
        Handler bindPhone = r -> {
            User u = auth(r);
            String phone = need(r, "phone"), cc = need(r, "country_code");
            // a first bind (CaptchaPhoneMailActivity) sends an empty verify_key: nothing was bound to check
            if (r.path.endsWith("/modify/phone") || (str(r, "verify_key") != null && !str(r, "verify_key").isEmpty())) {
                checkOwnCode(u, r, false);
            }
            checkCode(str(r, "smscode_key"), str(r, "smscode"), phone, true);
            if (find(x -> x != u && phone.equals(x.phone) && cc.equals(x.cc)) != null) {
                throw new Fail("400211", "This phone number is already bound to another account");
            }
            codes.remove(str(r, "verify_key"));
            u.phone = phone;
            u.cc = cc;
            return null;
        };
        on("/api/user/bind/phone", bindPhone);
        on("/api/user/modify/phone", bindPhone);
        Handler bindMail = r -> {
            User u = auth(r);
            String mail = need(r, "email");
            if (r.path.endsWith("/modify/email") || (str(r, "verify_key") != null && !str(r, "verify_key").isEmpty())) {
                checkOwnCode(u, r, false);
            }
            checkCode(str(r, "mailcode_key"), str(r, "mailcode"), mail, true);
            if (find(x -> x != u && mail.equalsIgnoreCase(x.mail)) != null) {
                throw new Fail("400212", "This e-mail address is already bound to another account");
            }
            codes.remove(str(r, "verify_key"));
            u.mail = mail;
            return null;
        };
        on("/api/user/bind/email", bindMail);
        on("/api/user/modify/email", bindMail);
        on("/api/user/open/bind", r -> {
            User u = auth(r);
            String type = need(r, "open_type");
            bindOpen(u, type, need(r, "open_id"), str(r, "union_info") != null ? str(r, "union_info") : type.equals("2") ? "WeChat user" : null);
            return null;
        });
        on("/api/user/open/untied", r -> {
            if (auth(r).opens.remove(need(r, "open_type")) == null) throw new Fail("400213", "This account is not bound");
            return null;
        });
        on("/api/user/edit", r -> {
            User u = auth(r);
            if (str(r, "nickname") != null) u.nickname = str(r, "nickname");
            if (str(r, "user_url") != null) u.url = str(r, "user_url");
            if (str(r, "sex") != null) u.sex = num(r, "sex", 0);
            if (str(r, "birthday") != null) u.birthday = str(r, "birthday");
            return null;
        });
        on("/api/user/upload", r -> {
            auth(r);
            return m("url", store("/upload/avatar/", r));
        });
        on("/api/user/black/status", r -> {
            // ApiService.checkUserStatus asks by user_id, userBlackStatus by account_token.
            User u = str(r, "user_id") != null ? users.get(num(r, "user_id", 0)) : auth(r);
            if (u == null) throw new Fail("400001", "No such user");
            return m("user_status", 0, "score_status", scoreStatus(u));
        });
        on("/api/user/speed/score/status", r -> m("user_status", 0, "score_status", scoreStatus(auth(r))));
        on("/api/user/invite/popup", r -> {
            User u = auth(r);
            Map<String, Object> popup = u.invitePopup;
            u.invitePopup = null; // shown once; no pending reward answers null
            return popup;
        });
        on("/api/user/invite/stats", r -> {
            return m("gift_time", 0, "invite_user_num", auth(r).invites);
        });
        on("/tools/behavior/reported", r -> report("behavior", r));
        enc("/client/game/report", r -> {
            auth(r);
            need(r, "contact_desc");
            return report("game", r);
        });
        on("/api/user/card/cdkey", r -> {
            User u = auth(r);
            int[] card = cdKeys.get(need(r, "cd_key").trim());
            if (card == null) throw new Fail("400701", "This CD key does not exist");
            if (card[1] != 0) throw new Fail("400702", "This CD key has already been used");
            card[1] = u.id;
            extend(u, 2, card[0] * 60000L);
            return m("card_type", 1, "experience_expiry_time", time(u.ordinaryUntil), "experience_minutes", String.valueOf(card[0]),
                    "minutes", card[0], "package_price_id", 0, "rebuy_log_id", 0);
        });
        on("/tools/advertise/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int id = 1;
            for (String group : String.valueOf(str(r, "group")).split(",")) {
                if (group.isEmpty() || group.equals("null")) continue;
                list.add(m("id", id, "title", "Featured", "url", WEB + "/m/activity/banner" + id, "img_url", "/img/banner/" + group + ".png",
                        "group", group, "url_type", 2, "is_login_enter", 0, "is_close", 1, "plat_type", 1,
                        "start_time", time(System.currentTimeMillis() - DAY), "end_time", time(System.currentTimeMillis() + 30 * DAY)));
                id++;
            }
            return list.isEmpty() ? null : list;
        });
        on("/api/user/package/app", r -> {
            auth(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int pkg : new int[]{2, 1}) {
                List<Map<String, Object>> ps = new ArrayList<>();
                for (Price p : prices) {
                    if (p.packageId != pkg) continue;
                    ps.add(m("price_id", p.id, "price_title", p.title, "price_num", p.num, "price_is_recommend", p.days == 90 ? 1 : 0,
                            "price_short_desc", p.days + " days", "price_desc", p.days + " days of " + packageTitle(pkg),
                            "client_flag_img", "/img/price/" + p.id + ".png", "extend_time", p.days, "extend_type", 1,
                            "original_price", (int) Math.round(Double.parseDouble(p.num) * 1.2), "free_add_time", 0,
                            "price_order_num", p.id, "type", 9, "apple_commodity_id", p.commodity));
                }
                list.add(m("package_title", packageTitle(pkg), "package_id", pkg, "package_is_recommend", pkg == 1 ? 1 : 0,
                        "package_short_desc", pkg == 1 ? "All lines, no speed limit" : "Standard lines",
                        "package_desc", pkg == 1 ? "Premium membership" : "Standard membership", "package_level", pkg, "price", ps));
            }
            return list;
        });
        on("/api/user/package/buy", r -> {
            User u = auth(r);
            int pkg = num(r, "package_id", 0), priceId = num(r, "price_id", 0), payType = num(r, "pay_type", 0);
            Price pr = null;
            for (Price p : prices) if (p.id == priceId && p.packageId == pkg) pr = p;
            if (pr == null) throw new Fail("400502", "This package is not available");
            if (payType != 33 && payType != 32 && payType != 5) throw new Fail("400503", "This payment method is not available");
            Invoice inv = newInvoice(u, pr, payType);
            String payPage = WEB + "/pay/" + (payType == 5 ? "paypal" : "alipay") + "?order_no=" + inv.no;
            // The WeChat branch returns fixed placeholder values: a zero app and partner id, and
            // the text "unsigned" as the sign. A WeChat Pay app payment from a real prepay order
            // carries a signature computed over these fields. An order paid this way therefore
            // stays unpaid until a test calls markPaid.
            Object payUrl = payType == 5 ? payPage : payType == 32
                    ? m("type", "url", "method", "GET", "url", payPage, "fallback_url", payPage)
                    : m("type", "app", "data", m("appId", "wx0000000000000000", "timeStamp", String.valueOf(inv.createdAt / 1000),
                    "nonceStr", Long.toHexString(random.nextLong()), "prepayId", "prepay_" + inv.no, "partnerId", "0000000000",
                    "sign", "unsigned", "package", "Sign=WXPay"));
            return m("order_no", inv.no, "package_title", packageTitle(pkg), "price_title", pr.title, "amount", pr.num,
                    "amount_type", 1, "invoice_id", String.valueOf(inv.id), "pay_plat", 1, "pay_type", payType,
                    "pay_url", payUrl, "timeout_express", "30m");
        });
        enc("/client/apple/buy", r -> {
            User u = auth(r);
            String commodity = need(r, "apple_commodity_id");
            for (Price p : prices) {
                if (p.commodity.equals(commodity)) {
                    Invoice inv = newInvoice(u, p, 34);
                    return m("invoice", String.valueOf(inv.id), "order_no", inv.no, "apple_commodity_id", commodity);
                }
            }
            throw new Fail("400502", "This package is not available");
        });
        enc("/client/google/complete", r -> {
            invoice(auth(r), r);
            throw new Fail("400504", "The purchase could not be verified");
        });
        on("/api/news", r -> page(news, r));
        on("/api/newsv3", r -> {
            User u = auth(r);
            List<Map<String, Object>> all = new ArrayList<>();
            int unread = 0;
            List<Map<String, Object>> source = new ArrayList<>(u.messages);
            source.addAll(news);
            for (Map<String, Object> n : source) {
                Map<String, Object> item = new LinkedHashMap<>(n);
                boolean read = u.read.contains(n.get("type") + ":" + n.get("id"));
                item.put("is_read", read ? 1 : 0);
                if (!read) unread++;
                all.add(item);
            }
            Map<String, Object> page = page(all, r);
            page.put("un_read_num", unread);
            return page;
        });
        on("/api/news/read/add", r -> {
            auth(r).read.add("1:" + need(r, "news_id"));
            return null;
        });
        on("/api/system/message/read", r -> {
            User u = auth(r);
            JsonElement ids = r.p.get("ids");
            if (ids == null || !ids.isJsonArray()) throw new Fail("400001", "Missing parameter ids");
            for (JsonElement id : ids.getAsJsonArray()) u.read.add("2:" + id.getAsLong());
            return null;
        });
        on("/api/user/invoice", r -> {
            User u = auth(r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = invoices.size() - 1; i >= 0; i--) {
                Invoice inv = invoices.get(i);
                if (inv.userId != u.id) continue;
                list.add(m("invoice_id", inv.id, "invoice_no", inv.no, "invoice_status_title", inv.status == 1 ? "Paid" : "Unpaid",
                        "invoice_status", inv.status, "invoice_money", inv.price.num, "invoice_money_type", 1,
                        "invoice_date", time(inv.createdAt), "package_name", packageTitle(inv.price.packageId), "discount_code", "",
                        "extend_time", inv.price.days * 1440, "extend_type", 2, "free_add_time", 0, "package_id", inv.price.packageId,
                        "pay_date", inv.paidAt > 0 ? time(inv.paidAt) : null, "price_id", inv.price.id, "price_name", inv.price.title,
                        "price_product_type", 1, "payment_type", inv.payType));
            }
            return page(list, r);
        });
        Handler payState = r -> {
            User u = auth(r);
            Invoice inv = invoice(u, r);
            long until = inv.price.packageId == 1 ? u.advancedUntil : u.ordinaryUntil;
            return m("status", inv.status, "message", inv.status == 1 ? "Paid" : "Awaiting payment", "first_free_add_time", 0,
                    "invoice_no", inv.no, "is_first_invoice", inv.first ? 1 : 0, "package_title", packageTitle(inv.price.packageId),
                    "price_title", inv.price.title, "send_num", 0, "user_current_time", time(System.currentTimeMillis()),
                    "user_expired_time", until > 0 ? time(until) : null);
        };
        on("/api/user/invoice/state", payState);
        on("/api/user/invoice/pay/state", payState);
        on("/tools/start/application/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] g : games) list.add(g[2]);
            return list;
        });
        on("/tools/blacklist", r -> List.of("picture.primary.example", "update.primary.example", "geoip.example"));
        on("/tools/app/upgrade/version", r -> m("app_name", "2.1.6", "app_version", "2.1.6", "force_update", 0, "is_release", 1,
                "os_type", 1, "package_url", UPDATE + "/android/acc_2.1.6.apk",
                "upgrade_remark", "Faster line selection and bug fixes.", "version_compare", 36));
        on("/api/sale/popup", r -> popup(auth(r), need(r, "position")));
        enc("/client/setting", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String key : String.valueOf(str(r, "key_name")).split(",")) {
                if (settings.containsKey(key)) list.add(m("key", key, "value", settings.get(key)));
            }
            return list.isEmpty() ? null : list;
        });
        enc("/client/speed/line/list", r -> {
            auth(r);
            return nodes(num(r, "area_id", 0), null);
        });
        enc("/client/game/start/acc", r -> {
            User u = auth(r);
            String gameId = need(r, "game_id");
            String pkg = null;
            for (Object[] g : games) if (g[0].equals(gameId)) pkg = (String) g[2];
            if (gameId.equals(GO_HOME)) pkg = "*"; // the app's own one-click entry (assets/localAcc.json) routes everything
            if (pkg == null) throw new Fail("400601", "This game is not supported");
            endSession(u);
            u.sessions.add(new long[]{System.currentTimeMillis(), 0});
            String log = String.valueOf(nextSpeedLog++);
            speedStarts.put(log, System.currentTimeMillis());
            return m("speed_log_id", log, "speed_node_list", nodes(num(r, "area_id", 0), str(r, "line_id")),
                    "by_passes", List.of(m("gameSers", List.of(pkg), "nodes", List.of("proxy"))));
        });
        enc("/client/event/open", r -> {
            auth(r);
            return m("heart", m("enable", true, "interval", 60, "url", API + "/client/speed/heart"));
        });
        enc("/client/game/white/list", r -> {
            auth(r);
            List<Object> list = new ArrayList<>();
            for (Object[] g : games) list.add(g[2]);
            return list;
        });
        enc("/client/speed/dns/info", r -> {
            auth(r);
            return m("cn", m("abbr", "CN", "serverDns", "8.8.8.8:53,1.1.1.1:53"));
        });
        enc("/client/speed/buried", r -> {
            endSession(auth(r));
            return report("buried", r);
        });
        enc("/client/speed/grade", r -> {
            User u = auth(r);
            int id = num(r, "id", 0);
            Map<String, Object> s = scores.get(id);
            if (s == null || !s.get("user").equals(u.id)) {
                id = nextScoreId++;
                s = m("user", u.id);
                scores.put(id, s);
            }
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) if (!e.getKey().equals("account_token")) s.put(e.getKey(), str(r, e.getKey()));
            u.lastScore = System.currentTimeMillis();
            return m("id", id);
        });
        enc("/client/advertise/report/log", r -> {
            User u = auth(r);
            long today = 0;
            for (Map<String, Object> e : reports) if (e.get("kind").equals("advertise") && e.get("user").equals(u.id) && (long) e.get("at") >= midnight()) today++;
            return m("queueSwitch", 0, "queueCount", "0", "queueTime", "0", "left_view_nums", String.valueOf(Math.max(0, 5 - today)));
        });
        enc("/client/advertise/report", r -> {
            auth(r);
            return report("advertise", r);
        });
        enc("/client/start/report", r -> report("launch", r));
        enc("/client/login/tv/report", r -> {
            User u = auth(r);
            String key = need(r, "login_key");
            int state = num(r, "state", 0);
            Map<String, Object> q = qrLogins.get(key);
            if (q == null) {
                if (state != 2) throw new Fail("400801", "This QR code has expired, please scan again");
                q = m("city_name_cn", "Local network", "device_info", "Windows PC", "ip_address", "127.0.0.1", "login_key", key,
                        "os_type", 0, "province", "", "state", 2, "expire_time", (int) (System.currentTimeMillis() / 1000 + 120));
                qrLogins.put(key, q);
            } else if (!q.get("state").equals(2) || (int) q.get("expire_time") < System.currentTimeMillis() / 1000) {
                throw new Fail("400801", "This QR code has expired, please scan again");
            }
            if (state == 1 || state == 3) {
                q.put("state", state);
                q.put("user", u.id);
            }
            Map<String, Object> out = new LinkedHashMap<>(q);
            out.remove("user");
            return out;
        });
        on("/tools/user/crash/report", r -> m("url", store("/upload/log/", r)));
        on("/tools/upload/oss", r -> {
            auth(r);
            String url = store("/upload/" + (str(r, "folder_name") == null ? "log" : str(r, "folder_name")) + "/", r);
            return m("url", url, "full_url", PICTURE + url);
        });
        on("/tools/system_time", r -> m("time", String.valueOf(System.currentTimeMillis() / 1000), "date", time(System.currentTimeMillis())));
    }

    int scoreStatus(User u) {
        return System.currentTimeMillis() - u.lastScore > DAY ? 1 : 0;
    }

    Object report(String kind, Req r) {
        Map<String, Object> e = m("kind", kind, "at", System.currentTimeMillis(), "params", r.p.toString());
        Integer id = tokens.get(String.valueOf(str(r, "account_token")));
        e.put("user", id == null ? 0 : id);
        reports.add(e);
        return null;
    }

    String store(String dir, Req r) throws Fail {
        if (r.files.isEmpty()) throw new Fail("400001", "Missing file");
        String name = r.fileNames.values().iterator().next().replaceAll("[^A-Za-z0-9._-]", "_");
        String path = dir + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "_" + name;
        uploads.put(path, r.files.values().iterator().next());
        return path;
    }

    synchronized byte[] uploadOf(String path) {
        return uploads.get(path);
    }

    // ---- fixed hosts ----

    String gameList() {
        JsonArray arr = new JsonArray();
        for (Object[] g : games) {
            List<Map<String, Object>> as = new ArrayList<>();
            int order = 1;
            for (String[] a : areas) {
                as.add(m("id", a[0], "area_title", a[1], "sub_title", a[2], "area_pic", "/img/area/" + a[3] + ".png",
                        "area_region", a[3], "dns_info", "8.8.8.8", "order_id", order++));
            }
            String id = (String) g[0];
            arr.add(gson.toJsonTree(m("id", id, "title", g[1], "game_info", g[1] + " online play", "app_game_type", g[3],
                    "android_version", "100", "android_version_name", "1.0.0", "android_package_name", g[2],
                    "download_game_url", UPDATE + "/games/" + g[2] + ".apk", "alias", g[1], "game_pic_url", "/img/game/" + id + "_cover.png",
                    "game_background_url", "/img/game/" + id + "_icon.png", "small_image", "/img/game/" + id + "_small.png",
                    "area", as, "hot", g[4], "game_type", "1", "is_free", "0", "large_image", "/img/game/" + id + "_large.png",
                    "new", "0", "is_search", "1", "speed_platform_id", "1", "android_extend_package_name", "")));
        }
        return arr.toString();
    }

    /**
     * Every caller gets this same fixed answer (loopback address, US as the country), whatever
     * address the request came from. A geoip service looks up the address of the caller instead.
     */
    static Map<String, Object> geo() {
        return m("city_name_cn", "Local", "ip_address", "127.0.0.1", "ip_type", "IPv4", "iso", "US", "isp", "Loopback",
                "latitude", "0", "longitude", "0", "mobile_code", 0, "province", "Local", "province_code", "0", "region_code", 0,
                "country_iso_code", "US");
    }

    static String page(String path) {
        String name = path.replaceFirst("^/(m/)?", "").replaceAll("[/_-]", " ").replaceAll("([a-z])([A-Z])", "$1 $2").trim();
        String title = name.isEmpty() ? "Home" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + title + " page.</p></body></html>";
    }

    static byte[] apk(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Stand-in download for " + path + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 64x64 grey PNG, encoded by hand. */
    static byte[] png() {
        int w = 64, h = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(0xCC); raw.write(0xD3); raw.write(0xDB); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
