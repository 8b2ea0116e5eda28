package com.mitaren.yinghuochong.ui.module.live;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.common.AppRulesTest.received;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.library_base.ViewClickDelay;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.utils.LoadingDialog;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.model.LiveGoodsRankModel;
import com.mitaren.yinghuochong.model.LiveRealRankModel;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.module.business.BusinessFragment;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity;
import com.mitaren.yinghuochong.ui.module.live.livegoods.LiveGoodsFragment;
import com.mitaren.yinghuochong.ui.module.live.livegoods.list.GoodsUserRankFragment;
import com.mitaren.yinghuochong.ui.module.live.livegoods.list.LiveGoodsRankFragment;
import com.mitaren.yinghuochong.ui.module.live.reallive.list.RealRankItemFragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live rankings (on a phone-sized screen), reached from MainActivity's live tab and the home shortcuts. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveJobsTest {

    /** Like AppTestRunner.waitUntil, but the clock moves a frame each round, so views are laid out as on a device. */
    public static void waitUntil(BooleanSupplier condition) {
        AppTestRunner.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** A returning user opens the app: the launch screen (no ad) hands on to MainActivity. */
    public static MainActivity start() {
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        backend().setAd(null, null, null);
        LiveGoodsFragment.Companion.setInstance(null); // the tab fragments are kept in statics, which outlive a test's activity
        BusinessFragment.Companion.setInstance(null);
        Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        return (MainActivity) next(MainActivity.class);
    }

    public static Activity next(Class<? extends Activity> expected) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The first fragment of this type under the activity, once it has its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity a, Class<T> type) {
        Fragment[] hit = new Fragment[1];
        waitUntil(() -> (hit[0] = find(a.getSupportFragmentManager().getFragments(), type)) != null && hit[0].getView() != null);
        return (T) hit[0];
    }

    private static Fragment find(List<Fragment> fs, Class<?> type) {
        Fragment hit = null;
        for (Fragment f : fs) if (hit == null) hit = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
        return hit;
    }

    /** Taps the row at this adapter position once it is laid out. */
    public static void tap(RecyclerView rv, int pos) {
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** The fragment's list, once it holds at least count items. */
    public static RecyclerView rows(Fragment f, int id, int count) {
        RecyclerView rv = f.getView().findViewById(id);
        waitUntil(() -> rv.getAdapter().getItemCount() >= count);
        return rv;
    }

    /** The H5 page the app opened next. */
    public static String openedPage() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonHtmlActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    /** How many shown views in the activity's window (pop-ups included) have this text. */
    public static int shown(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text);
    }

    private static int shown(View v, String text) {
        int n = v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shown(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    @Test
    public void liveGoodsRankLoadsTheNewestDayAndARowOpensTheLiveDetail() {
        TestLogin.login("13900000101");
        MainActivity main = start();
        main.findViewById(R.id.button_bar_streaming).performClick();
        LiveGoodsRankFragment rank = find(main, LiveGoodsRankFragment.class);
        RecyclerView rv = rows(rank, R.id.rv_increase_fans_recyclerView, 6);

        BackendStub.Request req = backend().lastRequest("/api/tiktok/live/goods/rank");
        assertEquals("DAY", req.param("period"));
        assertTrue(backend().lastRequest("/api/tiktok/live/goods/check_has_date_live").param("period_value")
                .startsWith("[\"" + req.param("period_value") + "\""));
        assertTrue(req.param("orders").contains("last_sales_price"));
        tap(rv, 0);
        assertTrue(openedPage().contains("liveDetail?lid="));
    }

    /** The live goods rank's drawer: "live now" and a sort column, confirmed, reload page 1 with them and the rows come sorted by that column. */
    @Test
    public void liveGoodsDrawerConfirmReloadsSortedByTheChosenColumn() {
        TestLogin.login("13900000105");
        MainActivity main = start();
        main.findViewById(R.id.button_bar_streaming).performClick();
        LiveGoodsRankFragment rank = find(main, LiveGoodsRankFragment.class);
        RecyclerView rv = rows(rank, R.id.rv_increase_fans_recyclerView, 6);
        rank.getView().findViewById(R.id.ll_spinner_filtrate).performClick();
        waitUntil(() -> main.findViewById(R.id.rl_drawer_recycler) != null);
        RecyclerView drawer = main.findViewById(R.id.rl_drawer_recycler);
        for (int section : new int[]{0, 2}) { // 筛选: 直播中; 降序排序筛选: 最高观看
            waitUntil(() -> drawer.findViewHolderForAdapterPosition(section) != null);
            tap(drawer.findViewHolderForAdapterPosition(section).itemView.findViewById(R.id.rl_item_drawer_content), 0);
        }
        backend().clearRequests();
        main.findViewById(R.id.tv_drawer_confirm).performClick();
        waitUntil(() -> backend().lastRequest("/api/tiktok/live/goods/rank") != null);

        BackendStub.Request req = backend().lastRequest("/api/tiktok/live/goods/rank");
        assertEquals("false 1", req.param("is_finish") + " " + req.param("page_no"));
        assertTrue(req.param("orders").indexOf("max_user_count") < req.param("orders").indexOf("create_time"));
        waitUntil(() -> ((LiveGoodsRankModel) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(0)).getLive_id().equals("70003"));
        List<?> onAir = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData(); // of the day's 6 lives, the 3 on air
        assertTrue(onAir.size() == 3 && onAir.stream().noneMatch(m -> ((LiveGoodsRankModel) m).is_finish()));
    }

    /** The live goods rank's paging: a pull-up asks for the next page, which is appended; the page that reaches the total ends the list. */
    @Test
    public void liveGoodsRankPagesOnUntilTheTotal() {
        backend().setCopies(4); // 24 rows: page 1 of 20, then 4
        try {
            TestLogin.login("13900000106");
            MainActivity main = start();
            main.findViewById(R.id.button_bar_streaming).performClick();
            LiveGoodsRankFragment rank = find(main, LiveGoodsRankFragment.class);
            RecyclerView rv = rows(rank, R.id.rv_increase_fans_recyclerView, 20);
            assertEquals(20, rv.getAdapter().getItemCount()); // no footer while pages remain
            SmartRefreshLayout refresh = rank.getView().findViewById(R.id.srl_increase_fans_refresh);
            assertTrue(refresh.autoLoadMore());

            waitUntil(() -> rv.getAdapter().getItemCount() == 25); // 24 rows and the end footer
            assertEquals("2", backend().lastRequest("/api/tiktok/live/goods/rank").param("page_no"));
            rv.scrollToPosition(24);
            waitUntil(() -> shown(main, "没有更多了") == 1);
            assertFalse(refresh.autoLoadMore());
        } finally {
            backend().setCopies(1);
        }
    }

    @Test
    public void goodsUserRankIsTheSecondInnerTabAndARowOpensTheAnchorPage() {
        TestLogin.login("13900000102");
        MainActivity main = start();
        main.findViewById(R.id.button_bar_streaming).performClick();
        find(main, LiveGoodsRankFragment.class);
        int from = backend().requests().size();
        main.findViewById(R.id.tv_goods_tab2).performClick();
        GoodsUserRankFragment rank = find(main, GoodsUserRankFragment.class);
        RecyclerView rv = rows(rank, R.id.rv_increase_fans_recyclerView, 1);

        // The first tab's own date check may still land after this one.
        assertTrue(received(from, "/api/tiktok/live/goods/check_has_date_live", r -> "GoodsUser".equals(r.param("type"))));
        assertEquals("DAY", backend().lastRequest("/api/tiktok/live/goods/rank_user").param("period"));
        tap(rv, 0);
        assertTrue(openedPage().contains("rankUserDetail?uid="));
    }

    @Test
    public void realLiveRankFromTheHomeShortcutLoadsAnHourWhenItsChipIsChosen() {
        TestLogin.login("13900000103");
        MainActivity main = start();
        waitUntil(() -> main.findViewById(R.id.tv_function_division9) != null);
        int from = backend().requests().size();
        main.findViewById(R.id.tv_function_division9).performClick();
        FunctionDetailActivity detail = (FunctionDetailActivity) next(FunctionDetailActivity.class);
        RealRankItemFragment live = find(detail, RealRankItemFragment.class);
        RecyclerView rv = rows(live, R.id.rv_real_live_recyclerView, 2);
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        assertTrue(shown.stream().anyMatch(m -> ((LiveRealRankModel) m).getLive_id().equals("70005"))); // on air since this hour began
        assertTrue(received(from, "/api/tiktok/live/real_time_rank", r -> "Live".equals(r.param("rankType")))); // not Home's

        RecyclerView chips = rv.findViewById(R.id.rv_live_snap_shoot_recycler);
        waitUntil(() -> chips.getAdapter().getItemCount() > 1);
        int newestHour = chips.getAdapter().getItemCount() - 2; // beside "实时", which comes last
        chips.scrollToPosition(newestHour);
        backend().clearRequests();
        tap(chips, newestHour);
        // as a user, wait for the hour's rows (the loading popup closes) before the next chip: an answer still on its way would land last
        waitUntil(() -> backend().lastRequest("/api/tiktok/live/snapshot/list_data_hour") != null && !LoadingDialog.Companion.instanceOf().isShowing());
        BackendStub.Request hour = backend().lastRequest("/api/tiktok/live/snapshot/list_data_hour");
        assertFalse(hour.param("key").isEmpty());
        assertEquals(live.getSnapShootKey() + " Live", hour.param("key") + " " + hour.param("rankType"));

        chips.scrollToPosition(newestHour - 1);
        ViewClickDelay.INSTANCE.setLastClickTime(0); // a rebound chip may be the view just tapped
        tap(chips, newestHour - 1); // the hour before: its rows are the lives on air then, which 70005 was not
        waitUntil(() -> !live.getSnapShootKey().equals(hour.param("key"))
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream().noneMatch(m -> ((LiveRealRankModel) m).getLive_id().equals("70005")));

        // an hour that fails to load: the loading popup that covers the screen closes
        waitUntil(() -> !LoadingDialog.Companion.instanceOf().isShowing());
        backend().failWith("/api/tiktok/live/snapshot/list_data_hour", 500, "test: no hour");
        backend().clearRequests();
        chips.scrollToPosition(newestHour);
        ViewClickDelay.INSTANCE.setLastClickTime(0);
        tap(chips, newestHour);
        waitUntil(() -> backend().lastRequest("/api/tiktok/live/snapshot/list_data_hour") != null && !LoadingDialog.Companion.instanceOf().isShowing());
        backend().failWith("/api/tiktok/live/snapshot/list_data_hour", 0, null);
    }
}
