/*
 * Robolectric tests that drive the sign-in centre through the real app screens against the backend
 * stub, then check both the views and the account the stub stores. Each test starts with
 * openSignIn: it logs in, turns the reminder on in the stub, and launches through LaunchActivity.
 * It then waits for Home to start SignInActivity and for the automatic sign-in to reach the stub.
 * The static helpers poll with waitUntil, and they consume the started-activity queue as they read
 * it. launch() makes Home's live list fail, and the @After method first waits for requests to
 * stop, then calls failWith on that path again with status 0 and no message.
 */
package com.mitaren.yinghuochong.ui.module.home.signin;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity;
import com.mitaren.yinghuochong.ui.module.home.signin.detail.SignInDetailActivity;
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mitaren.stub.BackendStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The sign-in centre, reached from Home when the sign-in reminder is on and today is not signed yet. */
@RunWith(AppTestRunner.class)
public class SignInJobsTest {
    /**
     * Day cells from Monday to Sunday, indexed by getDayOfWeek().getValue() - 1, so Monday is 0
     * and Sunday is 6.
     */
    static final int[] DAYS = {R.id.item_day1, R.id.item_day2, R.id.item_day3, R.id.item_day4, R.id.item_day5, R.id.item_day6, R.id.item_day7};

    /** Waits for the app to start an activity of this class (skipping others) and builds it. */
    public static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // Builds the activity with the intent the app actually sent, so its extras reach it.
        return Robolectric.buildActivity(type, startedIntent(type)).setup();
    }

    /**
     * Drains every started activity on each poll and keeps the last one of the wanted class, so
     * earlier starts of other classes are thrown away.
     */
    public static Intent startedIntent(Class<?> type) {
        Intent[] hit = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }

    public static View row(Activity a, int recycler, int position) {
        return row((RecyclerView) a.findViewById(recycler), position);
    }

    /** The goods grid of the points mall (inside the list's header, under the list's own id). */
    static View goods(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rv_sign_in_recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        // Child 0 of the list is assumed to be the header, and the inner grid is found under the
        // same id inside it.
        return row((RecyclerView) ((ViewGroup) list.getChildAt(0)).findViewById(R.id.rv_sign_in_recyclerView), position);
    }

    public static View row(RecyclerView rv, int position) {
        // A position only gets a view holder once the list has bound and laid it out, so this
        // waits rather than reading null.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The stand-in's stored account, read as text: its Gson types belong to another class loader. */
    public static JsonObject account(String phone) {
        try {
            // String.valueOf turns the stub's object into JSON text, which is then parsed again
            // with this class loader's Gson.
            return JsonParser.parseString(String.valueOf(BackendStub.class.getMethod("account", String.class).invoke(backend(), phone))).getAsJsonObject();
        } catch (ReflectiveOperationException e) {
            // Reflection failures become test failures, so callers need no checked exceptions.
            throw new AssertionError(e);
        }
    }

    static final String HOME_LIVE = "/api/tiktok/live/real_time_rank";

    /** Home's live list binds GifImageView rows, whose native library Robolectric cannot load: keep that list empty here. */
    @After
    public void homeLiveBack() {
        settle();
        backend().failWith(HOME_LIVE, 0, null);
    }

    /** Lets the app's request chains finish: a request still running when the sandbox closes dies on its thread, which ends the JVM. */
    public static void settle() {
        // seen[0] is the last request count and seen[1] counts the polls in a row where it did not
        // change; the -1 start makes the first poll count as a change.
        int[] seen = {-1, 0};
        waitUntil(() -> {
            int n = backend().requests().size();
            seen[1] = n == seen[0] ? seen[1] + 1 : 0;
            seen[0] = n;
            // For example, if the count stays at 7 for 31 polls running, seen[1] reaches 31 and
            // waiting ends; any new request resets it to 0.
            return seen[1] > 30;
        });
    }

    /** A later start: the launch screen hands over to MainActivity (Home without its live list, see above). */
    public static ActivityController<MainActivity> launch() {
        // Set before launch so Home's first request for the live list already fails.
        backend().failWith(HOME_LIVE, 500, "test: no live list");
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        // The focus change is delivered after setup, and started() then waits for the MainActivity
        // intent that follows.
        Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        return started(MainActivity.class);
    }

    /** Logs in with the reminder on, opens Home and follows it into the sign-in centre. */
    static ActivityController<SignInActivity> openSignIn(String phone) {
        TestLogin.login(phone);
        // The reminder must be on before launch, because that is what makes Home open the sign-in
        // centre.
        backend().setRemind(phone, true);
        launch();
        ActivityController<SignInActivity> c = started(SignInActivity.class);
        // Exactly one signed entry shows that the automatic sign-in reached the stub.
        waitUntil(() -> account(phone).getAsJsonArray("signed").size() == 1);
        return c;
    }

    @Test
    public void homeOpensTheSignInCentreWhichSignsInOnceAndTogglesTheReminder() {
        String phone = "13800130001";
        ActivityController<SignInActivity> c = openSignIn(phone);
        Activity a = c.get();
        // For example, on a Wednesday getValue() is 3, so today is 2.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        // Today's cell is selected and the balance shows 5, the points of that single sign-in.
        waitUntil(() -> a.findViewById(DAYS[today]).findViewById(R.id.ll_item_sign_in_day).isSelected() && text(a, R.id.tv_sign_in_integral_now).equals("5"));
        assertEquals("连续签到1天", text(a, R.id.tv_sign_in_day_count));
        assertTrue(a.findViewById(R.id.tv_sign_dialog_day).isShown());

        settle(); // a reminder state still on its way would set the switch back, and its listener would toggle again
        a.findViewById(R.id.sw_sign_in_hint_switch).performClick();
        waitUntil(() -> !account(phone).get("remind").getAsBoolean());

        // Back on the screen the same day: the state is read, no second sign-in is sent. The reminder, turned on
        // elsewhere meanwhile, is shown as read and not toggled back.
        backend().clearRequests();
        backend().setRemind(phone, true);
        // Pausing and resuming makes the screen read its state again.
        c.pause().resume();
        waitUntil(() -> backend().lastRequest("/api/user/sign") != null);
        // Only a GET reached the sign path on return, so no second sign-in was posted.
        assertEquals("GET", backend().lastRequest("/api/user/sign").method);
        assertEquals(1, account(phone).getAsJsonArray("signed").size());
        waitUntil(() -> ((CompoundButton) a.findViewById(R.id.sw_sign_in_hint_switch)).isChecked());
        // Waiting for requests to stop before checking shows the switch's listener did not send a
        // toggle after the state was shown.
        settle();
        assertTrue(account(phone).get("remind").getAsBoolean());

        // On a Monday today is 0 and there is no earlier day to make up.
        if (today > 0) { // a missed earlier day of this week is made up through the invite link
            a.findViewById(DAYS[0]).findViewById(R.id.ll_item_sign_in_day).performClick();
            waitUntil(() -> a.findViewById(R.id.tv_share_url_save) != null);
            assertEquals("5积分", text(a, R.id.tv_share_url_wechat_integral));
            a.findViewById(R.id.tv_share_url_save).performClick();
            // BASIC_ISO_DATE gives eight digits, year then month then day, with no separators.
            String monday = LocalDate.now().minusDays(today).format(DateTimeFormatter.BASIC_ISO_DATE);
            ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            String code = account(phone).get("invitation_code").getAsString();
            // The copied link ends with the day, the account's invitation code and a reg flag.
            assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("invite=BQ-" + monday + "-" + code + "&reg=1"));
        }
    }

    @Test
    public void eachTaskOpensItsTarget() throws InterruptedException {
        Activity a = openSignIn("13800130002").get();
        // Task rows 0, 1 and 3 are tapped; row 2 is not checked here.
        row(a, R.id.rv_sign_in_task_recyclerView, 0).performClick(); // SHARE_RANK
        assertEquals("18", startedIntent(FunctionDetailActivity.class).getStringExtra("url"));
        // Lets a little over a second of real time pass before the next tap.
        Thread.sleep(1100);
        row(a, R.id.rv_sign_in_task_recyclerView, 1).performClick(); // SHARE_USER
        assertTrue(startedIntent(CommonHtmlActivity.class).getStringExtra("url").contains("4195355415549012"));
        Thread.sleep(1100);
        row(a, R.id.rv_sign_in_task_recyclerView, 3).performClick(); // BUY_GRADE
        startedIntent(UpgradeMemberActivity.class);
        a.findViewById(R.id.ll_sign_in_task_invite).performClick();
        waitUntil(() -> a.findViewById(R.id.tv_share_url_wechat_integral) != null);
        // The invite row opens the same share dialog, showing 50 points instead of the 5 shown for
        // a missed day.
        assertEquals("50积分", text(a, R.id.tv_share_url_wechat_integral));
    }

    @Test
    public void redeemsGoodsWithAnAddressAndRefusesWithoutEnoughPoints() {
        String phone = "13800130003";
        // 995 added points plus the 5 from the automatic sign-in make the 1000 awaited below.
        backend().addPoints(phone, 995, "REISSUE", "测试");
        Activity a = openSignIn(phone).get();
        waitUntil(() -> text(a, R.id.tv_sign_in_integral_now).equals("1000"));

        goods(a, 2).performClick(); // GOODS, 800
        waitUntil(() -> a.findViewById(R.id.bt_dialog_address_submit) != null);
        ((EditText) a.findViewById(R.id.et_dialog_address_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_dialog_address_phone)).setText("13800130003");
        ((EditText) a.findViewById(R.id.et_dialog_address_detail)).setText("一号路1号");
        a.findViewById(R.id.tv_dialog_address_choose).performClick();
        // Each level of the region picker takes its first row, for three levels in all.
        for (int level = 0; level < 3; level++) {
            row(a, R.id.rv_dialog_address, 0).performClick();
        }
        // Three comma-separated parts mean all three levels were chosen.
        waitUntil(() -> text(a, R.id.tv_dialog_address_choose).split(",").length == 3);
        String area = text(a, R.id.tv_dialog_address_choose);
        a.findViewById(R.id.bt_dialog_address_submit).performClick();
        waitUntil(() -> a.findViewById(R.id.tv_common_dialog_confirm) != null);
        // The address is already saved in the stub before the exchange is confirmed.
        assertEquals(area, account(phone).getAsJsonObject("address").get("mailing_area").getAsString());
        a.findViewById(R.id.tv_common_dialog_confirm).performClick();
        // 1000 minus the 800 of the goods leaves 200.
        waitUntil(() -> text(a, R.id.tv_sign_in_integral_now).equals("200"));
        assertEquals(200, account(phone).get("points").getAsInt());

        backend().clearRequests();
        goods(a, 1).performClick(); // GRADE, 300 > 200
        // A condition that is always true returns on the first poll, giving the app one round to
        // send anything.
        waitUntil(() -> true);
        // With 300 needed and 200 held, no exchange request may be sent.
        assertNull(backend().lastRequest("/api/points_goods/exchange/2"));
    }

    @Test
    public void pointsHistoryPages() {
        String phone = "13800130004";
        // 24 entries plus the sign-in give 25 records, one more than a first page of 20.
        for (int i = 0; i < 24; i++) backend().addPoints(phone, 10, "SHARE_RANK", "分享榜单");
        Activity a = openSignIn(phone).get();
        a.findViewById(R.id.iv_sign_in_integral_detail).performClick();
        Activity detail = started(SignInDetailActivity.class).get();
        RecyclerView rv = detail.findViewById(R.id.rv_sign_in_detail_recyclerView);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 20);
        SmartRefreshLayout refresh = detail.findViewById(R.id.srl_sign_in_detail_refresh);
        backend().failWith("/api/points/user_detail", 500, "test: busy"); // a failed pull-up: the next one asks for page 2 again
        try {
            assertTrue(refresh.autoLoadMore());
            // The failed load must end before the next pull-up is tried.
            waitUntil(() -> !refresh.isLoading());
        } finally {
            // Cleared in finally so a failed assertion does not leave the path failing for later
            // tests.
            backend().failWith("/api/points/user_detail", 0, null);
        }
        assertTrue(refresh.autoLoadMore());
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 25);
        // The second try still asks for page 2, so the failed pull-up did not advance the page
        // counter.
        assertEquals("2", backend().lastRequest("/api/points/user_detail").query.get("pageNo"));
        assertFalse(refresh.isLoading());
    }
}
