/*
 * Drives the app in Robolectric against the backend stub and checks app-wide rules by matching the
 * requests the stub records. Most tests first note how many requests are already recorded, then
 * act, then use waitUntil with received() to wait for a matching request after that mark, since
 * requests answer on other threads. Tests that make a path fail with failWith reset it in a
 * finally block, because every test in the JVM shares one stub. Logins use a different phone
 * number in each test.
 */
package com.mitaren.yinghuochong.common;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aylces.iwalk.CesCore;
import com.mitaren.library_base.util.AppUtils;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.dialog.RestrictUnlockDialog;
import com.mitaren.yinghuochong.ui.app.AppApplication;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.module.home.HomeJobsTest;
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity;
import com.ralvatec.recoups.common.device.DeviceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** Start-up loads, request signing, session codes and events, grade gates, usage time. */
@RunWith(AppTestRunner.class)
public class AppRulesTest {
    /**
     * Short alias for the Kotlin object's singleton, so its getters read as C.getX() throughout.
     */
    static final Constant C = Constant.INSTANCE;

    /** Whether a request to the path that passes the test came in since the first {@code from} requests. */
    public static boolean received(int from, String path, Predicate<BackendStub.Request> test) {
        // The stub keeps requests in arrival order, so the sublist from the mark skips those of
        // earlier tests and steps; with 40 recorded and from = 37, only the last 3 are checked.
        // The mark must not exceed the current size or subList throws.
        List<BackendStub.Request> all = backend().requests();
        return all.subList(from, all.size()).stream().anyMatch(r -> r.path.equals(path) && test.test(r));
    }

    /**
     * Depth-first, parent before children: returns the first view in that order that passes the
     * test, or null when none does.
     */
    static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), test);
            if (hit != null) return hit;
        }
        return null;
    }

    /**
     * Waits for what start-up loads: the member info and sign-in config models set on Constant, a
     * permission-list request, and a stat request whose uid query is the device ID. After a login
     * it runs init() again by hand, and the user-info request must then carry the token that login
     * stored.
     */
    @Test
    public void startLoadsPermissionsMembershipSignInConfigAndUserInfo() {
        int from = backend().requests().size();
        waitUntil(() -> C.getMemberInfoModel() != null && C.getSignInConfigModel() != null
                && received(from, "/api/user/permission_list", r -> true)
                && received(from, "/api/stat/o", r -> DeviceUtil.Companion.getAYLDeviceID().equals(r.query.get("uid"))));

        TestLogin.login("13900007101");
        int again = backend().requests().size();
        AppApplication.instance.init();
        waitUntil(() -> received(again, "/api/user/info", r -> r.token.equals(C.getUserLogin().getToken())));
    }

    /**
     * A GET carries the login token and the app version but no sign. A POST carries ts, he and
     * sign, where sign is Sgwork over the path followed by ts, together with he.
     */
    @Test
    public void requestsCarryTheTokenAndVersionAndPostsAreSigned() {
        TestLogin.login("13900007102");
        BackendStub.Request post = backend().lastRequest("/api/user/login"), get = backend().lastRequest("/api/user/info");
        assertEquals(C.getUserLogin().getToken(), get.token);
        assertEquals(AppUtils.INSTANCE.getAppVersionName(), get.appVersion);
        assertFalse(get.query.containsKey("sign"));
        assertEquals(CesCore.Companion.getInstance(RuntimeEnvironment.getApplication())
                .Sgwork("/api/user/login" + post.query.get("ts"), post.query.get("he")), post.query.get("sign"));
        // ts must be milliseconds since the epoch and within a minute of the test's clock.
        assertTrue(Math.abs(Long.parseLong(post.query.get("ts")) - System.currentTimeMillis()) < 60000);
    }

    /** Launching for a logged-in user refreshes the token; the new one is stored and requests carry it. */
    @Test
    public void launchRefreshesTheTokenAndRequestsCarryTheNewOne() {
        TestLogin.login("13900007105");
        String old = C.getUserLogin().getToken();
        int from = backend().requests().size();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The main looper is paused in Robolectric, so the clock is moved on 500 ms to run the
        // delayed refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the refresh waits half a second
        waitUntil(() -> !old.equals(C.getUserLogin().getToken()));
        // The refresh request sends the old token as its parameter, and info requests made
        // afterwards must carry the new one.
        assertEquals(old, backend().lastRequest("/api/user/refresh_token").param("token"));
        String now = C.getUserLogin().getToken();
        waitUntil(() -> received(from, "/api/user/info", r -> r.token.equals(now)));
    }

    /**
     * Codes 803 and 800 on user info each log the user out. Code 803 also resets the name label
     * and shows the offline toast. Code 660 on the points config opens a RestrictUnlockDialog, and
     * a passed verification there sends the ticket on and reloads permissions and banners.
     */
    @Test
    public void sessionCodesLogOutClearTheUserAndUnlockReloads() {
        AppApplication app = AppApplication.instance;
        TestLogin.login("13900007103");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_bar_user).performClick();
        waitUntil(() -> main.findViewById(R.id.tv_user_name) != null);
        TextView name = main.findViewById(R.id.tv_user_name);
        waitUntil(() -> name.getText().toString().endsWith("7103"));
        try {
            backend().failWith("/api/user/info", 803, "下线");
            app.getMAppViewModel().info();
            waitUntil(() -> !C.isLogin() && "登录获取更多体验".contentEquals(name.getText())
                    && "您当前账号登录人数超过限制，已被迫下线".equals(ShadowToast.getTextOfLatestToast()));

            TestLogin.login("13900007103");
            backend().failWith("/api/user/info", 800, "请先登录");
            app.getMAppViewModel().info();
            waitUntil(() -> !C.isLogin());
        } finally {
            // Code 0 with no message is what the tests use to return the path to normal answers.
            backend().failWith("/api/user/info", 0, null);
        }

        backend().failWith("/api/points/config", 660, "访问受限");
        try {
            app.getMAppViewModel().signInConfig();
            waitUntil(() -> find(main.getWindow().getDecorView(), v -> v instanceof RestrictUnlockDialog) != null);
        } finally {
            backend().failWith("/api/points/config", 0, null);
        }
        RestrictUnlockDialog dialog = (RestrictUnlockDialog) find(main.getWindow().getDecorView(), v -> v instanceof RestrictUnlockDialog);
        int from = backend().requests().size();
        // Calls the dialog's verification callback directly with a JSON result whose ret is 0 and
        // whose ticket is t1.
        dialog.new Verification().verificationCallback("{\"appid\":\"a\",\"randstr\":\"r1\",\"ret\":0,\"ticket\":\"t1\"}");
        waitUntil(() -> received(from, "/api/slider_c", r -> "t1".equals(r.query.get("ticket")))
                && received(from, "/api/user/permission_list", r -> true)
                && received(from, "/api/web/banner_list", r -> true));
    }

    /**
     * For this test user, a DAY period of the rank type passes, while the category filter and a
     * MONTH period are refused. A refusal puts an upgrade button in the window. Tapping it starts
     * UpgradeMemberActivity and sends a b_p stat whose ce is the last argument of the gate call.
     */
    @Test
    public void gradeGatesOfferTheUpgradeForPeriodsAndFilters() {
        TestLogin.login("13900007104");
        // A plain Activity is enough to host the dialog a refused gate shows.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        waitUntil(() -> C.getMemberInfoModel() != null && C.permission(ConstantPermission.LIVE_GOODS_RANK_TYPE) != null);
        ConstantPermission gate = ConstantPermission.INSTANCE;
        assertTrue(gate.periodPermission(main, "DAY", ConstantPermission.LIVE_GOODS_RANK_TYPE, "pe_t", "ce_t"));
        assertFalse(gate.boolPermission(main, ConstantPermission.LIVE_GOODS_RANK_CATEGORY, "pe_t", "ce_t"));
        assertFalse(gate.periodPermission(main, "MONTH", ConstantPermission.LIVE_GOODS_RANK_TYPE, "pe_t", "ce_t"));
        int from = backend().requests().size();
        find(main.getWindow().getDecorView(), v -> v instanceof TextView && "去升级".contentEquals(((TextView) v).getText())).performClick();
        assertEquals(UpgradeMemberActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> received(from, "/api/stat/b_p", r -> "ce_t".equals(r.query.get("ce"))));
    }

    @Test
    public void returnsToForegroundReportAndAddUpUsageTime() throws InterruptedException {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        // These are real sleeps, not looper idling, because the stored USE_TIME is expected to
        // grow by at least the 300 ms slept in each visible period.
        Thread.sleep(300);
        c.pause().stop();
        long first = SPUtils.INSTANCE.getLong("USE_TIME", 0L);
        int back = backend().requests().size();
        c.restart().start().resume();
        Thread.sleep(300);
        c.pause();
        // After the first period USE_TIME is at least 300, and after the second it has grown by at
        // least another 300. Returning to the foreground also reports /api/stat/p.
        assertTrue(first >= 300 && SPUtils.INSTANCE.getLong("USE_TIME", 0L) >= first + 300);
        waitUntil(() -> received(back, "/api/stat/p", r -> true));
    }
}
