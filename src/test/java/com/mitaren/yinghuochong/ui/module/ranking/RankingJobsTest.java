/*
 * Robolectric tests for the talent and video rankings, reached from the bottom bar and the Home
 * shortcuts against the backend stub. setUp clears TalentFragment's static instance, logs in and
 * launches MainActivity, and each test then works from that controller. Each test finds the
 * ranking fragment under its host and waits for its first rows. It then checks what the stub
 * received and, in most cases, taps the first row to read the H5 page it opens. After each test,
 * tearDown sets the stub's data max back to 50.
 */
package com.mitaren.yinghuochong.ui.module.ranking;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.common.AppRulesTest.received;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.module.home.commonfunctions.detail.FunctionDetailActivity;
import com.mitaren.yinghuochong.ui.module.ranking.talent.TalentFragment;
import com.mitaren.yinghuochong.ui.module.ranking.talent.list.BlueVFragment;
import com.mitaren.yinghuochong.ui.module.ranking.talent.list.IncreaseFansFragment;
import com.mitaren.yinghuochong.ui.module.ranking.video.ShortVideoFragment;
import com.mitaren.yinghuochong.ui.module.ranking.video.list.HotVideoFragment;
import com.mitaren.yinghuochong.ui.module.ranking.video.list.VideoIncreaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Talent and video rankings, reached from the bottom bar and the home shortcuts. */
@RunWith(AppTestRunner.class)
public class RankingJobsTest {
    /**
     * Request path of the rise-fans list, whose period, page and label parameters the tests read.
     */
    static final String GAIN = "/api/tiktok/ranking/user_list_gain";
    /**
     * Set by setUp before every test; rankingTab and the shortcuts act on this activity.
     */
    ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Cleared before launch so rankingTab waits for the new activity's fragment and not one
        // left from an earlier test.
        TalentFragment.Companion.setInstance(null);
        TestLogin.login("13800000011");
        main = launch();
    }

    @After
    public void tearDown() {
        backend().setDataMax(50);
    }

    /** A later launch (agreement and welcome seen): LaunchActivity starts MainActivity. */
    public static ActivityController<MainActivity> launch() {
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        // The MainActivity that LaunchActivity asks for is built from the intent it sent.
        return Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup();
    }

    public static Intent next(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        // Takes the very first started activity and asserts its class, so an unexpected screen
        // fails the test instead of being skipped.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The rows of a ranking page once its first answer is shown. */
    public static RecyclerView list(Fragment page, int id) {
        waitUntil(() -> page.getView() != null);
        RecyclerView rv = page.getView().findViewById(id);
        // Also waits for row 0's view holder, so openFirstRow can tap it at once.
        waitUntil(() -> rows(rv).getData().size() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    public static BaseQuickAdapter<?, ?> rows(RecyclerView rv) {
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // getChildFragmentManager throws while the parent is not attached, so isAdded is checked
        // first.
        waitUntil(() -> parent.isAdded() && parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // If several children match, the first one is returned.
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the first row and returns the H5 page it opens. */
    public static String openFirstRow(RecyclerView rv) {
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(CommonHtmlActivity.class).getStringExtra("url");
    }

    TalentFragment rankingTab() {
        main.get().findViewById(R.id.button_bar_ranking).performClick();
        waitUntil(() -> TalentFragment.Companion.getInstance() != null && TalentFragment.Companion.getInstance().getView() != null);
        return TalentFragment.Companion.getInstance();
    }

    /** Taps a home shortcut that opens FunctionDetailActivity and returns the ShortVideoFragment it hosts. */
    ShortVideoFragment videoShortcut(int id) {
        waitUntil(() -> main.get().findViewById(id) != null);
        main.get().findViewById(id).performClick();
        FragmentActivity detail = Robolectric.buildActivity(FunctionDetailActivity.class, next(FunctionDetailActivity.class)).setup().get();
        // The fragment placed in the detail container is taken to be the short-video host.
        return (ShortVideoFragment) detail.getSupportFragmentManager().findFragmentById(R.id.flFunctionDetail);
    }

    @Test
    public void riseFansRankingShowsRowsAndOpensTheTalentPage() {
        RecyclerView rv = list(child(rankingTab(), IncreaseFansFragment.class), R.id.rv_increase_fans_recyclerView);
        assertEquals(6, rows(rv).getData().size());
        assertEquals("DAY", backend().lastRequest(GAIN).param("period"));
        assertTrue(openFirstRow(rv).contains("rankUserDetail?uid=10004"));
    }

    /** The rise-fans ranking's spinner: a period asks for its dates and reloads page 1; a date and then a category reload it with them. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void periodDateAndCategoryChoicesReloadTheRanking() {
        IncreaseFansFragment page = child(rankingTab(), IncreaseFansFragment.class);
        RecyclerView rv = list(page, R.id.rv_increase_fans_recyclerView);
        View v = page.getView();
        v.findViewById(R.id.ll_spinner_all_classify2).performClick();
        backend().clearRequests();
        // Row 1 of the period list is the week ranking, which sends a date check and then reloads
        // page 1.
        tap(v.findViewById(R.id.rv_spinner_all_classify1), 1); // 周榜
        waitUntil(() -> backend().lastRequest(GAIN) != null);
        assertEquals("WEEK", backend().lastRequest("/api/tiktok/ranking/check_has_date").param("period"));
        assertEquals("WEEK 1", backend().lastRequest(GAIN).param("period") + " " + backend().lastRequest(GAIN).param("page_no"));
        String newestWeek = backend().lastRequest(GAIN).param("period_value");

        v.findViewById(R.id.ll_spinner1_second_level).performClick();
        backend().clearRequests();
        tap(v.findViewById(R.id.rv_spinner_all_classify2), 1); // the week before
        waitUntil(() -> backend().lastRequest(GAIN) != null);
        // Dates in the same format compare as strings, so the week before sorts lower than the
        // newest week.
        assertTrue(backend().lastRequest(GAIN).param("period_value").compareTo(newestWeek) < 0);

        v.findViewById(R.id.ll_spinner_all_classify1).performClick();
        backend().clearRequests();
        tap(v.findViewById(R.id.rv_spinner1_all_filtrate), 1); // the first category after "全部"
        // With the first category chosen, the stub returns a single row.
        waitUntil(() -> rows(rv).getData().size() == 1);
        assertEquals("WEEK 美妆", backend().lastRequest(GAIN).param("period") + " " + backend().lastRequest(GAIN).param("label_name"));
        assertEquals("美妆", ((TextView) v.findViewById(R.id.tv_spinner_all_classify1)).getText().toString());
    }

    @Test
    public void blueVShortcutShowsEnterpriseAccounts() {
        int from = backend().requests().size();
        waitUntil(() -> main.get().findViewById(R.id.tv_function_division7) != null);
        main.get().findViewById(R.id.tv_function_division7).performClick();
        // The shortcut starts MainActivity again, and the intent is handed to the existing
        // activity instead of building a new one.
        main.newIntent(next(MainActivity.class));
        RecyclerView rv = list(child(TalentFragment.Companion.getInstance(), BlueVFragment.class), R.id.rv_increase_fans_recyclerView);
        assertEquals(3, rows(rv).getData().size());
        // received checks every request since the shortcut was tapped, because the first tab also
        // sends its own date check.
        assertTrue(received(from, "/api/tiktok/ranking/check_has_date", r -> "Bluev".equals(r.param("type")))); // the first tab asks too
        assertTrue(openFirstRow(rv).contains("uid=10004"));
    }

    @Test
    public void soaringVideoShortcutShowsVideos() {
        RecyclerView rv = list(child(videoShortcut(R.id.tv_function_division8), VideoIncreaseFragment.class), R.id.rv_video_increase_recyclerView);
        assertEquals(5, rows(rv).getData().size());
        assertTrue(openFirstRow(rv).contains("rankVideoDetail?videoId=50001"));
    }

    @Test
    public void hotVideoShortcutShowsVideos() {
        RecyclerView rv = list(child(videoShortcut(R.id.tv_function_division10), HotVideoFragment.class), R.id.rv_video_increase_recyclerView);
        assertEquals(5, rows(rv).getData().size());
        // The hot-video list asks for pages of 20.
        assertEquals("20", backend().lastRequest("/api/tiktok/hot/video_list").param("page_size"));
        assertTrue(openFirstRow(rv).contains("videoId=50001"));
    }
}
