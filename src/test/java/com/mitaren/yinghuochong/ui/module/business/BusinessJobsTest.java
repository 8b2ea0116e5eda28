/*
 * Drives the goods tab of MainActivity through its four inner pages. For each page it checks which
 * endpoints and parameters the page sends to the backend stub, and which detail page its first row
 * opens. Every test logs in its own account and goes through page(), which starts MainActivity,
 * stores it in the shared static main, and waits for the chosen list to reach a row count. Later
 * steps read main, so page() must run first. The last test lowers the stub's data limit and sets
 * it back to 50 in a finally block, so a failed assertion cannot leave the low limit for later
 * tests.
 */
package com.mitaren.yinghuochong.ui.module.business;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.common.AppRulesTest.received;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.find;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.openedPage;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.rows;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.shown;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.start;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.tap;
import static com.mitaren.yinghuochong.ui.module.live.LiveJobsTest.waitUntil;
import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.library_base.event.EventBusUtils;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.common.EventCode;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.live.LiveJobsTest;
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.OnlineSalesFragment;
import com.mitaren.yinghuochong.ui.module.business.hotcommodity.list.TikTokSalesFragment;
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreLibFragment;
import com.mitaren.yinghuochong.ui.module.business.tiktok.list.TikTokStoreRankFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The goods and shop rankings in MainActivity's goods tab (on a phone-sized screen). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BusinessJobsTest {

    /**
     * Set by page() and read by the tests afterwards; it holds only the activity started last, so
     * a test must call page() before touching it.
     */
    static MainActivity main;

    /** Logs in, opens the goods tab and the inner tab (0 = the first page), and waits for the list. */
    static RecyclerView page(String phone, int tab, Class<? extends Fragment> type, int list, int count) {
        TestLogin.login(phone);
        main = start();
        main.findViewById(R.id.button_bar_commodity).performClick();
        // Waits for the first inner page before any other tab is clicked; tab 0 means staying on
        // that page.
        find(main, TikTokSalesFragment.class);
        if (tab != 0) main.findViewById(tab).performClick();
        // rows waits until the list with the given id inside that fragment shows exactly count
        // rows, then returns it.
        return rows(find(main, type), list, count);
    }

    @Test
    public void douyinSalesRankIsTheFirstPageAndARowOpensTheGoods() {
        // Request count taken before the test starts, so received() looks only at requests made
        // from here on.
        int from = backend().requests().size();
        RecyclerView rv = page("13900000201", 0, TikTokSalesFragment.class, R.id.rv_tiktok_sales_recyclerView, 6);
        assertNotNull(backend().lastRequest("/api/tiktok/goods/get_kind2"));
        assertTrue(received(from, "/api/tiktok/ranking/goods_check_has_date", r -> "GoodsSales".equals(r.param("type")))); // Home asks too
        // Both parameters are joined into one string so that a single assertion shows the period
        // and the page number together; the first load asks for DAY and page 1.
        assertEquals("DAY 1", backend().lastRequest("/api/tiktok/ranking/tiktok_goods_sales_rank").param("period") + " "
                + backend().lastRequest("/api/tiktok/ranking/tiktok_goods_sales_rank").param("page_no"));
        tap(rv, 0);
        assertTrue(openedPage().contains("goodsDetail?goodsId="));
    }

    @Test
    public void allNetworkSalesRankIsTheSecondPage() {
        RecyclerView rv = page("13900000202", R.id.tv_business_tab2, OnlineSalesFragment.class, R.id.rv_tiktok_sales_recyclerView, 6);
        assertNotNull(backend().lastRequest("/api/tiktok/ranking/tiktok_goods_rank"));
        assertTrue(backend().requests().stream().anyMatch(r -> r.param("type").equals("ALLSales")));
        View spinner = find(main, OnlineSalesFragment.class).getView();
        spinner.findViewById(R.id.ll_spinner1_second_level).performClick();
        tap(spinner.findViewById(R.id.rv_spinner_all_classify2), 1); // the day before the newest: its own rows
        // Entry 1 of the date list is one day before the newest day, that is today minus 2,
        // formatted as yyyyMMdd to match period_value.
        String day = LocalDate.now().minusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
        // Both conditions are needed: the request proves the new date was sent, and the size of 4
        // proves the adapter swapped in that day's rows.
        waitUntil(() -> day.equals(backend().lastRequest("/api/tiktok/ranking/tiktok_goods_rank").param("period_value"))
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 4); // 6 the day after

        // the membership changes and the list fails to reload: the rows shown stay on screen
        backend().failWith("/api/tiktok/ranking/tiktok_goods_rank", 500, "test: no rank");
        // Cleared so that the lastRequest check below can only match a reload caused by the
        // upgrade event.
        backend().clearRequests();
        // The membership upgrade event makes the fragment reload its rank list, and that reload
        // now gets the injected 500.
        EventBusUtils.INSTANCE.post(EventCode.EVENT_VIP_UPGRADE);
        waitUntil(() -> backend().lastRequest("/api/tiktok/ranking/tiktok_goods_rank") != null && rv.isShown());
        // Status 0 with a null message removes the injected failure before any further request is
        // made.
        backend().failWith("/api/tiktok/ranking/tiktok_goods_rank", 0, null);
        // The first row still opens its goods after the failed reload, which shows the old rows
        // stayed bound.
        tap(rv, 0);
        assertTrue(openedPage().contains("goodsDetail?goodsId="));
    }

    @Test
    public void shopLibraryIsTheThirdPageAndARowOpensTheShop() {
        RecyclerView rv = page("13900000203", R.id.tv_business_tab3, TikTokStoreLibFragment.class, R.id.rvTikTokStoreLibraryRecyclerView, 5);
        // The library's first load is sent with an empty keyword, before the user has typed
        // anything.
        assertEquals("", backend().lastRequest("/api/tiktok/store/base_list").param("keyword"));
        tap(rv, 0);
        assertTrue(openedPage().contains("smallShopDetail?id="));
    }

    @Test
    public void shopRankIsTheFourthPageForTheNewestDay() {
        RecyclerView rv = page("13900000204", R.id.tv_business_tab4, TikTokStoreRankFragment.class, R.id.rv_TikTokStoreRank_recyclerView, 5);
        // The shop rank loads its category list first and then the shop list, which asks for the
        // DAY period with an order field that includes sell_price.
        assertNotNull(backend().lastRequest("/api/tiktok/goods/get_kind2_top"));
        BackendStub.Request req = backend().lastRequest("/api/tiktok/store/dy_list");
        assertEquals("DAY", req.param("period"));
        assertTrue(req.param("orders").contains("sell_price"));
        tap(rv, 0);
        assertTrue(openedPage().contains("smallShopDetail?id="));
    }

    /** A FREE user: week rankings and the shop keyword ask for an upgrade, lists stop at data_max with an upgrade footer. */
    @Test
    public void gradeGatesAndDataMaxHoldForAFreeUser() {
        // The stub caps every list at 3 rows for this test, so the fourth item expected below is
        // the upgrade footer, not data.
        backend().setDataMax(3);
        try {
            RecyclerView rv = page("13900000205", 0, TikTokSalesFragment.class, R.id.rv_tiktok_sales_recyclerView, 4);
            TikTokSalesFragment sales = find(main, TikTokSalesFragment.class);
            assertEquals(4, rv.getAdapter().getItemCount());
            // Scrolling to the last position binds the footer row, so its text can be found.
            rv.scrollToPosition(3); // the end of the list
            waitUntil(() -> shown(main, "仅可查看3条数据") == 1);

            sales.getView().findViewById(R.id.ll_spinner_all_classify2).performClick();
            // Cleared after the spinner opens, so the null check below sees only what choosing
            // entry 1 would have sent.
            backend().clearRequests();
            tap(sales.getView().findViewById(R.id.rv_spinner_all_classify1), 1);
            waitUntil(() -> shown(main, "暂无权限") == 1);
            // No date check is sent: the grade gate stops the choice before any request is made.
            assertNull(backend().lastRequest("/api/tiktok/ranking/goods_check_has_date"));

            main.findViewById(R.id.tv_business_tab3).performClick();
            TikTokStoreLibFragment lib = find(main, TikTokStoreLibFragment.class);
            // The store library is capped the same way: 3 rows plus the footer.
            rows(lib, R.id.rvTikTokStoreLibraryRecyclerView, 4);
            backend().clearRequests();
            EditText edit = lib.getView().findViewById(R.id.etTikTokStoreLibraryEdit);
            edit.setText("店");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The count must reach 2 because the first permission message is still on screen.
            waitUntil(() -> shown(main, "暂无权限") == 2);
            assertNull(backend().lastRequest("/api/tiktok/store/base_list"));
        } finally {
            backend().setDataMax(50);
        }
    }
}
