/*
 * Drives the live-broadcast monitor screens of a logged-in free user under Robolectric: the group
 * list, adding an anchor by search, per-live details, removal, and the quota limit. next takes the
 * started intent for an expected activity, builds that activity and records its controller in
 * opened. close destroys every recorded controller after each test; opened is static, so without
 * that cleanup the screens and their timers would carry into the next test. rows waits until a
 * RecyclerView holds an exact count and has laid-out children. covered checks that the member
 * upgrade hint hides a row's figures.
 */
package com.mitaren.yinghuochong.ui.module.user.livebroadcast;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountJobsTest.click;
import static com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountJobsTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.model.AnchorModel;
import com.mitaren.yinghuochong.model.FunctionModel;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity;
import com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest;
import com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The monitored-anchor group reached through the function list's link 31. */
@RunWith(AppTestRunner.class)
public class MonitorJobsTest {

    /**
     * Takes started intents in order until one targets expected. The intents passed over are
     * dropped, so a later call cannot find them. The assertion fails if the queue runs out first.
     * setup() leaves the activity resumed before it is returned.
     */
    static Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(expected.getName()))
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("not started: " + expected, intent != null);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(expected, intent).setup();
        // Recording the controller lets close() tear the activity down. Activities built any other
        // way are not in this list.
        opened.add(c);
        return c.get();
    }

    static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Closing the screens stops their refresh timers, so no request outlives the test. */
    @After
    public void close() {
        // Each controller goes through pause, stop and destroy in lifecycle order, and the list is
        // then emptied for the next test.
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /**
     * Calls layout(a) on every poll so that children can be laid out. Both conditions must hold,
     * the exact adapter count and getChildCount() > 0, so callers can safely use getChildAt(0).
     * The view is looked up again after the wait.
     */
    static RecyclerView rows(Activity a, int id, int count) {
        waitUntil(() -> {
            layout(a);
            RecyclerView rv = a.findViewById(id);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0;
        });
        return a.findViewById(id);
    }

    /**
     * layout(a) returns nothing, so this wraps it as a true value that can open an && chain inside
     * waitUntil.
     */
    static boolean layoutAnd(Activity a) { layout(a); return true; }

    /** A free user's figures: the upgrade hint is shown, opaque, drawn last in their frame and over each of them. */
    static void covered(View row, int... figures) {
        // The hint must sit over its own parent frame. Being the frame's last child means it is
        // drawn after all its siblings.
        View hint = row.findViewById(R.id.tv_item_my_live_broadcast_data_update);
        ViewGroup frame = (ViewGroup) hint.getParent();
        assertTrue(hint.isShown());
        assertEquals(PixelFormat.OPAQUE, hint.getBackground().getOpacity());
        assertEquals(frame.getChildCount() - 1, frame.indexOfChild(hint));
        // The window positions of the hint and each figure are compared as rectangles. A figure
        // passes only if its left and top are at or past the hint's, and its right and bottom are
        // within the hint's. Example: a hint at (0,100) sized 300x80 and a figure at (10,110)
        // sized 50x20 give 60 <= 300 and 130 <= 180, so the figure is covered.
        int[] h = new int[2], f = new int[2];
        hint.getLocationInWindow(h);
        for (int id : figures) {
            View v = row.findViewById(id);
            v.getLocationInWindow(f);
            assertTrue(f[0] >= h[0] && f[1] >= h[1]
                    && f[0] + v.getWidth() <= h[0] + hint.getWidth() && f[1] + v.getHeight() <= h[1] + hint.getHeight());
        }
    }

    /** How many lives the first monitored anchor's row counts for the chosen period. */
    static String lives(RecyclerView rv) {
        // The first item is cast to AnchorModel, and its live count for the chosen period is read
        // as a string.
        return ((AnchorModel) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).getUser_live_info2().getLive_count();
    }

    @Test
    public void addsAnAnchorBySearchSeesItsLivesAndRankingThenRemovesIt() {
        TestLogin.login("13914000041");
        SubAccountJobsTest.openMain();
        // Starting the function detail with id 31 is expected to open the group screen.
        FunctionDetailActivity.Companion.start(new FunctionModel("直播部落", "", 31L, "31"));
        Activity group = next(MyLiveBroadcastGroupActivity.class);
        // Waits for the group screen's first user_list request before adding anything.
        waitUntil(() -> backend().lastRequest("/api/tiktok/monitor/live_group/user/user_list") != null);

        click(group.findViewById(R.id.tv_my_live_broadcast_group_add));
        Activity add = next(MyLiveBroadcastAddActivity.class);
        EditText search = add.findViewById(R.id.et_my_live_broadcast_list_search_edit);
        search.setText("小鹿");
        // Runs the search the way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = rows(add, R.id.rv_my_live_broadcast_add_recyclerView, 1);
        // Taps the single result to select it, then submits and waits for the add_user request.
        click(found.getChildAt(0));
        click(add.findViewById(R.id.tv_my_live_broadcast_add_submit));
        waitUntil(() -> backend().lastRequest("/api/tiktok/monitor/live_group/user/add_user") != null);

        // After the add, the group list is expected to reload with one row.
        RecyclerView mine = rows(group, R.id.rv_my_live_broadcast_list_recyclerView, 1);
        assertEquals("2", lives(mine)); // 月数据, the default: the anchor's lives of the last 30 days
        click(((ViewGroup) group.findViewById(R.id.tv_my_live_broadcast_list_classify1)).getChildAt(0)); // the period picker
        waitUntil(() -> layoutAnd(group) && group.findViewById(R.id.spinner_recycler) != null
                && ((RecyclerView) group.findViewById(R.id.spinner_recycler)).findViewHolderForAdapterPosition(0) != null);
        click(((RecyclerView) group.findViewById(R.id.spinner_recycler)).findViewHolderForAdapterPosition(0).itemView); // 日数据
        waitUntil(() -> "1".equals(lives(mine))); // today's one
        click(mine.getChildAt(0).findViewById(R.id.tv_item_my_live_broadcast_live_detail));
        Activity lives = next(MyLiveBroadcastDetailActivity.class);
        waitUntil(() -> { layout(lives); RecyclerView rv = lives.findViewById(R.id.rv_my_live_broadcast_detail_recyclerView);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0; });
        // The group is laid out again so that covered reads the row's current window positions.
        layout(group);
        covered(mine.getChildAt(0), R.id.tv_item_my_live_broadcast_look_number, R.id.tv_item_my_live_broadcast_sales_number,
                R.id.tv_item_my_live_broadcast_sales_price, R.id.tv_item_my_live_broadcast_sales_uv); // the grade gate USER_DETAIL_LIVE
        View live = ((RecyclerView) lives.findViewById(R.id.rv_my_live_broadcast_detail_recyclerView)).getChildAt(0);
        assertTrue(live.findViewById(R.id.tv_item_my_live_broadcast_detail_title).isShown()); // a collapsed row keeps its title
        assertFalse(live.findViewById(R.id.tv_item_my_live_broadcast_detail_look_fans).isShown()); // 更多数据 starts hidden
        click(live.findViewById(R.id.tv_show_detail));
        layout(lives);
        covered(live, R.id.tv_item_my_live_broadcast_detail_look_user_number_video, R.id.tv_item_my_live_broadcast_detail_look_user_city,
                R.id.tv_item_my_live_broadcast_detail_look_fans, R.id.tv_item_my_live_broadcast_detail_other); // the grade gate LIVE_DETAIL_AUDIENCE

        ((ViewPager) group.findViewById(R.id.vp_my_live_broadcast_group_viewpager)).setCurrentItem(1, false);
        // Page 1 of the group pager is expected to request the real-time rank and the hourly time
        // list; layoutAnd keeps the pager laid out while it waits.
        waitUntil(() -> layoutAnd(group) && backend().lastRequest("/api/tiktok/monitor/live_group/user/real_time_rank") != null
                && backend().lastRequest("/api/tiktok/monitor/live_group/user/time_list_hour") != null);
        SignInJobsTest.settle(); // as a user, the anchor is removed once the real-time tab's answers are in

        // The delete icon opens a confirm dialog. Confirming sends the batch delete, and the
        // now-empty list is hidden.
        click(mine.getChildAt(0).findViewById(R.id.iv_item_my_live_broadcast_delete));
        waitUntil(() -> group.findViewById(R.id.tv_common_dialog_confirm) != null);
        click(group.findViewById(R.id.tv_common_dialog_confirm));
        waitUntil(() -> backend().lastRequest("/api/tiktok/monitor/live_group/user/user_batch_del") != null
                && group.findViewById(R.id.rv_my_live_broadcast_list_recyclerView).getVisibility() != View.VISIBLE);
    }

    @Test
    public void quotaFullGivesTheUpgradePrompt() throws Exception {
        TestLogin.login("13914000042");
        // Gives the account five monitored anchors by posting straight to the backend with the
        // login token. The add made through the screens below is then expected to meet the limit
        // dialog.
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + "api/tiktok/monitor/live_group/user/add_user").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", Constant.INSTANCE.userLoginOf().getToken());
        c.getOutputStream().write("{\"user_id\":[\"10002\",\"10003\",\"10004\",\"10005\",\"10006\"]}".getBytes(StandardCharsets.UTF_8));
        // Reading the response makes the request complete before any screen opens.
        c.getInputStream().readAllBytes();
        SubAccountJobsTest.openMain();
        // Opens the add screen directly instead of going through the group screen.
        MyLiveBroadcastAddActivity.Companion.start();
        Activity add = next(MyLiveBroadcastAddActivity.class);
        EditText search = add.findViewById(R.id.et_my_live_broadcast_list_search_edit);
        search.setText("小鹿");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(rows(add, R.id.rv_my_live_broadcast_add_recyclerView, 1).getChildAt(0));
        click(add.findViewById(R.id.tv_my_live_broadcast_add_submit));
        // The dialog content view exists only once the limit dialog is shown.
        waitUntil(() -> add.findViewById(R.id.tv_common_dialog_content) != null);
        assertEquals("当前版本会员已无添加数量", ((TextView) add.findViewById(R.id.tv_common_dialog_content)).getText().toString());
    }
}
