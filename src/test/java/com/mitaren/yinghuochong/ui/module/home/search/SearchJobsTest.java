/*
 * Tests the search screen reached from the ranking tab. It covers talent, live and goods searches,
 * the search history, the messages for an empty keyword, and the flow that adds a missing account
 * to the index. Before each test, setUp logs in a new account, clears the static TalentFragment
 * instance and launches MainActivity through RankingJobsTest. It then opens the ranking tab, taps
 * the search field and builds SearchActivity from the recorded intent into the field search. page
 * waits for a fragment of a given type to have a view, and results chains the tab click, the
 * keyword entry and the wait for the list.
 */
package com.mitaren.yinghuochong.ui.module.home.search;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.ui.module.ranking.RankingJobsTest.list;
import static com.mitaren.yinghuochong.ui.module.ranking.RankingJobsTest.next;
import static com.mitaren.yinghuochong.ui.module.ranking.RankingJobsTest.openFirstRow;
import static com.mitaren.yinghuochong.ui.module.ranking.RankingJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitaren.library_base.event.EventBusUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.common.EventCode;
import com.mitaren.yinghuochong.common.utils.LoadingDialog;
import com.mitaren.yinghuochong.model.SearchUserModel;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.home.search.insertion.UserInsertionActivity;
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchGoodsFragment;
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchLiveFragment;
import com.mitaren.yinghuochong.ui.module.home.search.list.SearchUserFragment;
import com.mitaren.yinghuochong.ui.module.ranking.RankingJobsTest;
import com.mitaren.yinghuochong.ui.module.ranking.talent.TalentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Search, reached from the search icon of the ranking tab. */
@RunWith(AppTestRunner.class)
public class SearchJobsTest {
    /**
     * Incremented on each setUp, so every test logs in with a different number; for example, the
     * first gives 13800000110 and the next 13800000111. It is static because JUnit creates a new
     * instance for every test.
     */
    static int user = 0;
    SearchActivity search;

    @Before
    public void setUp() {
        // Cleared so the wait below sees the fragment built for this launch, not one left over
        // from an earlier test.
        TalentFragment.Companion.setInstance(null);
        TestLogin.login("138000001" + (10 + user++)); // a fresh user: no search history yet
        MainActivity main = RankingJobsTest.launch().get();
        main.findViewById(R.id.button_bar_ranking).performClick();
        waitUntil(() -> TalentFragment.Companion.getInstance() != null && TalentFragment.Companion.getInstance().getView() != null);
        TalentFragment.Companion.getInstance().getView().findViewById(R.id.ll_rank_search).performClick();
        // next consumes the intent started by the tap, and the activity is built from it so it
        // receives the same extras.
        search = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        EditText edit = screen.findViewById(id);
        edit.setText(text);
        // Fires the search action the way the keyboard's search key would, with no keyboard
        // needed.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    <T extends Fragment> T page(Class<T> type) {
        // Waits for a fragment of that type whose view has been created, since the pages may still
        // be building.
        waitUntil(() -> search.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(search.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Opens a tab, searches the keyword there and returns the result list once it shows rows. */
    RecyclerView results(int tab, Class<? extends Fragment> type, String keyword) {
        search.findViewById(tab).performClick();
        Fragment page = page(type);
        type(search, R.id.etSearchEdit, keyword);
        // All three search pages keep their results in a list with the same id, so one id serves
        // every tab.
        return list(page, R.id.rv_search_user_recyclerView);
    }

    @Test
    public void searchTalentsKeepsReusesAndClearsTheHistory() {
        SearchUserFragment page = page(SearchUserFragment.class);
        type(search, R.id.etSearchEdit, "数码");
        RecyclerView rv = list(page, R.id.rv_search_user_recyclerView);
        // The stub answers this keyword with one talent, whose row opens the detail for id 10002.
        assertEquals(1, rows(rv).getData().size());
        assertTrue(openFirstRow(rv).contains("rankUserDetail?uid=10002"));

        search.findViewById(R.id.ivSearchClear).performClick();
        EventBusUtils.INSTANCE.post(EventCode.EVENT_UNLOCK); // a passed slider check builds the pages anew: their keywords still search
        page = page(SearchUserFragment.class);
        ViewGroup history = page.getView().findViewById(R.id.fl_search_user_history_flex_box);
        // One history chip: the keyword searched above.
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("数码", ((TextView) history.getChildAt(0).findViewById(R.id.tv_flex_text)).getText().toString());
        // Cleared so that the requests below come only from tapping the chip.
        backend().clearRequests();
        history.getChildAt(0).performClick();
        waitUntil(() -> backend().lastRequest("/api/web/search_log") != null); // answered, history asked again
        assertEquals("数码", backend().lastRequest("/api/tiktok/search/user").param("keyword"));

        search.findViewById(R.id.ivSearchClear).performClick();
        page.getView().findViewById(R.id.iv_search_user_history_delete).performClick();
        waitUntil(() -> search.findViewById(R.id.tv_common_dialog_confirm) != null);
        // Confirming the dialog sends the clear request for the talent history only, with types
        // set to USER.
        search.findViewById(R.id.tv_common_dialog_confirm).performClick();
        waitUntil(() -> backend().lastRequest("/api/web/clear_log") != null);
        assertEquals("USER", backend().lastRequest("/api/web/clear_log").param("types"));
    }

    @Test
    public void searchLiveRooms() {
        RecyclerView rv = results(R.id.tv_search_tab2, SearchLiveFragment.class, "山野");
        // The stub matches two live rooms for this keyword.
        assertEquals(2, rows(rv).getData().size());
        assertTrue(openFirstRow(rv).contains("liveDetail"));
    }

    @Test
    public void searchGoods() {
        RecyclerView rv = results(R.id.tv_search_tab3, SearchGoodsFragment.class, "水润坊");
        assertEquals(2, rows(rv).getData().size());
        // The goods request body sorts by business_total_sales; the check runs on the request's
        // text form.
        assertTrue(backend().lastRequest("/api/tiktok/search/goods").toString().contains("\"column\":\"business_total_sales\""));
    }

    /** An empty keyword: talent search shows no data without a toast (code 609), live search toasts the message. */
    @Test
    public void emptyKeywordGetsTheMessageItsCodeGives() {
        SearchUserFragment users = page(SearchUserFragment.class);
        // A single space sent to the talent search comes back as code 609: the empty state shows
        // and no toast appears.
        type(search, R.id.etSearchEdit, " ");
        waitUntil(() -> users.getView().findViewById(R.id.empty_rank_no_search).getVisibility() == View.VISIBLE);
        assertNull(ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.tv_search_tab2).performClick();
        page(SearchLiveFragment.class);
        // An empty string on the live tab produces the message toast instead.
        type(search, R.id.etSearchEdit, "");
        waitUntil(() -> "请输入搜索关键词".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void indexingAMissingAccountRetriesThenHandsTheAccountBack() {
        // A timestamp gives an account id the stub has not indexed yet, so the first include
        // request finds nothing.
        String account = "dy" + System.currentTimeMillis();
        page(SearchUserFragment.class).getView().findViewById(R.id.fl_search_user_entering).performClick();
        FragmentActivity insertion = Robolectric.buildActivity(UserInsertionActivity.class, next(UserInsertionActivity.class)).setup().get();
        backend().clearRequests();
        type(insertion, R.id.etDialogUserInsertionEdit, account);
        waitUntil(() -> insertion.findViewById(R.id.tvDialogUserInsertionConfirm).getVisibility() == View.VISIBLE);
        // Exactly two include requests: the first misses, and one retry follows before the confirm
        // button shows.
        assertEquals(2, backend().requests().stream().filter(r -> r.path.equals("/api/tiktok/search/user_include")).count());
        insertion.findViewById(R.id.tvDialogUserInsertionConfirm).performClick();
        waitUntil(insertion::isFinishing);
        assertEquals(account, backend().lastRequest("/api/tiktok/search/user_include_confirm").param("userId"));

        // Second attempt with the same account: it is now indexed, so the container view shows
        // instead of the confirm button.
        page(SearchUserFragment.class).getView().findViewById(R.id.fl_search_user_entering).performClick();
        FragmentActivity again = Robolectric.buildActivity(UserInsertionActivity.class, next(UserInsertionActivity.class)).setup().get();
        type(again, R.id.etDialogUserInsertionEdit, account);
        waitUntil(() -> again.findViewById(R.id.tvDialogUserInsertionContainer).getVisibility() == View.VISIBLE);
        // Look details hands the account back to the search screen, which fills its field and
        // searches for it.
        again.findViewById(R.id.tvDialogUserInsertionLookDetails).performClick();
        waitUntil(() -> backend().lastRequest("/api/tiktok/search/user") != null);
        assertEquals(account, backend().lastRequest("/api/tiktok/search/user").param("keyword"));
        assertEquals(account, ((EditText) search.findViewById(R.id.etSearchEdit)).getText().toString());
    }

    @Test
    public void aTalentFoundOnlyOnThePlatformIsIndexedWithOneTap() {
        String account = "dy" + System.currentTimeMillis();
        page(SearchUserFragment.class).getView().findViewById(R.id.fl_search_user_entering).performClick();
        FragmentActivity insertion = Robolectric.buildActivity(UserInsertionActivity.class, next(UserInsertionActivity.class)).setup().get();
        type(insertion, R.id.etDialogUserInsertionEdit, account); // the platform starts syncing it
        waitUntil(() -> insertion.findViewById(R.id.tvDialogUserInsertionConfirm).getVisibility() == View.VISIBLE);
        // Closed without confirming, so the account is still not confirmed when it is searched
        // below.
        insertion.findViewById(R.id.iv_dialog_user_insertion_close).performClick();

        SearchUserFragment users = page(SearchUserFragment.class);
        type(search, R.id.etSearchEdit, account);
        RecyclerView rv = list(users, R.id.rv_search_user_recyclerView);
        // The enter button sits inside the first result row, not in the page itself.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_entering).performClick();
        // Also waits for the loading popup to close, so the confirm request has been answered
        // before the assertion.
        waitUntil(() -> backend().lastRequest("/api/tiktok/search/user_include_confirm") != null && !LoadingDialog.Companion.getInstance().isShowing());
        assertEquals(((SearchUserModel) rows(rv).getData().get(0)).getUser_id(), backend().lastRequest("/api/tiktok/search/user_include_confirm").param("userId"));
    }
}
