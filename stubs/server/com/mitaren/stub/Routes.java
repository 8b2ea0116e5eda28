// Stands in for the app's backend: the API paths that BackendStub answers, and what each one does to the in-memory state.
package com.mitaren.stub;

import static com.mitaren.stub.BackendStub.num;
import static com.mitaren.stub.BackendStub.obj;
import static com.mitaren.stub.BackendStub.objects;
import static com.mitaren.stub.BackendStub.str;
import static com.mitaren.stub.BackendStub.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mitaren.stub.BackendStub.Fail;
import com.mitaren.stub.BackendStub.Request;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Routes {
    /** The permission data's column of each grade. */
    static final Map<String, String> GRADES = Map.of("FREE", "grade0_value", "VIP", "grade1_value", "SVIP", "grade2_value", "CVIP", "grade3_value", "EVIP", "grade6_value");
    final BackendStub s;
    final Map<String, JsonObject> syncing = new HashMap<>();

    private Routes(BackendStub s) { this.s = s; }

    static void install(BackendStub s) { new Routes(s).all(); }

    private static JsonPrimitive ok(Object v) { return v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)); }

    private static Fail fail(String msg) { return new Fail(400, msg); }

    private JsonObject row(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : ok(v));
        }
        return o;
    }

    private JsonObject model(String model, Object... kv) { return s.shape(s.tpl(model), row(kv)); }

    private JsonArray models(String model, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(s.shape(s.tpl(model), r));
        return a;
    }

    private void all() {
        auth(); user(); orders(); points(); subAccounts(); monitoring(); messages(); search(); rankings();
        for (String p : new String[]{"/api/stat/b_p", "/api/stat/o", "/api/stat/p", "/api/slider_c"}) s.on("GET " + p, false, r -> ok("ok"));
        for (String p : new String[]{"/api/app/reg", "/api/user/jpush_tag"}) s.on("POST " + p, false, r -> ok("ok"));
    }

    // ---- login, registration, password, phone and WeChat binding ----

    private void auth() {
        for (String p : new String[]{"send_login_reg", "send_forget_pwd", "send_bind", "send_user_update_phone"}) s.on("POST /api/sms/" + p, false, r -> {
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            if (p.equals("send_forget_pwd") && s.account(phone, false) == null) throw fail("该手机号未注册");
            if (r.param("type").equals("UserPhone") && s.account(phone, false) != null) throw fail("该手机号已注册");
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.sms.put(phone, code);
            System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
            return ok("发送成功");
        });
        s.on("POST /api/user/fast_login", false, r -> {
            s.checkCode(r.param("phone"), r.param("code"));
            boolean isNew = s.account(r.param("phone"), false) == null;
            return s.login(s.account(r.param("phone"), true), isNew);
        });
        s.on("POST /api/user/login", false, r -> {
            JsonObject a = s.account(r.param("phone"), false);
            if (a == null || str(a, "pwd").isEmpty() || !str(a, "pwd").equalsIgnoreCase(r.param("password"))) throw fail("账号或密码错误");
            return s.login(a, false);
        });
        s.on("POST /api/user/one_click_login", false, r -> {
            String phone = r.param("token").replaceFirst("^secverify-", "");
            if (!phone.matches("1\\d{10}") || r.param("op_token").isEmpty()) throw fail("一键登录失败，请使用其他方式登录");
            boolean isNew = s.account(phone, false) == null;
            return s.login(s.account(phone, true), isNew);
        });
        s.on("GET /api/wx/app/code_login", false, r -> {
            if (r.param("code").isEmpty()) throw fail("微信授权失败");
            String openId = "wx_" + r.param("code");
            JsonObject a = byWx(openId);
            return row("need_bind", a == null, "open_id", openId, "user_info", a == null ? model("UserLoginModel") : s.login(a, false));
        });
        s.on("POST /api/wx/app/login_bind", false, r -> {
            String phone = r.param("phone"), openId = r.param("open_id");
            s.checkCode(phone, r.param("code"));
            if (openId.isEmpty()) throw fail("微信授权已失效");
            JsonObject other = byWx(openId);
            if (other != null && !str(other, "phone").equals(phone)) throw fail("该微信已绑定其他手机号");
            boolean isNew = s.account(phone, false) == null;
            JsonObject a = s.account(phone, true);
            if (!str(a, "wx").isEmpty() && !str(a, "wx").equals(openId)) throw fail("该手机号已绑定其他微信");
            a.addProperty("wx", openId);
            return s.login(a, isNew);
        });
        s.on("POST /api/user/retrieve_pwd", false, r -> {
            s.checkCode(r.param("phone"), r.param("code"));
            JsonObject a = s.account(r.param("phone"), false);
            if (a == null) throw fail("该手机号未注册");
            a.addProperty("pwd", r.param("password"));
            return ok("密码已重置");
        });
        s.on("POST /api/user/reset_pwd", true, r -> {
            if (!str(r.acct, "pwd").isEmpty() && !str(r.acct, "pwd").equalsIgnoreCase(r.param("password"))) throw fail("原密码错误");
            if (r.param("new_password").isEmpty()) throw fail("新密码不能为空");
            r.acct.addProperty("pwd", r.param("new_password"));
            return ok("修改成功");
        });
        s.on("POST /api/user/verifyCode", false, r -> { s.checkCode(r.param("phone"), r.param("code")); return ok("验证成功"); });
        s.on("POST /api/user/update_user_phone", true, r -> {
            String phone = r.param("phone");
            s.checkCode(phone, r.param("code"));
            if (s.account(phone, false) != null) throw fail("该手机号已注册");
            s.accounts.remove(str(r.acct, "phone"));
            r.acct.addProperty("phone", phone);
            s.accounts.put(phone, r.acct);
            return ok("修改成功");
        });
        s.on("POST /api/user/update_user_wx", true, r -> {
            if (!r.param("phone").equals(str(r.acct, "phone"))) throw fail("手机号与当前账号不一致");
            s.checkCode(r.param("phone"), r.param("code"));
            r.acct.add("wx", JsonNull.INSTANCE);
            return ok("解绑成功");
        });
        s.on("GET /api/user/code_bind_wx", true, r -> {
            if (r.param("code").isEmpty()) throw fail("微信授权失败");
            String openId = "wx_" + r.param("code");
            JsonObject other = byWx(openId);
            if (other != null && other != r.acct) throw fail("该微信已绑定其他账号");
            r.acct.addProperty("wx", openId);
            return ok("绑定成功");
        });
        s.on("GET /api/user/check_bind_state", true, r -> row("bind_apple", false, "bind_wx", !str(r.acct, "wx").isEmpty(), "category", "PHONE"));
        s.on("GET /api/user/login_out", true, r -> { s.tokens.remove(r.token); return ok("退出成功"); });
        s.on("POST /api/user/refresh_token", false, r -> {
            JsonObject a = s.tokens.get(r.param("token"));
            if (a == null || !r.param("rf_certificate").equals("rf" + r.param("token").substring(2))) throw fail("登录已失效，请重新登录");
            JsonObject login = s.login(a, false);
            s.retiring.put(str(login, "token"), r.param("token"));
            return login;
        });
    }

    private JsonObject byWx(String openId) {
        for (JsonObject a : s.accounts.values()) if (str(a, "wx").equals(openId)) return a;
        return null;
    }

    // ---- profile, entitlements, start-up data ----

    private void user() {
        s.on("GET /api/user/info", true, r -> {
            JsonObject a = r.acct, invite = invitation(str(a, "phone"));
            String phone = str(a, "phone");
            JsonObject grade = row("current_day", 0, "current_grade", "FREE", "current_grade_expire_time", "", "paused_day", 0, "paused_grade", "",
                    "paused_grade_expire_time", "", "service_time", String.valueOf(System.currentTimeMillis()));
            return model("User", "gender", "", "grade", "FREE", "grade_info", grade, "has_sub_account_data", a.getAsJsonArray("subs").size() > 0,
                    "has_sub_account_verify", invite != null, "head_img", "", "nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "pay_short_token", "", "phone", phone, "register_time", str(a, "registered"), "sub_account", !str(a, "parent").isEmpty(),
                    "sub_account_parent_phone", str(a, "parent"), "invitation_code", str(a, "invitation_code"), "is_lecture", false, "user_id", str(a, "user_id"));
        });
        s.on("GET /api/user/permission_list", false, r -> {
            List<JsonObject> rows = objects(s.data.getAsJsonArray("permissions"));
            for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("id", i + 1);
            return models("PermissionModel", rows);
        });
        s.on("GET /api/order/get_info", false, r -> member());
        s.on("GET /api/v2/app/buy_guide", true, r -> {
            // Each guide shows at most once a day: the new-user one (no user here ever paid), the time-limited one after 10 minutes of use.
            String type = r.param("type");
            boolean due = !BackendStub.today().equals(str(r.acct, "guide_" + type)) && (type.equals("new_user")
                    || type.equals("ordinary_users") && Long.parseLong(r.param("onlineTime").isEmpty() ? "0" : r.param("onlineTime")) >= 600_000L);
            if (due) r.acct.addProperty("guide_" + type, BackendStub.today());
            return row("flag", due, "img", due ? s.baseUrl() + "img/buy_guide_" + type + ".png" : "");
        });
        s.on("GET /api/order/first_discount", false, r -> row("can_use", true, "grade_package", member().getAsJsonObject("item_package").get("EVIP")));
        s.on("GET /api/v2/app/red_dot", false, r -> row("VersionUpdate", newer(r)));
        for (String m : new String[]{"GET", "POST"}) s.on(m + " /api/v2/app/version_upgrade", false, r -> !newer(r) ? null : row("version_name", s.newVersion,
                "version_code", 0, "content", "新版本 " + s.newVersion, "download_url", s.baseUrl() + "download/app-" + s.newVersion + ".apk", "remind_type", "Normal",
                "apk_md5", "", "apk_size", 0, "created_at", BackendStub.now(), "status", "ON", "update_status", true));
        s.on("GET /api/v2/app/activity", false, r -> s.activity == null ? JsonNull.INSTANCE : s.activity);
        s.on("GET /api/web/v2/ad", false, r -> s.ad == null ? JsonNull.INSTANCE : s.ad);
        s.on("GET /api/web/banner_list", false, r -> {
            List<JsonObject> rows = objects(s.data.getAsJsonArray("banners").deepCopy());
            // Page targets live on the web host beside the API (h5/); numbers are the app's own codes.
            for (JsonObject b : rows) if (!str(b, "target_url").matches("\\d+")) b.addProperty("target_url", s.baseUrl() + "h5/" + str(b, "target_url"));
            return models("BannerModel", rows);
        });
        s.on("GET /api/order/scroll_pay_info", false, r -> {
            List<JsonObject> rows = objects(s.data.getAsJsonArray("scrollPay"));
            return models("ScrollPayInfoModel", rows.subList(0, Math.min(rows.size(), Math.max(0, toInt(r.param("size"), 100)))));
        });
        s.on("GET /api/v2/app/functions", false, r -> {
            List<JsonObject> all = objects(s.data.getAsJsonArray("functions")), home = new ArrayList<>();
            JsonArray ids = r.acct == null ? new JsonArray() : r.acct.getAsJsonArray("home");
            for (JsonElement id : ids) for (JsonObject f : all) if (str(f, "id").equals(id.getAsString())) home.add(f);
            if (r.acct == null) home.addAll(all.subList(0, 8));
            List<JsonObject> rest = new ArrayList<>(all); rest.removeAll(home); // "all" holds the functions not on home: the app moves tiles between the two
            return row("all", models("FunctionModel", rest), "home", models("FunctionModel", home));
        });
        s.on("POST /api/v2/app/functions", true, r -> {
            JsonArray ids = new JsonArray();
            if (r.body != null && r.body.has("home")) for (JsonElement f : r.body.getAsJsonArray("home")) ids.add(str(f.getAsJsonObject(), "id"));
            r.acct.add("home", ids);
            return JsonNull.INSTANCE;
        });
        s.on("GET /api/web/home_collect", true, r -> {
            List<JsonObject> users = monitoredUsers(r.acct), lives = monitoredLives(r.acct);
            return row("collect_user_count", "0", "monitor_live_count", lives.size(), "monitor_user_count", users.size(),
                    "user", models("TalentModel", users), "live_vo_list", models("LiveModel", lives));
        });
        s.on("GET /api/user/monitor_ing", true, r -> model("MonitorIngModel", "live_count", monitoredLives(r.acct).size(), "user_count", monitoredUsers(r.acct).size()));
    }

    private boolean newer(Request r) {
        if (s.newVersion == null) return false;
        String[] a = s.newVersion.split("\\."), b = r.appVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i].replaceAll("\\D", ""), 0) : 0, y = i < b.length ? toInt(b[i].replaceAll("\\D", ""), 0) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private JsonObject member() {
        JsonObject m = s.data.getAsJsonObject("member").deepCopy(), items = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("item_package").entrySet()) items.add(e.getKey(), models("VIP", objects(e.getValue().getAsJsonArray())));
        return row("item_package", items, "user_grade_packages", models("UserGradePackage", objects(m.getAsJsonArray("user_grade_packages"))));
    }

    // ---- membership orders (created, never paid) ----

    private void orders() {
        s.on("GET /api/order/preview", true, r -> {
            JsonObject pkg = null;
            JsonElement list = member().getAsJsonObject("item_package").get(r.param("grade"));
            if (list != null) for (JsonObject p : objects(list.getAsJsonArray())) if (str(p, "month").equals(r.param("month"))) pkg = p;
            if (pkg == null) throw fail("套餐不存在");
            boolean first = r.param("first").equals("true");
            double pay = Double.parseDouble(str(pkg, first ? "new_user_price" : "price"));
            String id = "PI" + (++s.seq);
            int days = num(pkg, "month", 1) * 31;
            s.orders.put(id, row("pay_info_id", id, "phone", str(r.acct, "phone"), "grade", r.param("grade"), "month", r.param("month"), "pay_money", pay, "status", "WAIT_PAY", "order_id", ""));
            return model("OrderPreviewModel", "actual_day", days, "buy_style", "NEW", "channel_tag", r.param("pe"), "coupon_list", new JsonArray(), "deduction_money", 0.0,
                    "expire_time", String.valueOf(System.currentTimeMillis() + days * 86_400_000L), "first_pay", first, "grade_code", num(pkg, "code", 0),
                    "month", num(pkg, "month", 1), "pay_info_id", id, "pay_money", pay, "save_money", Math.round(Double.parseDouble(str(pkg, "original_price")) - pay),
                    "share_code", "", "status", "WAIT_PAY", "title", r.param("grade") + " " + r.param("month") + "个月", "user_id", str(r.acct, "user_id"));
        });
        s.on("GET /api/order/checked/subscribe", true, r -> ok(true));
        s.on("GET /api/order/generate_app", true, r -> wxPay(order(r, "payInfoId")));
        s.on("GET /api/order/generate_alipay2", true, r -> {
            JsonObject o = order(r, "payInfoId");
            return model("ZfbPayModel", "orderId", str(o, "order_id"), "payInfo", "app_id=stand-in&out_trade_no=" + str(o, "order_id") + "&total_amount=" + String.format("%.2f", Double.parseDouble(str(o, "pay_money")) / 100)); // prices are in fen
        });
        s.on("GET /api/order/g/proceed_app", true, r -> {
            for (JsonObject o : s.orders.values()) if (str(o, "order_id").equals(r.param("orderId")) && str(o, "phone").equals(str(r.acct, "phone"))) return wxPay(o);
            throw fail("订单不存在");
        });
        s.on("GET /api/retrieve/popup/info", true, r -> model("PayRetrieveModel", "activity_desc", "限时加赠会员天数", "activity_name", "挽留优惠", "day", 3,
                "grade", r.param("grade"), "month", toInt(r.param("month"), 1), "id", 1, "status", "ON", "web_type", "APP", "web_types", arr("APP")));
        s.on("POST /api/retrieve/popup/free", true, r -> {
            JsonObject o = s.orders.get(r.param("pay_info_id"));
            if (o == null || !str(o, "phone").equals(str(r.acct, "phone"))) throw fail("订单不存在");
            o.addProperty("retrieve_id", r.param("id")); // the offer's extra days would come with the payment; nothing is granted now
            return ok("优惠已领取，支付后生效");
        });
        s.on("GET /api/user/card_code/exchange", true, r -> { throw fail(r.param("code").isEmpty() ? "请输入兑换码" : "兑换码无效或已被使用"); }); // no code is issued: none can grant a membership
    }

    private JsonArray arr(String... v) { JsonArray a = new JsonArray(); for (String x : v) a.add(x); return a; }

    private JsonObject order(Request r, String key) {
        JsonObject o = s.orders.get(r.param(key));
        if (o == null || !str(o, "phone").equals(str(r.acct, "phone"))) throw fail("订单不存在");
        if (str(o, "order_id").isEmpty()) { o.addProperty("order_id", "OD" + (++s.seq)); o.addProperty("status", "NOT_PAY"); }
        return o;
    }

    private JsonObject wxPay(JsonObject o) {
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        return model("WxPayModel", "appid", "wx-stand-in", "noncestr", Long.toHexString(s.random.nextLong()), "orderId", str(o, "order_id"), "package", "Sign=WXPay",
                "partnerid", "stand-in", "paySign", BackendStub.sha1(str(o, "order_id") + ts), "prepayid", "prepay" + str(o, "order_id"), "timestamp", ts);
    }

    // ---- daily sign-in, points, tasks, points mall, address ----

    private void points() {
        s.on("GET /api/points/config", false, r -> {
            JsonObject c = s.data.getAsJsonObject("signConfig").deepCopy();
            c.addProperty("clear_points_time", LocalDate.now().plusDays(num(c, "clear_points_time", 0)).toString()); // the data's days after today; shown as is: yyyy-MM-dd
            c.add("type_vo", tasks(null));
            JsonArray give = new JsonArray();
            for (JsonElement g : c.getAsJsonArray("day_give_grade_config")) give.add(g.isJsonNull() ? g : s.shape(s.tpl("SignInDayInfo"), g.getAsJsonObject()));
            c.add("day_give_grade_config", give);
            return c;
        });
        s.on("GET /api/user/sign/check", true, r -> ok(signed(r.acct, LocalDate.now())));
        s.on("POST /api/user/sign", true, r -> {
            if (signed(r.acct, LocalDate.now())) throw fail("今日已签到");
            r.acct.getAsJsonArray("signed").add(BackendStub.today());
            int days = streak(r.acct);
            JsonArray cfg = s.data.getAsJsonObject("signConfig").getAsJsonArray("day_points_config");
            int pts = cfg.get((days - 1) % cfg.size()).getAsInt();
            earn(r.acct, pts, "DAY_SIGN", "每日签到");
            // The grade gift of the streak's day (1-7) in the config, null on days without one.
            JsonElement give = s.data.getAsJsonObject("signConfig").getAsJsonArray("day_give_grade_config").get((days - 1) % cfg.size());
            JsonObject o = model("SignInModel", "continuous_days", days, "points", String.valueOf(pts), "reason", "", "success", true, "give_grade_config", give);
            if (give.isJsonNull()) o.add("give_grade_config", give);
            return o;
        });
        s.on("GET /api/user/sign", true, r -> {
            JsonArray dates = new JsonArray(), states = new JsonArray();
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            for (int i = 0; i < 7; i++) { dates.add(monday.plusDays(i).format(BackendStub.DAY)); states.add(signed(r.acct, monday.plusDays(i))); }
            return row("continuous_days", streak(r.acct), "today", BackendStub.today(), "date_info", dates, "sign_info", states);
        });
        s.on("GET /api/user/sign/remind", true, r -> ok(r.acct.get("remind").getAsBoolean()));
        s.on("POST /api/user/sign/remind", true, r -> { r.acct.addProperty("remind", !r.acct.get("remind").getAsBoolean()); return r.acct.get("remind"); });
        s.on("GET /api/points/user_info", true, r -> row("points", str(r.acct, "points")));
        s.on("GET /api/points/user_task_info", true, r -> tasks(r.acct));
        s.on("GET /api/points/user_detail", true, r -> s.page(models("SignInDetailModel", BackendStub.reversed(objects(r.acct.getAsJsonArray("details")))),
                toInt(r.param("pageNo"), 1), toInt(r.param("pageSize"), 20), false, r));
        s.on("POST /api/points/share_success/*", true, r -> {
            String type = Map.of("3", "SHARE_USER", "4", "SHARE_RANK").get(r.path.substring(r.path.lastIndexOf('/') + 1));
            if (type == null) throw fail("未知的分享类型");
            int pts = task(r.acct, type);
            return ok(pts > 0 ? "分享成功，获得" + pts + "积分" : "分享成功");
        });
        s.on("GET /api/points_goods", false, r -> s.page(models("SignInProductModel", objects(s.data.getAsJsonArray("pointsGoods"))),
                toInt(r.param("pageNo"), 1), toInt(r.param("pageSize"), 20), false, r));
        s.on("POST /api/points_goods/exchange/*", true, r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (JsonObject g : objects(s.data.getAsJsonArray("pointsGoods"))) if (str(g, "id").equals(id)) {
                int cost = num(g, "points", 0);
                if (num(r.acct, "points", 0) < cost) throw fail("积分不足");
                if (str(g, "goods_type").equals("GOODS") && str(r.acct, "address").isEmpty()) throw fail("请先填写收货地址");
                earn(r.acct, -cost, "CONSUMPTION", "兑换" + str(g, "goods_name"));
                return ok("兑换成功");
            }
            throw fail("商品不存在");
        });
        s.on("GET /api/points_goods/user_address", true, r -> s.shape(s.tpl("SignInAddress"), obj(r.acct, "address")));
        s.on("POST /api/points_goods/user_address", true, r -> { r.acct.add("address", s.shape(s.tpl("SignInAddress"), r.body == null ? new JsonObject() : r.body)); return ok("保存成功"); });
    }

    private boolean signed(JsonObject a, LocalDate day) {
        for (JsonElement d : a.getAsJsonArray("signed")) if (d.getAsString().equals(day.format(BackendStub.DAY))) return true;
        return false;
    }

    private int streak(JsonObject a) {
        LocalDate d = signed(a, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (signed(a, d.minusDays(n))) n++;
        return n;
    }

    private void earn(JsonObject a, int pts, String type, String why) {
        a.addProperty("points", num(a, "points", 0) + pts);
        a.getAsJsonArray("details").add(row("change_date", BackendStub.now(), "change_points", pts, "now_points", num(a, "points", 0), "type", type, "type_details", why));
    }

    /** Counts a daily task for today and grants its points while under its total; returns the points granted. */
    private int task(JsonObject a, String type) {
        String key = type + ":" + BackendStub.today();
        int done = num(a.getAsJsonObject("tasks"), key, 0);
        a.getAsJsonObject("tasks").addProperty(key, done + 1);
        for (JsonObject t : objects(s.data.getAsJsonArray("tasks")))
            if (str(t, "type").equals(type) && done < num(t, "total_count", 0)) { earn(a, num(t, "points", 0), type, str(t, "title")); return num(t, "points", 0); }
        return 0;
    }

    private JsonArray tasks(JsonObject a) {
        List<JsonObject> rows = objects(s.data.getAsJsonArray("tasks"));
        for (JsonObject t : rows) {
            String type = str(t, "type");
            int done = a == null ? 0 : num(a.getAsJsonObject("tasks"), type + ":" + BackendStub.today(), 0);
            t.addProperty("over_count", Math.min(done, num(t, "total_count", 0)));
            t.addProperty("over", done >= num(t, "total_count", 0));
        }
        return models("SignInTaskInfo", rows);
    }

    // ---- sub-accounts: WAIT -> BIND | REFUSE | CANCEL, BIND -> UNBIND ----

    private void subAccounts() {
        s.on("GET /api/sub_account/quota", true, r -> quota(r.acct));
        s.on("POST /api/sub_account/list", true, r -> s.page(models("SubAccountModel", BackendStub.reversed(objects(r.acct.getAsJsonArray("subs")))),
                num(r.body, "page_no", 1), num(r.body, "page_size", 20), false, r));
        s.on("GET /api/sub_account/add_info", true, r -> {
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            if (phone.equals(str(r.acct, "phone"))) throw fail("不能添加自己为子账号");
            for (JsonObject sub : objects(r.acct.getAsJsonArray("subs")))
                if (str(sub, "phone").equals(phone) && active(sub)) throw fail("该手机号已是子账号或正在邀请中");
            if (used(r.acct) >= quota(r.acct, "SUB_ACCOUNT_COUNT")) throw fail("子账号数量已达上限");
            JsonObject invited = s.account(phone, false);
            r.acct.getAsJsonArray("subs").add(row("id", ++s.seq, "phone", phone, "user_name", r.param("userName"), "status", "WAIT", "status_lock", 0,
                    "bind_time", 0, "un_bind_time", 0, "created_at", BackendStub.now(), "updated_at", BackendStub.now(), "user_id", invited == null ? 0 : num(invited, "user_id", 0)));
            return quota(r.acct);
        });
        s.on("GET /api/sub_account/cancel", true, r -> { move(r, "WAIT", "CANCEL"); return ok("已取消邀请"); });
        s.on("GET /api/sub_account/un_bind", true, r -> {
            JsonObject sub = move(r, "BIND", "UNBIND");
            JsonObject child = s.account(str(sub, "phone"), false);
            if (child != null) child.add("parent", JsonNull.INSTANCE);
            return ok("已解绑");
        });
        s.on("GET /api/sub_account/re_invite", true, r -> {
            JsonObject sub = sub(r.acct, r.param("logId"));
            if (sub == null || active(sub)) throw fail("当前状态不能重新邀请");
            if (used(r.acct) >= quota(r.acct, "SUB_ACCOUNT_COUNT")) throw fail("子账号数量已达上限");
            sub.addProperty("status", "WAIT"); sub.addProperty("updated_at", BackendStub.now());
            return quota(r.acct);
        });
        s.on("GET /api/sub_account/invite_info", true, r -> {
            JsonObject parent = invitation(str(r.acct, "phone"));
            return parent == null ? JsonNull.INSTANCE : model("InviteInfoModel", "grade", "FREE", "phone", str(parent, "phone"));
        });
        for (String p : new String[]{"assent", "refuse"}) s.on("GET /api/sub_account/" + p, true, r -> {
            JsonObject parent = invitation(str(r.acct, "phone"));
            if (parent == null) throw fail("没有待处理的邀请");
            for (JsonObject sub : objects(parent.getAsJsonArray("subs"))) if (str(sub, "phone").equals(str(r.acct, "phone")) && str(sub, "status").equals("WAIT")) {
                sub.addProperty("status", p.equals("assent") ? "BIND" : "REFUSE"); sub.addProperty("updated_at", BackendStub.now());
                if (p.equals("assent")) { sub.addProperty("bind_time", System.currentTimeMillis()); sub.addProperty("user_id", num(r.acct, "user_id", 0)); r.acct.addProperty("parent", str(parent, "phone")); }
            }
            return ok(p.equals("assent") ? "绑定成功" : "已拒绝");
        });
    }

    /** The account's quota for its grade from the permission data (the member rights panels show the same entries); no one here ever paid, so every grade is FREE. */
    private int quota(JsonObject a, String alias) {
        String grade = str(a, "grade").isEmpty() ? "FREE" : str(a, "grade");
        for (JsonObject p : objects(s.data.getAsJsonArray("permissions"))) if (str(p, "alias").equals(alias)) return num(p, GRADES.get(grade), 0);
        return 0;
    }

    private static boolean active(JsonObject sub) { return str(sub, "status").equals("WAIT") || str(sub, "status").equals("BIND"); }

    private int used(JsonObject a) { int n = 0; for (JsonObject sub : objects(a.getAsJsonArray("subs"))) if (active(sub)) n++; return n; }

    private JsonObject quota(JsonObject a) {
        int n = used(a);
        int max = quota(a, "SUB_ACCOUNT_COUNT");
        return model("SubAccountUsageModel", "data_max", max, "data_now", n, "need_count", 0, "now", n, "ok", n < max, "pay_count", 0, "pay_now", 0, "surplus_count", max - n);
    }

    private JsonObject sub(JsonObject a, String id) {
        for (JsonElement e : a.getAsJsonArray("subs")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject move(Request r, String from, String to) {
        JsonObject sub = sub(r.acct, r.param("logId"));
        if (sub == null || !str(sub, "status").equals(from)) throw fail("当前状态不能进行此操作");
        sub.addProperty("status", to); sub.addProperty("updated_at", BackendStub.now());
        if (to.equals("UNBIND")) sub.addProperty("un_bind_time", System.currentTimeMillis());
        return sub;
    }

    /** The account that has a WAIT invitation for this phone, or null. */
    private JsonObject invitation(String phone) {
        for (JsonObject a : s.accounts.values()) for (JsonObject sub : objects(a.getAsJsonArray("subs")))
            if (str(sub, "phone").equals(phone) && str(sub, "status").equals("WAIT")) return a;
        return null;
    }

    // ---- live monitoring group ----

    private void monitoring() {
        String g = "/api/tiktok/monitor/live_group/user/";
        s.on("GET " + g + "quota", true, r -> {
            int n = r.acct.getAsJsonArray("monitors").size();
            int max = quota(r.acct, "LIVE_GROUP_USER_COUNT");
            return model("LiveGroupQuotaModel", "data_max", max, "pay_count", 0, "surplus_count", max - n, "now", n, "data_now", n, "pay_now", 0, "ok", n < max);
        });
        s.on("POST " + g + "add_user", true, r -> {
            JsonArray ids = r.body != null && r.body.has("user_id") && r.body.get("user_id").isJsonArray() ? r.body.getAsJsonArray("user_id") : new JsonArray();
            if (ids.size() == 0) throw fail("请选择主播");
            for (JsonElement id : ids) {
                if (s.person(row("user_id", id.getAsString())).size() == 0) throw fail("主播不存在");
                if (monitored(r.acct).contains(id.getAsString())) continue;
                if (r.acct.getAsJsonArray("monitors").size() >= quota(r.acct, "LIVE_GROUP_USER_COUNT")) throw new Fail(700, "主播团人数达到上限");
                r.acct.getAsJsonArray("monitors").add(row("user_id", id.getAsString(), "created_at", BackendStub.now()));
                task(r.acct, "MONITOR_USER");
            }
            return ok("添加成功");
        });
        s.on("GET " + g + "user_batch_del", true, r -> {
            List<String> del = List.of(r.param("userIds").split(","));
            JsonArray keep = new JsonArray();
            for (JsonObject m : objects(r.acct.getAsJsonArray("monitors"))) if (!del.contains(str(m, "user_id"))) keep.add(m);
            r.acct.add("monitors", keep);
            return ok("删除成功");
        });
        s.on("POST " + g + "user_list", true, r -> {
            // Each anchor with its newest live and the totals of its lives between the days of start_time and end_time.
            JsonObject window = row("params_data", row("start_time", r.param("start_time"), "end_time", r.param("end_time")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : objects(r.acct.getAsJsonArray("monitors"))) {
                JsonObject u = s.person(m).deepCopy(), live = null;
                JsonArray mine = new JsonArray();
                for (JsonObject l : objects(s.pool("lives"))) if (str(l, "user_id").equals(str(u, "user_id"))) {
                    mine.add(l);
                    if (live == null || str(l, "create_time").compareTo(str(live, "create_time")) > 0) live = l;
                }
                JsonObject sums = totals(s.select(mine, window, null));
                u.add("user_live_info", sums); u.add("user_live_info2", sums);
                u.add("monitor_live", row("created_at", str(m, "created_at"), "tiktok_user_id", str(m, "user_id")));
                u.add("new_live", live == null ? row("is_finish", true) : row("is_finish", live.get("is_finish"), "live_id", str(live, "live_id"), "live", live));
                u.addProperty("live_group_monitoring", true);
                rows.add(u);
            }
            JsonArray pool = new JsonArray();
            rows.forEach(pool::add);
            return models("AnchorModel", s.select(pool, row("keyword", r.param("keyword")), null));
        });
        s.on("POST " + g + "user_live_data", true, r -> s.list(r, s.pool("lives"), "create_time", "AnchorLiveModel"));
        s.on("GET " + g + "live_total_count", true, r -> {
            long goods = 0, tickets = 0, likes = 0, sellLives = 0, sales = 0, price = 0;
            for (JsonObject l : monitoredLives(r.acct)) if (!l.get("is_finish").getAsBoolean()) { // the lives the real-time tab lists
                goods += num(l, "goods_count", 0); tickets += num(l, "fan_ticket", 0); likes += num(l, "like_count", 0);
                sellLives += l.get("is_sell_goods").getAsBoolean() ? 1 : 0; sales += num(l, "platform_sales_count", 0); price += num(l, "last_sales_price", 0);
            }
            return model("AnchorLiveTotalCountModel", "goods_count", goods, "tickets_count", tickets, "like_count", likes, "live_goods_count", sellLives, "sales", sales, "sales_price", price);
        });
        s.on("GET " + g + "time_list_hour", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : hours(monitoredLives(r.acct)))
                a.add(model("AnchorLiveSnapShootModel", "key", str(h, "key"), "timestamp", str(h, "timestamp"), "up_user_num", h.get("started"), "down_user_num", h.get("ended")));
            return a;
        });
        for (String p : new String[]{"real_time_rank", "list_data_hour"}) s.on("GET " + g + p, true, r -> realTime(r, monitoredLives(r.acct)));
        s.on("POST /api/tiktok/monitor/search/user", true, r -> {
            JsonArray users = s.pool("users");
            for (JsonElement u : users) u.getAsJsonObject().addProperty("live_group_monitoring", monitored(r.acct).contains(str(u.getAsJsonObject(), "user_id")));
            return s.list(r, users, "follower_count", "AnchorModel");
        });
    }

    private List<String> monitored(JsonObject a) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : objects(a.getAsJsonArray("monitors"))) ids.add(str(m, "user_id"));
        return ids;
    }

    private List<JsonObject> monitoredUsers(JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : monitored(a)) l.add(s.person(row("user_id", id)));
        return l;
    }

    private List<JsonObject> monitoredLives(JsonObject a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject live : objects(s.pool("lives"))) if (monitored(a).contains(str(live, "user_id"))) l.add(live);
        return l;
    }

    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    static final long HOUR_MS = 3_600_000L;

    /** The last four whole hours: key yyyyMMddHH00, the hour's start in ms, and how many of these lives were on air, started and ended in it. */
    private List<JsonObject> hours(List<JsonObject> lives) {
        List<JsonObject> l = new ArrayList<>();
        LocalDateTime h = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 0; i < 4; i++, h = h.minusHours(1)) {
            long from = BackendStub.ms(h);
            int on = 0, started = 0, ended = 0;
            for (JsonObject live : lives) {
                long start = Long.parseLong(str(live, "create_time")), end = Long.parseLong(str(live, "finish_time"));
                on += onAir(live, from) ? 1 : 0;
                started += start >= from && start < from + HOUR_MS ? 1 : 0;
                ended += live.get("is_finish").getAsBoolean() && end >= from && end < from + HOUR_MS ? 1 : 0;
            }
            l.add(row("key", h.format(HOUR), "timestamp", String.valueOf(from), "on", on, "started", started, "ended", ended));
        }
        return l;
    }

    /** Whether the live was on air in the hour that starts then (ms). */
    private static boolean onAir(JsonObject live, long from) {
        long start = Long.parseLong(str(live, "create_time")), end = Long.parseLong(str(live, "finish_time"));
        return start < from + HOUR_MS && (end > from || !live.get("is_finish").getAsBoolean());
    }

    /** An anchor's figures over these lives, in the units of the lives (money in fen, time in ms). */
    private JsonObject totals(List<JsonObject> lives) {
        long selling = 0, tickets = 0, price = 0, sold = 0, goods = 0, users = 0, goodsUsers = 0, current = 0, fans = 0, likes = 0, during = 0;
        for (JsonObject l : lives) {
            boolean sells = l.get("is_sell_goods").getAsBoolean();
            selling += sells ? 1 : 0; tickets += num(l, "fan_ticket", 0); price += num(l, "last_sales_price", 0); sold += num(l, "last_sales_grow", 0);
            goods += num(l, "goods_count", 0); users += num(l, "total_user", 0); goodsUsers += sells ? num(l, "total_user", 0) : 0;
            current += num(l, "current_user_count", 0); fans += num(l, "follower_grow", 0); likes += num(l, "like_count", 0); during += Long.parseLong(str(l, "during_time"));
        }
        int n = lives.size();
        return row("live_count", n, "live_goods_count", selling, "fan_ticket", tickets, "give_ticket", tickets, "last_sales_price", price, "last_sales_grow", sold,
                "goods_count", goods, "total_user", users, "goods_total_user", goodsUsers, "avg_current_user", n == 0 ? 0 : current / n, "follower_grow", fans,
                "like_count", likes, "during_time", during, "avg_current_user_time", n == 0 ? 0 : during / n / 1000);
    }

    /** Lives on air now, or with a key (yyyyMMddHHmm) those on air in that hour; sorted by the rankType's column, at most `count`. */
    private JsonArray realTime(Request r, List<JsonObject> lives) {
        String col = Map.of("LiveGoodsSalesPrice", "last_sales_price", "Live", "current_user_count", "LiveGoods", "last_sales_grow", "LiveGoodCount", "like_count",
                "UserFollowerCount", "follower_grow").getOrDefault(r.param("rankType"), "total_user");
        long hour = r.param("key").matches("\\d{12}") ? BackendStub.ms(LocalDateTime.parse(r.param("key"), HOUR)) : -1;
        JsonArray pool = new JsonArray();
        for (JsonObject l : lives)
            if ((hour < 0 ? !l.get("is_finish").getAsBoolean() : onAir(l, hour)) && (!col.equals("last_sales_price") || l.get("is_sell_goods").getAsBoolean())) pool.add(l);
        List<JsonObject> rows = s.select(pool, new JsonObject(), col);
        int count = toInt(r.param("count"), rows.size());
        return s.rows(rows.subList(0, Math.min(count, rows.size())), s.tpl("LiveRealRankModel"));
    }

    // ---- messages and notices ----

    private void messages() {
        s.on("GET /api/user/msg", true, r -> s.page(models("MessageModel", BackendStub.reversed(objects(r.acct.getAsJsonArray("msgs")))),
                toInt(r.param("pageNo"), 1), toInt(r.param("pageSize"), 20), false, r));
        s.on("POST /api/user/msg", true, r -> {
            for (JsonElement m : r.acct.getAsJsonArray("msgs")) m.getAsJsonObject().addProperty("read", true);
            return ok("已全部标为已读");
        });
        s.on("GET /api/user/unread_msg", true, r -> {
            int n = 0;
            for (JsonElement m : r.acct.getAsJsonArray("msgs")) n += m.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
            return ok(n);
        });
        s.on("GET /api/user/notice", false, r -> s.page(models("MessageModel", objects(s.data.getAsJsonArray("notices"))),
                toInt(r.param("pageNo"), 1), toInt(r.param("pageSize"), 20), false, r));
    }

    // ---- search, search history, indexing a missing account ----

    private void search() {
        String[][] kinds = {{"user", "users", "SearchUserModel", "USER", "user_score"}, {"live", "lives", "SearchLiveModel", "LIVE", "last_sales_price"}, {"goods", "goods", "SearchGoodsModel", "GOODS", "business_total_sales"}};
        for (String[] k : kinds) s.on("POST /api/tiktok/search/" + k[0], false, r -> {
            String kw = r.param("keyword");
            // No keyword, no search: talent search answers its silent no-data code, the others an error to show.
            if (kw.trim().isEmpty()) throw new Fail(k[0].equals("user") ? 609 : 400, "请输入搜索关键词");
            if (r.acct != null) {
                JsonObject logs = r.acct.getAsJsonObject("logs");
                JsonArray old = logs.has(k[3]) ? logs.getAsJsonArray(k[3]) : new JsonArray(), now = new JsonArray();
                now.add(kw);
                for (JsonElement e : old) if (!e.getAsString().equals(kw) && now.size() < 20) now.add(e);
                logs.add(k[3], now);
            }
            JsonObject page = s.list(r, s.pool(k[1]), k[4], k[2]);
            if (k[0].equals("user") && page.get("total_record").getAsInt() == 0) {
                // Not in the library: an account still syncing is found on the platform (from_s), to be indexed with one tap.
                JsonArray found = new JsonArray();
                for (JsonObject u : syncing.values()) if (isAccount(u, kw.trim())) { JsonObject o = s.shape(s.tpl(k[2]), u); o.addProperty("from_s", true); found.add(o); }
                if (found.size() == 0) throw new Fail(609, "暂无数据");
                return s.page(found, num(r.body, "page_no", 1), num(r.body, "page_size", 20), false, r);
            }
            return page;
        });
        s.on("POST /api/web/search_log", true, r -> {
            JsonArray out = new JsonArray();
            JsonArray types = r.body != null && r.body.has("types") ? r.body.getAsJsonArray("types") : new JsonArray();
            for (JsonElement t : types) {
                JsonArray logs = r.acct.getAsJsonObject("logs").has(t.getAsString()) ? r.acct.getAsJsonObject("logs").getAsJsonArray(t.getAsString()) : new JsonArray(), some = new JsonArray();
                for (JsonElement e : logs) if (some.size() < num(r.body, "size", 10)) some.add(e);
                out.add(row("logs", some, "type", t.getAsString()));
            }
            return out;
        });
        s.on("GET /api/web/clear_log", true, r -> { for (String t : r.param("types").split(",")) r.acct.getAsJsonObject("logs").remove(t); return ok("已清空"); });
        s.on("POST /api/tiktok/search/user_include", true, r -> {
            String kw = r.param("keyword").trim();
            if (kw.isEmpty()) throw fail("请输入抖音号或主页链接");
            for (JsonObject u : objects(s.pool("users")))
                for (String k : new String[]{"unique_id", "short_id", "user_id"}) if (kw.equals(str(u, k)) || kw.contains("/" + str(u, k))) return include(u, true);
            if (!syncing.containsKey(kw)) {
                String id = "9" + (Math.abs((long) kw.hashCode()) % 100_000_000L);
                syncing.put(kw, row("user_id", id, "nickname", kw, "unique_id", kw, "short_id", id, "signature", "", "user_tag", "", "follower_count", 0, "label_name", "", "avatar_larger", ""));
                throw new Fail(403, "正在与官方平台同步中");
            }
            return include(syncing.get(kw), false);
        });
        s.on("GET /api/tiktok/search/user_include_confirm", true, r -> {
            // The app sends the account it shows: unique_id, else short_id.
            for (JsonObject u : objects(s.pool("users"))) if (isAccount(u, r.param("userId"))) return ok("该达人已收录");
            for (JsonObject u : syncing.values()) if (isAccount(u, r.param("userId"))) { s.included.add(u); return ok("收录成功"); }
            throw fail("达人不存在");
        });
        s.on("POST /api/tiktok/search/user_include_submit", true, r -> {
            if (r.param("keyword").trim().isEmpty()) throw fail("请输入抖音号或主页链接");
            return ok("已加入插单池");
        });
    }

    private static boolean isAccount(JsonObject u, String id) {
        return !id.isEmpty() && (id.equals(str(u, "user_id")) || id.equals(str(u, "unique_id")) || id.equals(str(u, "short_id")));
    }

    private JsonObject include(JsonObject u, boolean inLibrary) {
        JsonObject o = s.shape(s.tpl("SearchIncludeUserModel"), u);
        o.addProperty("status", inLibrary);
        return o;
    }

    // ---- ranking data: lists computed from the data file ----

    private void rankings() {
        String[][] lists = {
            {"/api/tiktok/ranking/tiktok_goods_sales_rank", "goods", "today_product_order_account", "TikTokSalesRankingListModel"},
            {"/api/tiktok/live/goods/rank", "lives", "last_sales_price", "LiveGoodsRankModel", "LiveRankModel"},
            {"/api/tiktok/ranking/tiktok_goods_rank", "goods", "sales", "TikTokGoodsRankModel", "LiveRankModel"},
            {"/api/tiktok/ranking/user_list_gain", "users", "follower_growth", "PersonRankModel", "LiveRankModel"},
            {"/api/tiktok/ranking/goods_user_list", "users", "last_sales_price", "LiveRankModel"},
            {"/api/tiktok/ranking/lanv_list", "users", "follower_growth", "BlueVModel"},
            {"/api/tiktok/live/goods/rank_user", "users", "last_sales_price", "GoodsUserRankModel"},
            {"/api/tiktok/hot/video_list", "videos", "good_count", "VideoSoaringModel"},
            {"/api/tiktok/ranking/video_list", "videos", "recent_good_grow", "VideoSoaringModel"},
            {"/api/tiktok/store/base_list", "stores", "sales", "TikTokStoreLib"},
            {"/api/tiktok/store/dy_list", "stores", "sell_price", "TikTokStoreRankModel"}};
        for (String[] l : lists) s.on("POST " + l[0], false, r -> s.list(r, ranked(l), l[2], Arrays.copyOfRange(l, 3, l.length)));
        // A date check answers the asked days, weeks or months that hold rows of the list its type names.
        Map<String, String> checked = Map.of("GoodsSales", "/tiktok_goods_sales_rank", "ALLSales", "/tiktok_goods_rank", "StoreList", "/dy_list", "Goods", "/goods/rank",
                "GoodsUser", "/rank_user", "Fans", "/user_list_gain", "Bluev", "/lanv_list");
        for (String p : new String[]{"/api/tiktok/ranking/goods_check_has_date", "/api/tiktok/live/goods/check_has_date_live", "/api/tiktok/ranking/check_has_date"})
            s.on("POST " + p, false, r -> {
                JsonObject o = r.body == null ? new JsonObject() : r.body.deepCopy();
                JsonArray pool = null;
                for (String[] l : lists) if (l[0].endsWith(checked.getOrDefault(str(o, "type"), "?"))) pool = ranked(l);
                o.add("period_value", available(o, pool));
                if (!o.has("type")) o.addProperty("type", "");
                if (p.endsWith("/check_has_date") && !o.has("list_type")) o.addProperty("list_type", "");
                return o;
            });
        s.on("POST /api/tiktok/live/goods/get_kind", false, r -> {
            JsonArray data = new JsonArray(), labels = s.data.getAsJsonArray("goodsLabels");
            JsonArray days = available(r.body, null); // the kinds are a catalogue: every asked day has them
            for (JsonElement v : days) data.add(row("period_value", v.getAsString(), "data", labels));
            return row("data", data, "period", r.param("period"), "period_value", days, "type", r.param("type"));
        });
        s.on("GET /api/tiktok/user/get_all_labels", false, r -> s.data.get("userLabels"));
        s.on("GET /api/tiktok/ranking/get_video_kind", false, r -> s.data.get("videoLabels"));
        s.on("GET /api/tiktok/goods/get_kind2", false, r -> models("ReclassifyModel", objects(s.data.getAsJsonArray("kind2"))));
        s.on("GET /api/tiktok/goods/get_kind2_top", false, r -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject k : objects(s.data.getAsJsonArray("kind2"))) if (str(k, "level").equals("ONE")) top.add(k);
            return models("ReclassifyModel", top);
        });
        s.on("GET /api/tiktok/live/total_count", false, r -> {
            // total_current_count: the lives on air now; total_user_count: their viewers online now.
            long onAir = 0, goodsLives = 0, sales = 0, price = 0, current = 0, tickets = 0, goods = 0, likes = 0;
            for (JsonObject l : objects(s.pool("lives"))) if (!l.get("is_finish").getAsBoolean()) {
                onAir++; goodsLives += l.get("is_sell_goods").getAsBoolean() ? 1 : 0; sales += num(l, "platform_sales_count", 0); price += num(l, "last_sales_price", 0);
                current += num(l, "current_user_count", 0); tickets += num(l, "fan_ticket", 0); goods += num(l, "goods_count", 0); likes += num(l, "like_count", 0);
            }
            return model("LiveTotalCountModel", "goods_live_count", goodsLives, "live_goods_sales", sales, "live_goods_sales_price", price, "total_current_count", onAir,
                    "total_fans_ticket", tickets, "total_goods_count", goods, "total_like_count", likes, "total_user_count", current);
        });
        s.on("GET /api/tiktok/live/snapshot/time_list_hour", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : hours(objects(s.pool("lives")))) a.add(model("LiveSnapShootModel", "key", str(h, "key"), "timestamp", str(h, "timestamp"),
                    "old_count", num(h, "on", 0) - num(h, "started", 0), "new_count", h.get("started"), "up_count", h.get("started"), "down_count", h.get("ended")));
            return a;
        });
        for (String p : new String[]{"/api/tiktok/live/real_time_rank", "/api/tiktok/live/snapshot/list_data_hour"})
            s.on("GET " + p, false, r -> realTime(r, objects(s.pool("lives"))));
    }

    /** The rows a ranking lists: Blue-V lists enterprise-verified accounts, the anchor ranking accounts that have sold live. */
    private JsonArray ranked(String[] list) {
        JsonArray some = new JsonArray();
        for (JsonObject u : objects(s.pool(list[1])))
            if (list[0].endsWith("lanv_list") ? num(u, "is_gov_media_vip", 0) == 1 : !list[0].endsWith("rank_user") || num(u, "has_live", 0) == 1) some.add(u);
        return some;
    }

    /** The requested period values that are not after today (compared in the value's own format) and, given the rows, hold some of them. */
    private JsonArray available(JsonObject body, JsonArray rows) {
        JsonArray out = new JsonArray();
        String now = LocalDateTime.now().format(HOUR), period = str(body, "period");
        if (body != null && body.has("period_value") && body.get("period_value").isJsonArray())
            for (JsonElement v : body.getAsJsonArray("period_value")) {
                String x = v.getAsString();
                boolean held = rows == null;
                for (int i = 0; !held && i < rows.size(); i++) held = BackendStub.inPeriod(rows.get(i).getAsJsonObject(), period, x);
                if (held && x.compareTo(now.substring(0, Math.min(x.length(), now.length()))) <= 0 && (s.latestDay == null || x.length() != 8 || x.compareTo(s.latestDay) <= 0)) out.add(x);
            }
        return out;
    }
}
