/*
 * Tests the home dashboard of MainActivity against the backend stub: its blocks, rows, footer,
 * shortcuts, banner, the activity pop-up and the common-functions editor. It also provides public
 * static helpers. openMain goes through LaunchActivity and then builds MainActivity from the
 * intent that was recorded, so each test reaches home the same way a later app start does. started
 * consumes the next recorded activity intent, so each tap is followed by at most one such check,
 * in order. Before each test the static tab-fragment instances are cleared and the loading popup
 * view is detached. After each test the stub's latest day is reset.
 */
package com.mitaren.yinghuochong.ui.module.home;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.stub.BackendStub;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.common.utils.LoadingDialog;
import com.mitaren.yinghuochong.model.FunctionModel;
import com.mitaren.yinghuochong.model.LiveRankModel;
import com.mitaren.yinghuochong.model.LiveRealRankModel;
import com.mitaren.yinghuochong.model.TikTokStoreRankModel;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.module.business.BusinessFragment;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.CommonFunctionsActivity;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity;
import com.mitaren.yinghuochong.ui.module.live.livegoods.LiveGoodsFragment;
import com.mitaren.yinghuochong.ui.module.ranking.talent.TalentFragment;
import com.mitaren.yinghuochong.ui.module.user.livebroadcast.MyLiveBroadcastGroupActivity;
import com.mitaren.yinghuochong.ui.module.user.member.MemberRightsComparisonActivity;
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The home dashboard, its shortcuts, banner and pop-up targets, and the common-functions list. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {
    /**
     * Base of every web page address the app opens, built from the stub's base URL, so assertions
     * can compare full strings.
     */
    public static final String WEB = backend().baseUrl() + "h5/";

    /** The tab fragments are process-wide singletons: a new process starts without them. */
    @Before
    public void freshProcess() {
        BusinessFragment.Companion.setInstance(null);
        TalentFragment.Companion.setInstance(null);
        LiveGoodsFragment.Companion.setInstance(null);
        View loading = LoadingDialog.Companion.getInstance().getContentView(); // one popup per process, last shown by an earlier test
        // A view that still has a parent cannot be added to another window, so it is detached here
        // for this test's activity to show it again.
        if (loading.getParent() != null) ((ViewGroup) loading.getParent()).removeView(loading);
    }

    @After
    public void allDays() {
        // Null clears the day set by the pull-to-refresh test, so later tests get the stub's usual
        // newest day.
        backend().setLatestDay(null);
    }

    /** A later start: LaunchActivity without an ad hands over to MainActivity. */
    public static ActivityController<MainActivity> openMain() {
        // Marks the app as started before, so LaunchActivity takes the later-start path described
        // above.
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        // Focus is given after setup, and the next line waits for the resulting activity start
        // instead of assuming it happens at once.
        Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // started() consumes that intent and checks that it targets MainActivity before the real
        // activity is built from it.
        return Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
    }

    public static Intent started(Class<?> screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // after one tap sees the next intent or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String openedPage() {
        // Every web page opens through CommonHtmlActivity, with its address in the url extra.
        return started(CommonHtmlActivity.class).getStringExtra("url");
    }

    public static RecyclerView rows(android.app.Activity a, int id, int count) {
        return rows(a.getWindow().getDecorView(), id, count);
    }

    public static RecyclerView rows(View root, int id, int count) {
        // Polls until the view exists and its adapter holds exactly count items; a list that holds
        // more than count never matches.
        waitUntil(() -> root.findViewById(id) != null && ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount() == count);
        return root.findViewById(id);
    }

    /** The footer sits below the dashboard: scroll down to it. */
    static TextView footer(MainActivity main) {
        RecyclerView home = main.findViewById(R.id.rv_home_recyclerView);
        // Scrolling to the last adapter position makes the RecyclerView bind the footer row, which
        // is not laid out before that.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        waitUntil(() -> main.findViewById(R.id.tv_footer_update) != null);
        return main.findViewById(R.id.tv_footer_update);
    }

    public static void tap(RecyclerView rv, int position) {
        // Only a bound view holder can be clicked, so the helper waits until the row has been laid
        // out.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    public static <T> T item(RecyclerView rv, int position) {
        // Unchecked cast: the caller picks the model type, and a wrong choice fails only where the
        // result is used.
        return (T) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(position);
    }

    static String day(int offset, String pattern) {
        // Offset from today: for example, day(-1, "yyyy-MM-dd") gives yesterday in the date-label
        // format, and day(-1, "yyyyMMdd") gives the same day in the form sent as period_value.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern(pattern));
    }

    @Test
    public void dashboardShowsEveryBlockAndEachRowOpensItsDetail() {
        TestLogin.login("13800090001");
        MainActivity main = openMain().get();
        RecyclerView live = rows(main, R.id.rv_vhot_live_recycler, 3); // lives on air that sell, top 3
        RecyclerView talent = rows(main, R.id.rv_home_item_ranking_recycler, 5);
        RecyclerView store = rows(main, R.id.rvHomeHeaderStoreRankRecycler, 5);
        RecyclerView goods = rows(main, R.id.rv_home_header_hot_goods_recycler, 5);
        // The banner must hold 4 real pages.
        assertEquals(4, ((Banner<?, ?>) main.findViewById(R.id.br_home_banner)).getRealCount());

        tap(live, 0);
        // Each expected URL is built from the model at the tapped position, so the assertion reads
        // the id of the same item back.
        assertEquals(WEB + "sub_pages/liveScreen/index?rid=" + ((LiveRealRankModel) item(live, 0)).getLive_id(), openedPage());
        tap(talent, 1);
        assertEquals(WEB + "sub_pages/rank/rankUserDetail?uid=" + ((LiveRankModel) item(talent, 1)).getUser_id() + "&Inv=0", openedPage());
        tap(store, 2);
        assertEquals(WEB + "sub_pages/smallShop/smallShopDetail?id=" + ((TikTokStoreRankModel) item(store, 2)).getShop_id(), openedPage());
        tap(goods, 0);
        assertEquals(WEB + "sub_pages/shop/goodsDetail?goodsId=" + ((LiveRankModel) item(goods, 0)).getGoods_id(), openedPage());

        // For a logged-in account, the footer leads to the upgrade screen.
        footer(main).performClick();
        started(UpgradeMemberActivity.class);
    }

    @Test
    public void loggedOutSeesTheDataButOnlyGoodsOpenWithoutLogin() {
        // Clearing user data leaves the app logged out, while the stub still serves the lists.
        Constant.INSTANCE.clearUserData();
        MainActivity main = openMain().get();
        RecyclerView store = rows(main, R.id.rvHomeHeaderStoreRankRecycler, 5);
        RecyclerView goods = rows(main, R.id.rv_home_header_hot_goods_recycler, 5);
        assertEquals(main.getString(R.string.no_login_hint), footer(main).getText().toString());

        tap(store, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // login first: no detail page
        tap(goods, 1);
        assertEquals(WEB + "sub_pages/shop/goodsDetail?goodsId=" + ((LiveRankModel) item(goods, 1)).getGoods_id(), openedPage());
    }

    @Test
    public void aFailedSalesRankLoadsItsOwnListAgainOnRetry() {
        String path = "/api/tiktok/ranking/tiktok_goods_rank";
        // Every call to the sales rank fails from launch on, so the home block shows its retry
        // view.
        backend().failWith(path, 500, "test: no rank");
        MainActivity main;
        try {
            main = openMain().get();
            waitUntil(() -> main.findViewById(R.id.tv_home_real_live_retry) != null
                    && main.findViewById(R.id.tv_home_real_live_retry).getVisibility() == View.VISIBLE);
        } finally {
            // The failure is lifted in finally, before the retry click, so the retry loads
            // normally and a timed-out wait cannot leave the path failing for later tests.
            backend().failWith(path, 0, null);
        }
        main.findViewById(R.id.tv_home_real_live_retry).performClick();
        // After the retry, the hot-goods list fills with 5 rows and becomes visible.
        assertTrue(rows(main, R.id.rv_home_header_hot_goods_recycler, 5).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pullToRefreshStepsADailyRankBackADayWhileItIsEmpty() {
        TestLogin.login("13800090002");
        MainActivity main = openMain().get();
        RecyclerView talent = rows(main, R.id.rv_home_item_ranking_recycler, 5);
        TextView talentDate = ((View) talent.getParent()).findViewById(R.id.tv_date);
        // With no latest day set, the talent rank first shows yesterday.
        assertEquals(day(-1, "yyyy-MM-dd"), talentDate.getText().toString());

        // The stub now has data only up to two days back, so a request for yesterday comes back
        // empty.
        backend().setLatestDay(day(-2, "yyyyMMdd"));
        // Requests made before the refresh are skipped when the asked days are collected below.
        int before = backend().requests().size();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.srl_home_refresh)).autoRefresh();
        waitUntil(() -> talentDate.getText().toString().equals(day(-2, "yyyy-MM-dd"))
                && ((TextView) main.findViewById(R.id.tv_store_date)).getText().toString().equals(day(-2, "yyyy-MM-dd")));
        // Collects, in order, each period_value sent to the talent rank after the refresh; it must
        // be yesterday and then the day before, each followed by a space.
        StringBuilder asked = new StringBuilder();
        for (BackendStub.Request r : backend().requests().subList(before, backend().requests().size()))
            if (r.path.equals("/api/tiktok/ranking/user_list_gain")) asked.append(r.param("period_value")).append(' ');
        assertEquals(day(-1, "yyyyMMdd") + " " + day(-2, "yyyyMMdd") + " ", asked.toString());
        // The step back found data, so the list holds 5 rows again.
        assertEquals(5, talent.getAdapter().getItemCount());
    }

    @Test
    public void shortcutsAndMoreArrowsLandOnTheirRanking() {
        TestLogin.login("13800090003");
        ActivityController<MainActivity> c = openMain();
        MainActivity main = c.get();
        // Waits for the dashboard to load before the shortcut views are looked up.
        rows(main, R.id.rvHomeHeaderStoreRankRecycler, 5);
        // view, main tab, page of the tab's pager
        Object[][] routes = {
                {R.id.tv_function_division1, 1, R.id.vp_goods_viewpager, 0}, {R.id.tv_function_division2, 3, R.id.vp_talent_viewpager, 0},
                {R.id.tv_function_division3, 2, R.id.vp2_business_viewpager, 0}, {R.id.tv_function_division4, 2, R.id.vp2_business_viewpager, 3},
                {R.id.tv_function_division6, 2, R.id.vp2_business_viewpager, 1}, {R.id.tv_function_division7, 3, R.id.vp_talent_viewpager, 1},
                {R.id.tv_function_division11, 1, R.id.vp_goods_viewpager, 1}, {R.id.tv_function_division12, 2, R.id.vp2_business_viewpager, 2},
                {R.id.iv_home_more_followers_rank_more, 3, R.id.vp_talent_viewpager, 0}, {R.id.ivHomeHeaderStoreRankMore, 2, R.id.vp2_business_viewpager, 3},
                {R.id.iv_home_real_live_more, 2, R.id.vp2_business_viewpager, 1}};
        // view, FunctionDetailActivity code
        Object[][] second = {{R.id.tv_function_division5, "21"}, {R.id.tv_function_division8, "4"}, {R.id.tv_function_division9, "1"},
                {R.id.tv_function_division10, "27"}, {R.id.iv_hot_live_more, "21"}};
        // Views are looked up once, up front: the first routes.length entries are the tab routes
        // and the rest are the detail shortcuts.
        View[] home = new View[routes.length + second.length];
        for (int i = 0; i < home.length; i++) home[i] = main.findViewById((Integer) (i < routes.length ? routes[i] : second[i - routes.length])[0]);

        for (int i = 0; i < routes.length; i++) {
            home[i].performClick();
            // Each shortcut starts MainActivity again with an intent; delivering it through
            // newIntent keeps the same instance, so main still refers to the screen being checked.
            c.newIntent(started(MainActivity.class));
            int tab = (Integer) routes[i][1], pager = (Integer) routes[i][2], page = (Integer) routes[i][3];
            // The wait covers both the tab's pager existing and its page; for example, route 3
            // expects main tab 2 with the business pager on page 3.
            waitUntil(() -> main.findViewById(pager) != null && ((ViewPager) main.findViewById(pager)).getCurrentItem() == page);
            assertEquals("route " + i, tab, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.vp2Main)).getCurrentItem());
        }
        for (int i = 0; i < second.length; i++) {
            home[routes.length + i].performClick();
            // The url extra holds the function code from the table, not an address.
            assertEquals(second[i][1], started(FunctionDetailActivity.class).getStringExtra("url"));
        }
        // The first detail shortcut is tapped again and its intent built into a real activity, so
        // the test can check which page it opens on.
        home[routes.length].performClick();
        FunctionDetailActivity detail = Robolectric.buildActivity(FunctionDetailActivity.class, started(FunctionDetailActivity.class)).setup().get();
        waitUntil(() -> detail.findViewById(R.id.vp_RealLive_viewpager) != null);
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp_RealLive_viewpager)).getCurrentItem()); // live-sales tab
    }

    static void tapBanner(Banner<?, ?> banner, int index) {
        // Real page index sits at adapter position index + 1 in the banner's ViewPager2, so both
        // the page change and the click use that offset; false skips the animation.
        banner.getViewPager2().setCurrentItem(index + 1, false);
        // The first child of a ViewPager2 is its internal RecyclerView, which holds the page
        // views.
        RecyclerView rv = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(index + 1) != null);
        rv.findViewHolderForAdapterPosition(index + 1).itemView.performClick();
    }

    @Test
    public void bannerAndPopUpTargets() {
        TestLogin.login("13800090004");
        // The stub returns an activity pop-up with this image and target; finally clears it, so
        // later launches get none.
        backend().setActivity(WEB + "img/act.png", "_self", WEB + "sub_pages/activity");
        MainActivity main;
        try {
            main = openMain().get();
            waitUntil(() -> main.findViewById(R.id.iv_dialog_active_image) != null);
        } finally {
            backend().setActivity(null, null, null);
        }
        main.findViewById(R.id.iv_dialog_active_image).performClick();
        assertEquals(WEB + "sub_pages/activity", openedPage());

        Banner<?, ?> banner = main.findViewById(R.id.br_home_banner);
        waitUntil(() -> banner.getRealCount() == 4);
        tapBanner(banner, 0);
        // The first banner opens the upgrade screen with source p_home.
        assertEquals("p_home", started(UpgradeMemberActivity.class).getStringExtra("source"));
        tapBanner(banner, 1);
        assertEquals(WEB + "sub_pages/guide", openedPage());
        tapBanner(banner, 2);
        started(MemberRightsComparisonActivity.class);
        tapBanner(banner, 3);
        // The last banner leaves the app: it sends a VIEW intent for the help page instead of
        // starting CommonHtmlActivity.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(WEB + "help.html", browser.getDataString());
    }

    @Test
    @Config(qualifiers = "h1600dp") // both function grids on one screen
    public void editTheHomeFunctionsAndOpenOne() throws InterruptedException {
        String phone = "13800090005";
        TestLogin.login(phone);
        MainActivity main = openMain().get();
        RecyclerView homeList = rows(main, R.id.rlHomeFunction, 9); // the account's 8 functions and the edit tile
        Thread.sleep(1000); // the list drops taps within a second of the last one (or of its start)
        tap(homeList, 8);
        CommonFunctionsActivity edit = Robolectric.buildActivity(CommonFunctionsActivity.class, started(CommonFunctionsActivity.class)).setup().get();
        // The edit screen puts a function list with the id rlHomeFunction inside each of its two
        // containers, so rows() searches from each container's root.
        RecyclerView mine = rows(edit.findViewById(R.id.functionHomeView), R.id.rlHomeFunction, 9);
        RecyclerView all = rows(edit.findViewById(R.id.functionAllView), R.id.rlHomeFunction, 2); // the functions not on home: 我的关注, 直播部落
        Thread.sleep(1000);

        tap(mine, 8); // edit
        tap(mine, 0); // 直播带货榜 leaves the home list
        edit.findViewById(R.id.tvFunctionEditFinish).performClick();
        RecyclerView reloaded = rows(main, R.id.rlHomeFunction, 8); // Home reloaded its list: 7 and the edit tile
        assertEquals("实时直播榜", ((FunctionModel) item(reloaded, 0)).getFunction_name());
        String saved = "";
        // The loop keeps the home field of the last POST to the functions endpoint, which is the
        // one sent on finish.
        for (BackendStub.Request r : backend().requests()) if (r.method.equals("POST") && r.path.equals("/api/v2/app/functions")) saved = r.param("home");
        assertTrue(saved, saved.contains("实时直播榜") && !saved.contains("直播带货榜"));

        Thread.sleep(1000);
        waitUntil(() -> "直播带货榜".equals(((FunctionModel) item(all, 0)).getFunction_name())); // reloaded: 直播带货榜 is back among them
        tap(all, 2); // 直播部落
        started(MyLiveBroadcastGroupActivity.class);
    }
}
