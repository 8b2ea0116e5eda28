// Stands in for the app's backend: an in-process HTTP server on 127.0.0.1 that answers the app's API paths.
package com.mitaren.stub;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend for tests and the start: the envelope {code,msg,data} over HTTP 200, ranking and search lists
 * computed from backend-data.json beside this file, accounts and their state in memory. Routes live in {@link Routes}.
 */
public final class BackendStub {
    /** One request as received: method, path, query, JSON body (or null) and the Authorization header. */
    public static final class Request {
        public final String method, path, token, appVersion;
        public final Map<String, String> query;
        public final JsonObject body;
        JsonObject acct;

        Request(String method, String path, Map<String, String> query, JsonObject body, String token, String appVersion) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.token = token; this.appVersion = appVersion;
        }

        /** A value by key from the query, else the body, else the body's params_data; "" when absent. */
        public String param(String key) {
            if (query.containsKey(key)) return query.get(key);
            JsonElement e = body == null ? null : body.has(key) ? body.get(key) : obj(body, "params_data").get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        @Override public String toString() { return method + " " + path + " " + query + (body == null ? "" : " " + body); }
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Route { JsonElement run(Request r); }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd"), TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final JsonObject data;
    final Map<String, JsonObject> tpl = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Boolean> needLogin = new HashMap<>();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>(), tokens = new HashMap<>(), orders = new LinkedHashMap<>();
    /** A refreshed token's predecessor, which works until the new token is first used. */
    final Map<String, String> retiring = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Object[]> fails = new HashMap<>();
    final List<Request> requests = new CopyOnWriteArrayList<>();
    final JsonArray included = new JsonArray();
    final Random random = new Random();
    JsonObject ad, activity;
    String newVersion;
    int dataMax = 50, seq = 1000, copies = 1;
    String latestDay;
    private HttpServer server;

    private BackendStub() throws IOException {
        String base = System.getProperty("basedir", System.getProperty("user.dir"));
        Path file = Paths.get(System.getProperty("backend.data", base + "/stubs/server/backend-data.json"));
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("tpl").entrySet()) tpl.put(e.getKey(), null);
        for (String name : new ArrayList<>(tpl.keySet())) tpl(name);
        Routes.install(this);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one). */
    public static BackendStub start(int port) {
        try {
            BackendStub s = new BackendStub();
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.server.createContext("/", s::handle);
            s.server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { server.stop(0); }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return sms.get(phone); }
    /** Every request received so far, oldest first. */
    public List<Request> requests() { return new ArrayList<>(requests); }
    /** The newest request to this path (any method), or null. */
    public Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) if (requests.get(i).path.equals(path)) return requests.get(i);
        return null;
    }
    public void clearRequests() { requests.clear(); }

    /** Creates the account if needed and sets its password (stored as the app sends it: SHA-1 hex). */
    public synchronized void setPassword(String phone, String plain) { account(phone, true).addProperty("pwd", sha1(plain)); }
    /** Binds a WeChat open id to the account (created if needed), or unbinds it with null. */
    public synchronized void bindWeChat(String phone, String openId) { account(phone, true).add("wx", openId == null ? JsonNull.INSTANCE : new JsonPrimitive(openId)); }
    /** Sets the account's points (created if needed). */
    public synchronized void setPoints(String phone, int points) { account(phone, true).addProperty("points", points); }
    /** Turns the account's daily sign-in reminder on or off (created if needed). */
    public synchronized void setRemind(String phone, boolean on) { account(phone, true).addProperty("remind", on); }
    /** Adds (or takes, when negative) points with a history row of this type and reason (account created if needed). */
    public synchronized void addPoints(String phone, int points, String type, String why) {
        JsonObject a = account(phone, true), d = new JsonObject();
        a.addProperty("points", num(a, "points", 0) + points);
        d.addProperty("change_date", now()); d.addProperty("change_points", points); d.addProperty("now_points", num(a, "points", 0));
        d.addProperty("type", type); d.addProperty("type_details", why);
        a.getAsJsonArray("details").add(d);
    }
    /** Adds an unread message to the account (created if needed). */
    public synchronized void addMessage(String phone, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title); m.addProperty("content", content); m.addProperty("created_at", now()); m.addProperty("link_url", ""); m.addProperty("read", false);
        account(phone, true).getAsJsonArray("msgs").add(m);
    }
    /** A copy of the account's stored state (phone, user_id, pwd, wx, points, signed, remind, address, msgs, subs, monitors, logs, home, details, tasks, parent), or null. */
    public synchronized JsonObject account(String phone) { JsonObject a = accounts.get(phone); return a == null ? null : a.deepCopy(); }
    /** The splash ad: an image URL and its target ("_self"/"_blank") and target_url; null image = no ad. */
    public synchronized void setAd(String imgUrl, String target, String targetUrl) { ad = imgUrl == null ? null : popup("AdModel", "img_url", imgUrl, target, targetUrl, "target_url"); }
    /** The campaign pop-up after start; null image = none. */
    public synchronized void setActivity(String img, String target, String linkUrl) { activity = img == null ? null : popup("ActiveDialogModel", "img", img, target, linkUrl, "link_url"); }
    /** A version name that the update check offers when it is newer than the app's; null = no update. */
    public synchronized void setNewVersion(String versionName) { newVersion = versionName; }
    /** Rows a grade may see in ranking lists (ListModel.data_max). */
    public synchronized void setDataMax(int max) { dataMax = max; }
    /** Each pool row is listed this many times (a copy's first id gets a suffix), so a list can run past its first page. */
    public synchronized void setCopies(int n) { copies = n; }
    /** Daily rankings hold data up to this day (yyyyMMdd); later days answer empty lists. null = up to today. */
    public synchronized void setLatestDay(String day) { latestDay = day; }
    /** Makes a path answer this envelope code and msg until cleared with code 0. */
    public synchronized void failWith(String path, int code, String msg) { if (code == 0) fails.remove(path); else fails.put(path, new Object[]{code, msg}); }

    private JsonObject popup(String model, String imgKey, String img, String target, String url, String urlKey) {
        JsonObject o = shape(tpl(model), new JsonObject());
        Map<String, String> v = Map.of(imgKey, img, "target", target, urlKey, url, "name", "活动", "title", "活动", "status", "ON", "type", "ANDROID");
        for (Map.Entry<String, String> e : v.entrySet()) if (o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            String uri = ex.getRequestURI().toString(), raw = uri.contains("?") ? uri.substring(uri.indexOf('?') + 1) : null;
            Map<String, String> query = new LinkedHashMap<>();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null;
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String path = "/" + dec(uri.replaceAll("[?#].*", "").replaceAll("^[a-z]+://[^/]*", "").replaceAll("^/+", ""));
            String version = ex.getRequestHeaders().getFirst("dcc-v");
            Request r = new Request(ex.getRequestMethod(), path, query, body, token == null ? "" : token, version == null ? "" : version);
            requests.add(r);
            synchronized (this) { answer(r, out); }
        } catch (RuntimeException e) {
            out = new JsonObject();
            out.addProperty("code", 500); out.addProperty("msg", "服务器异常: " + e);
        }
        byte[] bytes = new GsonBuilder().disableHtmlEscaping().create().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private void answer(Request r, JsonObject out) {
        String key = r.method + " " + r.path;
        Route route = routes.get(key);
        if (route == null) route = routes.get(key = key.substring(0, key.lastIndexOf('/') + 1) + "*");
        try {
            if (fails.containsKey(r.path)) throw new Fail((Integer) fails.get(r.path)[0], (String) fails.get(r.path)[1]);
            if (route == null) throw new Fail(404, "接口不存在");
            r.acct = tokens.get(r.token);
            if (r.acct != null && retiring.containsKey(r.token)) tokens.remove(retiring.remove(r.token));
            if (r.acct == null && needLogin.get(key)) throw new Fail(800, "请先登录");
            JsonElement data = route.run(r);
            // Some screens show msg on success: a text answer is that text for the user, any other a plain word.
            boolean text = data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString();
            out.addProperty("code", 200); out.addProperty("msg", text ? data.getAsString() : "操作成功");
            if (data != null) out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code); out.addProperty("msg", f.getMessage()); out.add("data", JsonNull.INSTANCE);
        }
    }

    void on(String key, boolean login, Route route) { routes.put(key, route); needLogin.put(key, login); }

    // ---- templates and lists ----

    /** The template of a response model with every field, nested models expanded; several names = their union. */
    JsonObject tpl(String... names) {
        String key = String.join("+", names);
        JsonObject t = tpl.get(key);
        if (t != null) return t;
        t = new JsonObject();
        for (String n : names) union(t, names.length == 1 ? expand(data.getAsJsonObject("tpl").get(n)).getAsJsonObject() : tpl(n));
        tpl.put(key, t);
        return t;
    }

    private JsonElement expand(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsString().startsWith("@")) return tpl(e.getAsString().substring(1)).deepCopy();
        if (!e.isJsonObject()) return e.deepCopy();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), expand(x.getValue()));
        return o;
    }

    private static void union(JsonObject into, JsonObject t) {
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            JsonElement have = into.get(e.getKey());
            if (have == null || have.isJsonPrimitive() && !have.getAsJsonPrimitive().isNumber() && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber())
                into.add(e.getKey(), e.getValue().deepCopy());
            else if (have.isJsonObject() && e.getValue().isJsonObject()) union(have.getAsJsonObject(), e.getValue().getAsJsonObject());
        }
    }

    /** A response object: every template field, taken from the row (coerced to the template's type) or defaulted. */
    JsonObject shape(JsonObject t, JsonObject row) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            JsonElement d = e.getValue(), v = row.get(e.getKey());
            if (d.isJsonObject()) o.add(e.getKey(), shape(d.getAsJsonObject(), v != null && v.isJsonObject() ? v.getAsJsonObject() : person(row)));
            else o.add(e.getKey(), v == null || v.isJsonNull() ? d.deepCopy() : coerce(d, v));
        }
        return o;
    }

    private static JsonElement coerce(JsonElement d, JsonElement v) {
        if (d.isJsonArray()) return (v.isJsonArray() ? v : d).deepCopy();
        if (!v.isJsonPrimitive()) return d.deepCopy();
        JsonPrimitive dp = d.getAsJsonPrimitive(), vp = v.getAsJsonPrimitive();
        if (dp.isString()) return new JsonPrimitive(vp.isNumber() ? vp.getAsBigDecimal().stripTrailingZeros().toPlainString() : vp.getAsString());
        if (dp.isBoolean()) return new JsonPrimitive(norm(vp.getAsString()).equals("1"));
        try {
            double x = vp.isBoolean() ? (vp.getAsBoolean() ? 1 : 0) : Double.parseDouble(vp.getAsString());
            return dp.getAsString().contains(".") ? new JsonPrimitive(x) : new JsonPrimitive(Math.round(x));
        } catch (NumberFormatException e) {
            return d.deepCopy();
        }
    }

    /** The users-pool row of the row's user_id (nested user objects are filled from it), else an empty object. */
    JsonObject person(JsonObject row) {
        String id = str(row, "user_id");
        for (JsonElement u : pool("users")) if (str(u.getAsJsonObject(), "user_id").equals(id) && !id.isEmpty()) return u.getAsJsonObject();
        return new JsonObject();
    }

    JsonArray pool(String name) {
        JsonArray a = data.getAsJsonArray(name).deepCopy();
        for (int k = 1; k < copies; k++) for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String id = o.keySet().iterator().next();
            o.addProperty(id, str(o, id) + k);
            a.add(o);
        }
        if (name.equals("users")) a.addAll(included);
        for (JsonElement e : a) timed(e.getAsJsonObject());
        return a;
    }

    /**
     * The data file keeps times relative to now, so its rows hold from any start: a live's "day" (days before today)
     * and "hour" (its start; today's lives start no later than the current hour) give create_time and finish_time in
     * ms, and its during_time (ms) runs up to now while it is on air; a video's "hours_ago" gives create_time in s.
     */
    static void timed(JsonObject o) {
        LocalDateTime now = LocalDateTime.now();
        if (o.has("hours_ago")) o.addProperty("create_time", String.valueOf(ms(now.minusHours(num(o, "hours_ago", 0))) / 1000));
        if (!o.has("hour")) return;
        LocalDateTime start = LocalDate.now().minusDays(num(o, "day", 0)).atTime(num(o, "hour", 0), 0);
        if (start.isAfter(now)) start = now.truncatedTo(ChronoUnit.HOURS);
        long from = ms(start), upTo = ms(now) - from;
        long during = o.get("is_finish").getAsBoolean() ? Math.min(Long.parseLong(str(o, "during_time")), upTo) : upTo;
        o.addProperty("create_time", String.valueOf(from)); o.addProperty("during_time", String.valueOf(during));
        o.addProperty("finish_time", String.valueOf(from + during));
    }

    /**
     * Whether the row holds figures for the asked period (DAY, WEEK or MONTH; the value yyyyMMdd, a week by its last
     * day, or yyyyMM): a live by the day it started, other rows by the "days", "weeks" and "months" they list, counted
     * back from today (0 = this one). Rows without either, and requests without a period, match any.
     */
    static boolean inPeriod(JsonObject row, String period, String value) {
        if (!value.matches("\\d{6}|\\d{8}") || !List.of("DAY", "WEEK", "MONTH").contains(period)) return true;
        LocalDate asked = LocalDate.parse(value.length() == 6 ? value + "01" : value, DAY), today = LocalDate.now();
        if (row.has("hour")) {
            LocalDate on = day(Long.parseLong(str(row, "create_time")));
            return period.equals("DAY") ? on.equals(asked) : period.equals("WEEK") ? monday(on).equals(monday(asked)) : YearMonth.from(on).equals(YearMonth.from(asked));
        }
        if (!row.has("days") && !row.has("weeks") && !row.has("months")) return true;
        JsonElement held = row.get(period.toLowerCase() + "s");
        long back = period.equals("DAY") ? ChronoUnit.DAYS.between(asked, today)
                : period.equals("WEEK") ? ChronoUnit.WEEKS.between(monday(asked), monday(today)) : ChronoUnit.MONTHS.between(YearMonth.from(asked), YearMonth.from(today));
        if (held != null) for (JsonElement e : held.getAsJsonArray()) if (e.getAsLong() == back) return true;
        return false;
    }

    static LocalDate monday(LocalDate d) { return d.with(DayOfWeek.MONDAY); }
    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate(); }
    static long ms(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

    /** Pool rows that match the request's keyword and params_data filters, sorted by its orders, its sort key or dflt. */
    List<JsonObject> select(JsonArray rows, JsonObject body, String dflt) {
        JsonObject p = obj(body, "params_data");
        String kw = str(p, "keyword").isEmpty() ? str(body, "keyword") : str(p, "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (matches(e.getAsJsonObject(), p, kw.toLowerCase())) out.add(e.getAsJsonObject());
        List<String[]> by = new ArrayList<>();
        if (body.has("orders") && body.get("orders").isJsonArray()) for (JsonElement o : body.getAsJsonArray("orders"))
            by.add(new String[]{str(o.getAsJsonObject(), "column").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(), str(o.getAsJsonObject(), "asc")});
        String sort = SORTS.getOrDefault(str(p, "sort"), SORTS.getOrDefault(str(p, "sort_type"), ""));
        if (!sort.isEmpty()) by.add(new String[]{sort, "false"});
        if (by.isEmpty() && dflt != null) by.add(new String[]{dflt, "false"});
        Comparator<JsonObject> cmp = (a, b) -> 0;
        for (String[] o : by) cmp = cmp.thenComparing((a, b) -> (o[1].equals("true") ? 1 : -1) * compare(a.get(o[0]), b.get(o[0])));
        out.sort(cmp);
        return out;
    }

    /** Columns of the sort keys: search's "sort", the hot videos' "sort_type". */
    static final Map<String, String> SORTS = Map.of("FOLLOWER", "follower_count", "SCORE", "user_score", "DIGG", "total_favorited", "SALES", "avg_live_sales_price",
            "GOODS", "goods_live_count", "Digg", "good_count", "Comment", "comment_count", "Share", "share_count", "Complex", "video_score");
    /** Keys of params_data that ask for a period, a time window or an order rather than filter by a field. */
    static final List<String> CONTROL = List.of("keyword", "period", "period_value", "sort", "sort_type", "cycle", "digg_cycle", "start_time", "end_time");

    /**
     * Whether the row has the keyword, lies in the asked time windows and passes every filter of params_data. The data
     * file's "filters" table says what the drawers' values of a key mean: a range [from, to) (null: open) or one value,
     * on the key's own field or the first of the fields it names; a value the key's table doesn't list (a default such
     * as "false" or "ALL") asks for nothing. Other keys compare the field with the value (either side may be a comma
     * list: any common item matches). A field the row lacks is read from its user; a key neither has filters nothing.
     */
    boolean matches(JsonObject r, JsonObject p, String kw) {
        boolean hit = kw.isEmpty();
        for (Map.Entry<String, JsonElement> e : r.entrySet())
            hit |= e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(kw);
        if (!hit || !inWindow(r, p)) return false;
        JsonObject table = data.getAsJsonObject("filters");
        for (Map.Entry<String, JsonElement> f : p.entrySet()) {
            if (CONTROL.contains(f.getKey())) continue;
            JsonObject spec = table.has(f.getKey()) ? table.getAsJsonObject(f.getKey()) : null;
            boolean coded = spec != null && spec.size() > (spec.has("field") ? 1 : 0);
            List<String> want = new ArrayList<>();
            if (f.getValue().isJsonArray()) for (JsonElement x : f.getValue().getAsJsonArray()) want.add(x.getAsString());
            else if (f.getValue().isJsonPrimitive()) want.addAll(List.of(f.getValue().getAsString().split(",")));
            want.removeIf(v -> v.isEmpty() || v.equals("ALL") || coded && !spec.has(v));
            if (want.isEmpty()) continue;
            JsonElement have = field(r, spec != null && spec.has("field") ? spec.get("field") : new JsonPrimitive(f.getKey()));
            if (have == null && spec == null) continue;
            boolean any = false;
            for (String v : want) any |= have != null && test(spec != null && spec.has(v) ? spec.get(v) : new JsonPrimitive(v), have);
            if (!any) return false;
        }
        return true;
    }

    /** The row's value of the first of these fields it has, else its user's; null if neither has one. */
    private JsonElement field(JsonObject r, JsonElement names) {
        List<String> l = new ArrayList<>();
        if (names.isJsonArray()) for (JsonElement n : names.getAsJsonArray()) l.add(n.getAsString()); else l.add(names.getAsString());
        for (String n : l) if (r.has(n) && !r.get(n).isJsonNull()) return r.get(n);
        JsonObject user = person(r);
        for (String n : l) if (user.has(n) && !user.get(n).isJsonNull()) return user.get(n);
        return null;
    }

    /** Whether the value lies in the range [from, to) or equals the wanted one (true/ON = 1, false = 0, numbers by value). */
    private static boolean test(JsonElement want, JsonElement have) {
        if (!have.isJsonPrimitive() && !have.isJsonArray()) return false;
        if (want.isJsonArray()) {
            double x;
            try { x = Double.parseDouble(have.getAsString()); } catch (RuntimeException e) { return false; }
            JsonArray range = want.getAsJsonArray();
            return (range.get(0).isJsonNull() || x >= range.get(0).getAsDouble()) && (range.get(1).isJsonNull() || x < range.get(1).getAsDouble());
        }
        List<String> haves = new ArrayList<>();
        if (have.isJsonArray()) for (JsonElement h : have.getAsJsonArray()) haves.add(h.getAsString()); else haves.addAll(List.of(have.getAsString().split(",")));
        for (String w : want.getAsString().split(",")) for (String h : haves) {
            if (norm(w).equalsIgnoreCase(norm(h))) return true;
            try { if (Double.parseDouble(norm(w)) == Double.parseDouble(norm(h))) return true; } catch (NumberFormatException e) { /* not numbers */ }
        }
        return false;
    }

    private static final Pattern CYCLE = Pattern.compile("([MHD])(\\d+)");

    /**
     * The time windows asked for: a live's start between the days of start_time and end_time (ms), a video posted
     * within the last "cycle" (M, H or D and a count: minutes, hours, days).
     */
    private static boolean inWindow(JsonObject r, JsonObject p) {
        if (r.has("hour")) {
            LocalDate on = day(Long.parseLong(str(r, "create_time")));
            String from = str(p, "start_time"), to = str(p, "end_time");
            if (from.matches("\\d+") && on.isBefore(day(Long.parseLong(from))) || to.matches("\\d+") && on.isAfter(day(Long.parseLong(to)))) return false;
        }
        Matcher m = CYCLE.matcher(str(p, "cycle"));
        if (r.has("hours_ago") && m.matches()) {
            long minutes = Long.parseLong(m.group(2)) * Map.of("M", 1, "H", 60, "D", 1440).get(m.group(1));
            return Long.parseLong(str(r, "create_time")) * 1000 >= System.currentTimeMillis() - minutes * 60_000;
        }
        return true;
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = a == null || a.isJsonNull() ? "" : a.isJsonPrimitive() ? a.getAsString() : a.toString();
        String y = b == null || b.isJsonNull() ? "" : b.isJsonPrimitive() ? b.getAsString() : b.toString();
        try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); } catch (NumberFormatException e) { return x.compareTo(y); }
    }

    /** Rows shaped by the template, with ranking/rank set to their place. */
    JsonArray rows(List<JsonObject> rows, JsonObject t) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = shape(t, row);
            for (String k : new String[]{"ranking", "rank"}) if (o.has(k)) o.addProperty(k, a.size() + 1);
            a.add(o);
        }
        return a;
    }

    /** A ListModel page of all rows; capped at data_max for ranking data. */
    JsonObject page(JsonArray all, int pageNo, int size, boolean capped, Request r) {
        int total = all.size(), cap = capped ? Math.min(total, dataMax) : total;
        pageNo = Math.max(pageNo, 1); size = Math.max(size, 1);
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(cap, pageNo * size); i++) result.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("page_no", pageNo); o.addProperty("page_size", size);
        o.addProperty("total_page", (total + size - 1) / size); o.addProperty("total_record", total);
        o.addProperty("user_grade", r.acct == null ? "" : "FREE"); o.addProperty("data_max", capped ? dataMax : total);
        o.add("result", result);
        return o;
    }

    /** A POST ranking/search list: pool rows of the asked period, selected by the body (dflt = sort column when it names none), shaped by the model template(s), paged by page_no/page_size. */
    JsonObject list(Request r, JsonArray pool, String dflt, String... models) {
        JsonObject b = r.body == null ? new JsonObject() : r.body;
        String day = r.param("period_value"), period = r.param("period");
        if (latestDay != null && day.matches("\\d{8}") && day.compareTo(latestDay) > 0) pool = new JsonArray();
        JsonArray held = new JsonArray();
        for (JsonElement e : pool) if (inPeriod(e.getAsJsonObject(), period, day)) held.add(e);
        return page(rows(select(held, b, dflt), tpl(models)), num(b, "page_no", 1), num(b, "page_size", 20), true, r);
    }

    // ---- accounts ----

    JsonObject account(String phone, boolean create) {
        JsonObject a = accounts.get(phone);
        if (a != null || !create) return a;
        a = new JsonObject();
        a.addProperty("phone", phone); a.addProperty("user_id", String.valueOf(++seq)); a.add("pwd", JsonNull.INSTANCE); a.add("wx", JsonNull.INSTANCE);
        a.addProperty("registered", now()); a.addProperty("invitation_code", "IV" + seq); a.addProperty("points", 0); a.addProperty("remind", false);
        a.add("address", JsonNull.INSTANCE); a.add("parent", JsonNull.INSTANCE);
        JsonArray msgs = data.getAsJsonArray("messages").deepCopy();
        for (JsonElement m : msgs) m.getAsJsonObject().addProperty("read", false);
        a.add("msgs", msgs);
        for (String k : new String[]{"signed", "subs", "monitors", "details", "home"}) a.add(k, new JsonArray());
        for (int i = 1; i <= 8; i++) a.getAsJsonArray("home").add(i);
        a.add("logs", new JsonObject()); a.add("tasks", new JsonObject());
        accounts.put(phone, a);
        return a;
    }

    JsonObject login(JsonObject a, boolean isReg) {
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        JsonObject o = new JsonObject();
        o.addProperty("is_reg", isReg); o.addProperty("rf_certificate", "rf" + token.substring(2)); o.addProperty("short_token", token.substring(2, 18));
        o.addProperty("token", token); o.addProperty("user_id", str(a, "user_id"));
        return o;
    }

    /** Checks the phone format and the SMS code last sent to it. */
    void checkCode(String phone, String code) {
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        if (code.isEmpty() || !code.equals(sms.get(phone))) throw new Fail(400, "验证码错误");
    }

    // ---- small helpers ----

    static String now() { return LocalDateTime.now().format(TIME); }
    static String today() { return LocalDate.now().format(DAY); }
    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    static String norm(String s) { return s.equals("true") || s.equals("ON") ? "1" : s.equals("false") || s.equals("OFF") ? "0" : s; }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k, int dflt) { return toInt(str(o, k), dflt); }

    static int toInt(String s, int dflt) {
        try { return s.isEmpty() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return dflt; }
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> reversed(List<T> l) { List<T> c = new ArrayList<>(l); Collections.reverse(c); return c; }
}
