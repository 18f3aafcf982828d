/*
 * Stand-in for the app's backend, which cannot be had: a small working HTTP server on 127.0.0.1 that
 * serves every path of the app's Retrofit services (module/x/api) with the JSON its data classes read.
 * Each answer is computed from the request and the state of the signed-in account (Account, seeded from
 * seed.json on the class path).
 *  - Envelope {"code":200,"message":"...","data":...}; a refused action answers code 400/404 with its
 *    reason. Paged data is {"next":"<cursor, empty at the end>","hasMore":bool,"items":[...]}, PAGE a page.
 *  - login/weixin (credential, cid) issues a token for any non-empty sign-in code (one account a code);
 *    every path but app/config and login/weixin needs header X-TOKEN with a live token, else HTTP 401
 *    with {"code":401,...}; login/out ends the token.
 *  - Images: the seed's image URLs start with {server}/, this server's own address; any path under img/
 *    answers a plain placeholder PNG, one solid colour chosen by the name.
 *  - Payment is a billing stand-in: purchases create unpaid orders and payment/result answers them
 *    unpaid; the server has no way to mark one paid (only test code, through package access, can).
 */
package hive.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ApiServer {
    static final int PAGE = 10;
    static final String[] STATUS = {"", "验证中", "验证成功", "已失效"};

    interface Handler { Object run(Map<String, String> p, Account a, String body) throws Fail; }

    static final class Fail extends Exception {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** data answered with a message other than "ok" */
    static final class Reply {
        final Object data; final String message;
        Reply(Object data, String message) { this.data = data; this.message = message; }
    }

    static final class Payment {
        final String id, kind, method, time; final int num; final double amount; final Account owner; boolean paid;
        Payment(String id, String kind, String method, int num, double amount, Account owner, String time) {
            this.id = id; this.kind = kind; this.method = method; this.num = num; this.amount = amount; this.owner = owner; this.time = time;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    final JsonObject acc;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> byCode = new HashMap<>(), byToken = new HashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    private long shift;
    private int serial = 1000;

    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** Moves the server's clock on (for tests of the bees' working time). */
    public synchronized void elapse(long millis) { shift += millis; }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try (InputStream in = ApiServer.class.getResourceAsStream("/hive/stubserver/seed.json")) {
            seed = JsonParser.parseString(new String(bytes(in), StandardCharsets.UTF_8).replace("{server}/", url())).getAsJsonObject();
        }
        acc = seed.getAsJsonObject("account");
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    // ---- plumbing

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/img/")) {
            BufferedImage image = new BufferedImage(480, 200, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((ex.getRequestURI().getPath().hashCode() & 0xff) / 256f, 0.5f, 0.9f);
            for (int x = 0; x < 480; x++) for (int y = 0; y < 200; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream o = ex.getResponseBody()) { png.writeTo(o); }
            return;
        }
        int status = 200;
        Map<String, Object> out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String body = new String(bytes(ex.getRequestBody()), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) form(body, p);
            Handler h = routes.get(path);
            synchronized (this) {
                Account a = byToken.get(String.valueOf(ex.getRequestHeaders().getFirst("X-TOKEN")));
                if (h == null) {
                    status = 404;
                    out = envelope(404, "no such path: " + path, null);
                } else if (a == null && !path.equals("app/config") && !path.equals("login/weixin")) {
                    status = 401;
                    out = envelope(401, "请先登录", null);
                } else {
                    try {
                        Object d = h.run(p, a, body);
                        out = d instanceof Reply ? envelope(200, ((Reply) d).message, ((Reply) d).data) : envelope(200, "ok", d);
                    } catch (Fail f) {
                        out = envelope(f.code, f.getMessage(), null);
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static void form(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One page of `all` from the cursor `next` (an offset; empty = the start). */
    static Map<String, Object> page(List<?> all, String next) throws Fail {
        int from = 0;
        if (next != null && !next.isEmpty())
            try { from = Integer.parseInt(next); } catch (NumberFormatException e) { throw new Fail(400, "无效的 next: " + next); }
        from = Math.max(0, Math.min(from, all.size()));
        int to = Math.min(all.size(), from + PAGE);
        boolean more = to < all.size();
        return obj("next", more ? String.valueOf(to) : "", "hasMore", more, "items", new ArrayList<>(all.subList(from, to)));
    }

    private static String arg(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String key) throws Fail {
        try { return Integer.parseInt(arg(p, key)); } catch (NumberFormatException e) { throw new Fail(400, key + " 应为整数"); }
    }

    private static String f(double v, int decimals) { return String.format(Locale.US, "%." + decimals + "f", v); }

    private static String s(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    long now() { return System.currentTimeMillis() + shift; }

    private String time() { return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(now())); }

    private String web(String page) { return s(seed, "web") + page; }

    private String img(String name) { return name.startsWith("http") ? name : s(seed, "img") + name; }

    private double d(String key) { return seed.get(key).getAsDouble(); }

    private double price() {
        List<JsonElement> chart = list("chart");
        return chart.get(chart.size() - 1).getAsJsonObject().get("price").getAsDouble();
    }

    private List<JsonElement> list(String key) {
        List<JsonElement> l = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(l::add);
        return l;
    }

    private JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) if (s(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject goods(String id) { return find("goods", "goodsId", id); }

    /** an earnings line (PollenItemsInfo / DynamicEarningsInfo) */
    private Map<String, Object> line(String image, String pre, String earnings, String end, int type) {
        return obj("image", img(image), "preDesc", pre, "earnings", earnings, "endDesc", end, "date", time(), "type", type,
                "timeDesc", time().substring(11));
    }

    private void honeyLog(Account a, double amount, String desc) {
        a.honeyLog.add(0, obj("earnings", (amount >= 0 ? "+" : "") + f(amount, 4), "desc", desc, "time", time()));
    }

    private double cashable(Account a) { return Math.floor(a.honey * price() * 100 + 1e-6) / 100; }

    private Account account(Map<String, String> p) throws Fail {
        String code = arg(p, "credential");
        if (code.isEmpty()) throw new Fail(400, "缺少登录凭证");
        Account a = byCode.get(code);
        if (a == null) byCode.put(code, a = new Account(String.valueOf(10001 + byCode.size()), code, seed));
        a.cid = arg(p, "cid");
        return a;
    }

    private Map<String, Object> info(Account a, String token) {
        double value = cashable(a), best = 0;
        for (Map<String, Object> h : a.honeyLog) best = Math.max(best, Double.parseDouble((String) h.get("earnings")));
        String invite = "HB" + a.uid;
        return obj("uid", a.uid, "token", token, "avatar", img(a.avatar), "nickname", a.nickname, "gender", a.gender,
                "moneyBalance", f(value, 2), "moneyIn", f(value + a.cashedOut, 2), "moneyOut", f(a.cashedOut, 2),
                "displayId", a.uid, "userQrcode", web("invite.html?code=" + invite), "inviteCode", invite,
                "shareUrl", web("invite.html?code=" + invite), "bestIn", f(best * price(), 2),
                "addTimeQrcode", web("add-time.html?code=" + invite), "payExceptionUrl", web("pay-help.html"));
    }

    private Map<String, Object> mapGoods(JsonObject g) {
        return obj("mallType", g.get("mallType").getAsInt(), "mallName", s(g, "mallName"), "oldPrice", s(g, "originalPrice"),
                "nowPrice", s(g, "price"), "goodsDesc", s(g, "goodsDesc"), "goodsImage", img(s(g, "goodsId") + ".png"), "goodsId", s(g, "goodsId"));
    }

    private Map<String, Object> order(JsonObject o) {
        JsonObject g = goods(s(o, "goodsId"));
        int st = o.get("status").getAsInt();
        return obj("id", s(o, "orderId"), "orderId", s(o, "orderId"), "goodsId", s(g, "goodsId"), "mallName", s(g, "mallName"),
                "goodsImage", img(s(g, "goodsId") + ".png"), "mallType", g.get("mallType").getAsInt(), "desc", s(g, "goodsDesc"),
                "goodsDesc", s(g, "goodsDesc"), "price", s(g, "price"), "orderTime", s(o, "time"),
                "honeyEarnings", s(o, "honey"), "pollenEarnings", s(o, "pollen"), "status", st, "statusDesc", STATUS[st],
                "trueHoneyEarnings", st == 2 ? s(o, "honey") : "0.00", "truePollenEarnings", st == 2 ? s(o, "pollen") : "0");
    }

    private Map<String, Object> found(List<JsonObject> orders) {
        List<Object> items = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject g = goods(s(o, "goodsId"));
            items.add(obj("goodsImage", img(s(g, "goodsId") + ".png"), "mallType", g.get("mallType").getAsInt(),
                    "mallName", s(g, "mallName"), "desc", s(g, "goodsDesc")));
        }
        return obj("next", "", "hasMore", false, "items", items);
    }

    private JsonObject method(String key, String id) {
        return find(key, "id", id);
    }

    private Map<String, Object> buy(Account a, Map<String, String> p, String kind, int max, double unit) throws Fail {
        int n = num(p, "num");
        if (n < 1 || n > max) throw new Fail(400, "购买数量应在 1 到 " + max + " 之间");
        String m = arg(p, "method");
        if (method("payMethods", m) == null) throw new Fail(400, "不支持的支付方式: " + m);
        String id = "P" + (++serial);
        payments.put(id, new Payment(id, kind, m, n, Math.round(n * unit * 100) / 100.0, a, time()));
        return obj("orderId", id, "method", m, "credential", "stub-pay:" + id + ":" + f(n * unit, 2));
    }

    private List<Object> records(Account a, String kind) {
        List<Object> l = new ArrayList<>();
        for (Payment p : payments.values())
            if (p.owner == a && p.kind.equals(kind))
                l.add(0, obj("image", img(kind + ".png"), "preDesc", (kind.equals("bee") ? "购买蜜蜂 x" : "扩容花粉仓库 +") + p.num,
                        "earnings", "¥" + f(p.amount, 2), "endDesc", p.paid ? "已支付" : "未支付", "date", p.time, "type", kind.equals("bee") ? 1 : 2,
                        "timeDesc", p.time.substring(11)));
        return l;
    }

    private List<Object> flowers(Account a) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : list("flowers")) {
            JsonObject fl = e.getAsJsonObject();
            int id = fl.get("id").getAsInt();
            if (a.hongbaoTaken.contains(id)) continue; // a red packet once opened leaves the map
            l.add(obj("id", id, "type", fl.get("type").getAsInt(), "longitude", a.longitude.isEmpty() ? 0 : Double.parseDouble(a.longitude),
                    "latitude", a.latitude.isEmpty() ? 0 : Double.parseDouble(a.latitude), "isCollectioning", false,
                    "goodsImage", img(s(fl, "goodsId") + ".png")));
        }
        return l;
    }

    private JsonObject flower(Map<String, String> p, int type) throws Fail {
        JsonObject fl = find("flowers", "id", arg(p, "id"));
        if (fl == null || fl.get("type").getAsInt() != type) throw new Fail(404, type == 1 ? "红包不存在" : "花朵不存在");
        return fl;
    }

    /** search/result: every word of the keyword in the title or shop name; type "1" keeps goods with a coupon;
     *  sort 0 catalogue order, 1 sales high to low, 2 price low to high, 3 price high to low. */
    private List<Object> search(String keyword, String type, String sort) throws Fail {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : list("goods")) {
            JsonObject g = e.getAsJsonObject();
            String text = (s(g, "goodsDesc") + " " + s(g, "mallName")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : keyword.toLowerCase(Locale.ROOT).split("\\s+")) all &= text.contains(w);
            if (all && (!type.equals("1") || g.get("coupon").getAsDouble() > 0)) hits.add(g);
        }
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        switch (sort.isEmpty() ? "0" : sort) {
            case "0": break;
            case "1": hits.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()); break;
            case "2": hits.sort(price); break;
            case "3": hits.sort(price.reversed()); break;
            default: throw new Fail(400, "未知的排序: " + sort);
        }
        List<Object> items = new ArrayList<>();
        for (JsonObject g : hits)
            items.add(obj("goodsId", s(g, "goodsId"), "goodsDesc", s(g, "goodsDesc"), "goodsImage", img(s(g, "goodsId") + ".png"),
                    "currentPrice", s(g, "price"), "originalPrice", s(g, "originalPrice"), "coupon", g.get("coupon").getAsInt(),
                    "sales", s(g, "sales"), "honeyStock", s(g, "honeyStock"), "mallName", s(g, "mallName"), "mallType", g.get("mallType").getAsInt()));
        return items;
    }

    private List<Object> goodsOfTab(int tab) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (tab == 0 || g.get("tab").getAsInt() == tab)
                l.add(obj("goodsId", s(g, "goodsId"), "goodsDesc", s(g, "goodsDesc"), "goodsImage", img(s(g, "goodsId") + ".png"),
                        "price", s(g, "price"), "volume", s(g, "sales"), "honeyStock", s(g, "honeyStock"),
                        "couponInfo", g.get("coupon").getAsInt() > 0 ? "满" + (g.get("coupon").getAsInt() * 2) + "元减" + g.get("coupon").getAsInt() + "元券" : "",
                        "mallName", s(g, "mallName"), "mallType", g.get("mallType").getAsInt()));
        }
        return l;
    }

    // ---- the endpoints

    private void routes() {
        Map<String, Handler> r = routes;
        double perHour = acc.get("beeGramsPerHour").getAsDouble();
        long work = acc.get("workMillis").getAsLong();

        // user
        r.put("app/config", (p, a, b) -> seed.get("config"));
        r.put("login/weixin", (p, a, b) -> {
            Account u = account(p);
            String token = UUID.randomUUID().toString();
            byToken.put(token, u);
            return info(u, token);
        });
        // the account's live token too: the app renews its session from it at start
        r.put("user/info", (p, a, b) -> info(a, byToken.entrySet().stream().filter(e -> e.getValue() == a).map(Map.Entry::getKey).findFirst().orElse(null)));
        r.put("login/out", (p, a, b) -> {
            byToken.values().removeIf(x -> x == a);
            return null;
        });
        r.put("app/updateLocation", (p, a, b) -> {
            try {
                Double.parseDouble(arg(p, "longitude"));
                Double.parseDouble(arg(p, "latitude"));
            } catch (NumberFormatException e) { throw new Fail(400, "无效的位置"); }
            a.longitude = arg(p, "longitude");
            a.latitude = arg(p, "latitude");
            return null;
        });
        // the announcements show once an account
        r.put("app/announce", (p, a, b) -> {
            boolean shown = a.announced;
            a.announced = true;
            return shown ? null : seed.get("announce");
        });
        r.put("app/imageAnnounce", (p, a, b) -> {
            boolean shown = a.imageAnnounced;
            a.imageAnnounced = true;
            return shown ? null : seed.get("imageAnnounce");
        });
        r.put("user/menu", (p, a, b) -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : list("menu")) {
                JsonObject m = e.getAsJsonObject();
                String url = s(m, "url");
                String desc = url.equals("message/list") ? a.messages.size() + " 条" : url.equals("cashout/logs") ? "已兑现 ¥" + f(a.cashedOut, 2)
                        : url.equals("friends/circle") ? list("friends").size() + " 位好友" : "";
                rows.add(obj("lcm", "", "title", s(m, "title"), "desc", desc, "image", s(m, "image").isEmpty() ? "" : img(s(m, "image")), "stamp", "", "url", url));
            }
            return rows;
        });
        // type 0 offers the gift bag while it is unclaimed (else no data); type 1 claims it, once
        r.put("honey/welfare", (p, a, b) -> {
            int type = num(p, "type");
            if (type == 0) return a.giftClaimed ? null : seed.get("gift");
            if (type != 1) throw new Fail(400, "未知的 type: " + type);
            if (a.giftClaimed) throw new Fail(400, "礼包已领取");
            double sum = 0;
            for (JsonElement e : list("gift")) sum += e.getAsJsonObject().get("stockHoneyNum").getAsDouble();
            a.honey += sum;
            a.giftClaimed = true;
            honeyLog(a, sum, "新人礼包");
            return seed.get("gift");
        });
        r.put("payment/result", (p, a, b) -> {
            Payment pay = payments.get(arg(p, "orderId"));
            if (pay == null || pay.owner != a) throw new Fail(404, "支付订单不存在");
            return obj("result", pay.paid);
        });
        r.put("payment/config", (p, a, b) -> {
            String m = arg(p, "payType");
            if (method("payMethods", m) == null) throw new Fail(400, "不支持的支付方式: " + m);
            return obj("method", m, "credential", "stub-pay-config:" + m);
        });

        // shopping
        r.put("mall/shopList", (p, a, b) -> {
            List<Object> banners = new ArrayList<>(), items = new ArrayList<>();
            for (JsonElement e : list("banners")) {
                JsonObject o = e.getAsJsonObject();
                banners.add(obj("image", img(s(o, "image")), "url", s(o, "url"), "type", o.get("type").getAsInt()));
            }
            for (JsonElement e : list("shopItems")) {
                JsonObject o = e.getAsJsonObject();
                items.add(obj("image", img(s(o, "image")), "url", s(o, "url"), "name", s(o, "name")));
            }
            return obj("next", "", "hasMore", false, "banners", banners, "shopItems", items, "tabItem", seed.get("tabs"));
        });
        r.put("mall/goodsList", (p, a, b) -> page(goodsOfTab(num(p, "type")), arg(p, "next")));
        r.put("mall/trackLog", (p, a, b) -> {
            if (arg(p, "itemId").isEmpty()) throw new Fail(400, "缺少 itemId");
            a.tracked.add(arg(p, "itemId"));
            return null;
        });
        r.put("search/hot", (p, a, b) -> seed.get("hot"));
        r.put("search/history", (p, a, b) -> new ArrayList<>(a.history));
        r.put("search/delHistory", (p, a, b) -> {
            a.history.clear();
            return null;
        });
        r.put("search/searchMatching", (p, a, b) -> {
            String k = arg(p, "keyword").toLowerCase(Locale.ROOT);
            List<String> l = new ArrayList<>();
            if (k.isEmpty()) return l;
            for (JsonElement e : list("hot")) if (e.getAsString().toLowerCase(Locale.ROOT).contains(k)) l.add(e.getAsString());
            for (JsonElement e : list("goods")) {
                String t = s(e.getAsJsonObject(), "goodsDesc");
                if (t.toLowerCase(Locale.ROOT).contains(k) && !l.contains(t) && l.size() < 8) l.add(t);
            }
            return l;
        });
        // the first page of a search enters the history (newest first, no repeats, 10 at most)
        r.put("search/result", (p, a, b) -> {
            String k = arg(p, "keyword");
            if (k.isEmpty()) throw new Fail(400, "请输入搜索关键词");
            if (arg(p, "next").isEmpty()) {
                a.history.remove(k);
                a.history.addFirst(k);
                while (a.history.size() > 10) a.history.removeLast();
            }
            return page(search(k, arg(p, "type"), arg(p, "sort")), arg(p, "next"));
        });
        // a Taobao word names a catalogue title or holds "id=<goodsId>"; otherwise no data
        r.put("search/taokouling", (p, a, b) -> {
            String word = arg(p, "taokouling");
            Matcher m = Pattern.compile("id=(\\w+)").matcher(word);
            JsonObject g = m.find() ? goods(m.group(1)) : null;
            for (JsonElement e : list("goods")) if (g == null && word.contains(s(e.getAsJsonObject(), "goodsDesc"))) g = e.getAsJsonObject();
            if (g == null) return new Reply(null, "未识别的淘口令");
            return obj("goodsDesc", s(g, "goodsDesc"), "goodsId", s(g, "goodsId"), "price", s(g, "price"),
                    "goodsImage", img(s(g, "goodsId") + ".png"), "mallType", g.get("mallType").getAsInt(), "mallName", s(g, "mallName"));
        });
        r.put("user/messagelist", (p, a, b) -> page(a.messages, arg(p, "next")));
        // Taobao authorisation rule: asking tb/getOauthUrl for the authorisation page counts as
        // authorising, so tb/queryOauth answers 1 from then on (0 before).
        r.put("tb/getOauthUrl", (p, a, b) -> {
            a.oauth = true;
            return obj("url", web("tb-oauth.html?uid=" + a.uid));
        });
        r.put("tb/queryOauth", (p, a, b) -> obj("oauth", a.oauth ? 1 : 0));
        r.put("thirdAuth/aliPay", (p, a, b) -> "apiname=com.alipay.account.auth&target_id=" + a.uid);

        // orders: tab type 0 all, 1 verifying, 2 verified, 3 invalid
        r.put("order/list", (p, a, b) -> {
            int type = num(p, "type");
            if (type < 0 || type > 3) throw new Fail(400, "未知的 type: " + type);
            List<Object> l = new ArrayList<>();
            for (JsonObject o : a.orders) if (type == 0 || o.get("status").getAsInt() == type) l.add(order(o));
            return page(l, arg(p, "next"));
        });
        r.put("order/detail", (p, a, b) -> {
            JsonObject o = a.order(arg(p, "id"));
            if (o == null) throw new Fail(404, "订单不存在");
            return order(o);
        });
        r.put("order/harvest", (p, a, b) -> {
            double honey = 0, pollen = 0;
            for (JsonObject o : a.orders)
                if (o.get("status").getAsInt() == 2) {
                    honey += o.get("honey").getAsDouble();
                    pollen += o.get("pollen").getAsDouble();
                }
            return obj("pollen", f(pollen, 0), "honey", f(honey, 2), "findOrderUrl", web("find-order.html"),
                    "notFindOrderUrl", web("order-not-found.html"), "url", web("order-rule.html"));
        });
        // order/find claims a known order for the account; an unknown number finds nothing
        r.put("order/find", (p, a, b) -> {
            boolean fresh = a.order(arg(p, "orderId")) == null;
            JsonObject o = a.claim(arg(p, "orderId"));
            if (o != null && fresh)
                a.messages.add(0, obj("title", "找回订单", "content", "订单 " + s(o, "orderId") + " 已找回", "time", time(), "tips", "订单"));
            return found(o == null ? new ArrayList<>() : Arrays.asList(o));
        });
        r.put("order/upload", (p, a, b) -> {
            List<JsonObject> l = new ArrayList<>();
            Matcher m = Pattern.compile("\\d{4,}").matcher(b);
            while (m.find()) {
                JsonObject o = a.claim(m.group());
                if (o != null && !l.contains(o)) l.add(o);
            }
            return found(l);
        });

        // honey
        r.put("honey/info", (p, a, b) -> {
            List<JsonElement> chart = list("chart");
            double last = price(), before = chart.size() > 1 ? chart.get(chart.size() - 2).getAsJsonObject().get("price").getAsDouble() : last;
            double rise = (last - before) / before * 100;
            return obj("stockValue", cashable(a), "stockCount", f(a.honey, 4), "stockPrice", last,
                    "stockRise", (rise >= 0 ? "+" : "") + f(rise, 2), "urlRule", web("honey-rule.html"), "beeStockUrl", web("bee-stock.html"));
        });
        r.put("stock/chart", (p, a, b) -> obj("chart", seed.get("chart")));
        r.put("honey/detailList", (p, a, b) -> {
            Map<String, Object> page = page(a.honeyLog, arg(p, "next"));
            page.put("info", obj("stock", f(a.honey, 4), "freezeStock", f(a.frozen(), 4), "desc", "冻结的蜜粉在订单验证成功后到账"));
            return page;
        });
        r.put("wallet/cashConfig", (p, a, b) -> obj("amount", cashable(a), "stockPrice", price(),
                "freezeAmount", f(a.frozen(), 4), "methods", seed.get("cashMethods")));
        // a cash-out: at least cashMin, two decimals at most, within the honey's value; it lowers the honey
        r.put("wallet/cash", (p, a, b) -> {
            String money = arg(p, "money");
            if (!money.matches("\\d+(\\.\\d{1,2})?")) throw new Fail(400, "金额格式不正确（最多两位小数）");
            double v = Double.parseDouble(money);
            if (v < d("cashMin")) throw new Fail(400, "最低兑现 " + f(d("cashMin"), 2) + " 元");
            if (v > cashable(a) + 1e-9) throw new Fail(400, "超出可兑现金额 " + f(cashable(a), 2) + " 元");
            JsonObject m = method("cashMethods", arg(p, "method"));
            if (m == null) throw new Fail(400, "不支持的兑现方式: " + arg(p, "method"));
            double honey = v / price();
            a.honey = Math.max(0, a.honey - honey);
            a.cashedOut += v;
            honeyLog(a, -honey, "兑现 " + f(v, 2) + " 元");
            a.cashLog.add(0, obj("desc", "兑现到" + s(m, "name"), "time", time(), "money", "-" + f(v, 2)));
            a.messages.add(0, obj("title", "兑现申请", "content", "兑现 " + f(v, 2) + " 元到" + s(m, "name") + "已提交", "time", time(), "tips", "兑现"));
            return obj("commitDesc", "兑现申请已提交，预计 24 小时内到账", "transferMoney", f(v, 2), "charge", "0.00");
        });
        r.put("cash/logs", (p, a, b) -> page(a.cashLog, arg(p, "next")));
        r.put("freeze/honeyDetail", (p, a, b) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject o : a.orders)
                if (o.get("status").getAsInt() == 1) {
                    JsonObject g = goods(s(o, "goodsId"));
                    l.add(obj("goodsImage", img(s(g, "goodsId") + ".png"), "mallType", g.get("mallType").getAsInt(),
                            "goodsDesc", s(g, "goodsDesc"), "mallName", s(g, "mallName"), "freezeHoneyNum", s(o, "honey")));
                }
            return page(l, arg(p, "next"));
        });

        // pollen: picked pollen waits in the warehouse; collecting turns all of it into honey
        r.put("pollen/info", (p, a, b) -> obj("pollenNum", a.pollen, "pollenRule", web("pollen-rule.html"),
                "honey", Math.round(a.honey * 10000) / 10000.0, "seeMore", web("pollen-more.html")));
        r.put("pollen/earningsList", (p, a, b) -> page(a.pollenLog, ""));
        r.put("pollen/collection", (p, a, b) -> {
            if (a.pollen <= 0) throw new Fail(400, "暂无可领取的花粉，先去蜂巢收取花粉吧");
            double honey = a.pollen / acc.get("pollenPerHoney").getAsDouble();
            a.pollenLog.add(0, line("honey.png", "花粉酿成蜜粉", "-" + a.pollen + "g", "蜜粉 +" + f(honey, 4), 2));
            a.honey += honey;
            a.pollen = 0;
            honeyLog(a, honey, "花粉酿蜜");
            return obj("honeyNum", f(honey, 4), "stock", f(a.honey, 4));
        });

        // bees: status 2 while they work (time = what is left), 1 when they can be dispatched, 0 without flowers
        r.put("bee/info", (p, a, b) -> {
            a.tick(now(), perHour);
            int flowers = flowers(a).size();
            boolean working = now() < a.workEnd;
            return obj("beeNum", String.valueOf(a.bees), "flowerNum", String.valueOf(flowers),
                    "autoDispatchTime", working ? a.workEnd - now() : work, "autoTotalTime", work, "pollenContainer", a.capacity,
                    "autoDispatchStatus", working ? 2 : flowers > 0 ? 1 : 0, "beeImgNum", a.bees, "pollenImgNum", (int) a.gathered,
                    "pollenNum", (int) a.gathered, "ruleURL", web("bee-rule.html"), "pollenHouseUrl", web("bee-shop.html"),
                    "addTimeRecordUrl", web("add-time-record.html"), "seeMore", "bee/moreHoney");
        });
        r.put("bee/autoDispatch", (p, a, b) -> {
            a.tick(now(), perHour);
            if (now() < a.workEnd) throw new Fail(400, "蜜蜂正在采集中");
            if (a.bees <= 0) throw new Fail(400, "还没有蜜蜂");
            if (flowers(a).isEmpty()) throw new Fail(400, "暂无花朵可采集");
            a.workStart = a.accrued = now();
            a.workEnd = now() + work;
            a.beeLog.add(0, line("bee.png", "派遣 " + a.bees + " 只蜜蜂", "", "开始采集花粉", 1));
            return null;
        });
        // picking moves the whole grams gathered into the warehouse, up to its capacity
        r.put("bee/pickPollen", (p, a, b) -> {
            a.tick(now(), perHour);
            int moved = Math.min((int) a.gathered, a.capacity - a.pollen);
            if ((int) a.gathered <= 0) return new Reply(0, "暂无可收取的花粉");
            if (moved <= 0) return new Reply(0, "花粉仓库已满，请先领取或扩容");
            a.gathered -= moved;
            a.pollen += moved;
            a.pollenLog.add(0, line("pollen.png", "蜜蜂采集", "+" + moved + "g", "花粉入库", 1));
            a.beeLog.add(0, line("pollen.png", "收取花粉", "+" + moved + "g", "仓库 " + a.pollen + "/" + a.capacity + "g", 2));
            return moved;
        });
        r.put("flower/list", (p, a, b) -> page(flowers(a), ""));
        r.put("flower/earningsList", (p, a, b) -> page(a.beeLog, ""));
        // the first look at a red packet opens it: its honey goes to the account once
        r.put("hongbao/detail", (p, a, b) -> {
            JsonObject fl = flower(p, 1);
            double stock = fl.get("stock").getAsDouble();
            String received = "已领取过该红包";
            if (a.hongbaoTaken.add(fl.get("id").getAsInt())) {
                a.honey += stock;
                honeyLog(a, stock, "地图红包");
                a.beeLog.add(0, line("hongbao.png", "领取红包", "+" + f(stock, 4), "蜜粉", 3));
                received = "已领取 " + f(stock, 4) + " 蜜粉";
            }
            return obj("goods", mapGoods(goods(s(fl, "goodsId"))), "shoppingDesc", s(fl, "desc"), "receivedStock", received, "adv", seed.get("adv"));
        });
        r.put("flower/detail", (p, a, b) -> {
            JsonObject fl = flower(p, 2);
            List<String> images = new ArrayList<>();
            for (JsonElement e : fl.getAsJsonArray("collectors")) images.add(img(e.getAsString()));
            return obj("goods", mapGoods(goods(s(fl, "goodsId"))), "shoppingDesc", "购买后可得 " + s(fl, "freePollen") + "g 花粉",
                    "userTitle", a.nickname, "avatar", img(a.avatar), "collectionStatusDesc", images.size() + " 人正在采集",
                    "type", 2, "collectionNum", images.size(), "collectionImages", images, "freePollen", s(fl, "freePollen"));
        });
        r.put("bee/more", (p, a, b) -> {
            int hatching = 0;
            for (JsonObject o : a.orders) if (o.get("status").getAsInt() == 1) hatching++;
            return obj("shoppingBeeNum", String.valueOf(a.beesBought), "incubateNum", String.valueOf(hatching),
                    "totalBeePower", a.bees * 10, "currentPower", Math.min(a.bees * 10, a.tracked.size() * 10),
                    "powerDesc", "浏览商品可为蜜蜂充能", "beeMaxNum", Math.max(0, (int) d("beeMax") - a.bees), "beePrice", d("beePrice"),
                    "seeMore", web("bee-earnings.html"), "scanRecordUrl", web("scan-record.html"), "methods", seed.get("payMethods"),
                    "record", records(a, "bee"));
        });
        r.put("bee/buy", (p, a, b) -> buy(a, p, "bee", Math.max(0, (int) d("beeMax") - a.bees), d("beePrice")));
        r.put("pollenWarehouse/info", (p, a, b) -> obj("shoppingDesc", "当前容量 " + a.capacity + "g，已存 " + a.pollen + "g",
                "warehouseMaxNum", Math.max(0, (int) d("warehouseMax") - a.capacity), "price", d("warehousePrice"),
                "seeMore", web("warehouse-rule.html"), "methods", seed.get("payMethods"), "record", records(a, "warehouse")));
        r.put("pollenWarehouse/buy", (p, a, b) -> buy(a, p, "warehouse", Math.max(0, (int) d("warehouseMax") - a.capacity), d("warehousePrice")));
        r.put("friend/list", (p, a, b) -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : list("friends")) {
                JsonObject o = e.getAsJsonObject();
                l.add(obj("friendImage", img(s(o, "friendImage")), "friendName", s(o, "friendName"), "desc", s(o, "desc")));
            }
            return obj("next", "", "hasMore", false, "friendNum", String.valueOf(l.size()), "items", l);
        });
        // the hatch list: the account's orders that are not invalid, with their progress
        r.put("incubate/detailList", (p, a, b) -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject o : a.orders)
                if (o.get("status").getAsInt() != 3) {
                    JsonObject g = goods(s(o, "goodsId"));
                    l.add(obj("goodsImage", img(s(g, "goodsId") + ".png"), "mallImage", img("mall" + g.get("mallType").getAsInt() + ".png"),
                            "mallName", s(g, "mallName"), "goodsDesc", s(g, "goodsDesc"), "mallType", g.get("mallType").getAsInt(),
                            "progress", o.get("progress").getAsInt()));
                }
            return page(l, arg(p, "next"));
        });
    }
}
