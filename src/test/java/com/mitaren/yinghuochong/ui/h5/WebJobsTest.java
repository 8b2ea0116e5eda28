/*
 * Tests the app's web screen and its share flows, reusing HomeJobsTest helpers to open Main, tap
 * rows and read started intents. Each test resets the process and the last recorded share, then
 * reaches the page's JS bridge through the shadow of the system web view. It calls the bridge
 * methods as page script would. Results are checked through the stub's recorded requests, started
 * intents, toasts and the last share.
 */
package com.mitaren.yinghuochong.ui.h5;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.WEB;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.item;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.openMain;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.openedPage;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.rows;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.started;
import static com.mitaren.yinghuochong.ui.module.home.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.model.LiveRankModel;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.home.HomeJobsTest;
import com.mitaren.yinghuochong.ui.module.user.login.BindingWeiXinActivity;
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** Web pages in the app with their JS bridge, and sharing rankings and page images. */
@RunWith(AppTestRunner.class)
public class WebJobsTest {
    @Before
    public void freshProcess() {
        new HomeJobsTest().freshProcess();
        // Cleared so that a share from an earlier test cannot satisfy this test's waits.
        ShareAction.Companion.setLastShare(null);
    }

    /** The system web view inside the screen's X5 view: what it loaded and the bridge the page sees. */
    static WebView webView(CommonHtmlActivity page) {
        ViewGroup box = page.findViewById(R.id.flX5Container);
        // The container holds the wrapper view last. getView() on the wrapper gives the system
        // WebView, whose shadow records the loaded URL and the registered JS interfaces.
        return (WebView) ((com.tencent.smtt.sdk.WebView) box.getChildAt(box.getChildCount() - 1)).getView();
    }

    /** Opens the first hot-goods row of Home in the web screen (no login needed there). */
    static CommonHtmlActivity openGoodsPage(MainActivity main) {
        RecyclerView goods = rows(main, R.id.rv_home_header_hot_goods_recycler, 5);
        tap(goods, 0);
        // The tap only started an intent; building the activity from it passes its extras,
        // including the URL.
        CommonHtmlActivity page = Robolectric.buildActivity(CommonHtmlActivity.class, started(CommonHtmlActivity.class)).setup().get();
        // For a goods id of 42, the expected URL is WEB followed by
        // sub_pages/shop/goodsDetail?goodsId=42.
        assertEquals(WEB + "sub_pages/shop/goodsDetail?goodsId=" + ((LiveRankModel) item(goods, 0)).getGoods_id(), shadowOf(webView(page)).getLastLoadedUrl());
        return page;
    }

    /** Requests of this user to the path, with the given page size when not null. */
    static int requests(String path, String pageSize) {
        // With no logged-in user, the token compared against is the empty string.
        String token = Constant.INSTANCE.getUserLogin() == null ? "" : Constant.INSTANCE.getUserLogin().getToken();
        int n = 0;
        // A null page size counts every request to the path from this token, whatever its
        // page_size parameter.
        for (BackendStub.Request r : backend().requests())
            if (r.path.equals(path) && r.token.equals(token) && (pageSize == null || pageSize.equals(r.param("page_size")))) n++;
        return n;
    }

    static void weChatInstalled() {
        // Adds a package with this name to Robolectric's package manager; the share tests call
        // this before sharing.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * The bridge returns the login token. changePage swaps the screen title, and appOpenUrl starts
     * a web page for the given URL. appPay starts UpgradeMemberActivity with source p_ plus its
     * argument, so goodsDetail gives p_goodsDetail. appQuit finishes the screen.
     */
    @Test
    public void aDetailPageLoadsFromTheWebHostAndItsBridgeReachesTheApp() {
        TestLogin.login("13800091001");
        CommonHtmlActivity page = openGoodsPage(openMain().get());
        assertEquals("商品详情", ((TextView) page.findViewById(R.id.tvHtmlTitle)).getText().toString());
        DetailsJsMethod js = (DetailsJsMethod) shadowOf(webView(page)).getJavascriptInterface("AndroidMethod");
        assertEquals(Constant.INSTANCE.getUserLogin().getToken(), js.getAppToken());

        js.changePage("/h5/sub_pages/rank/rankUserDetail");
        waitUntil(() -> ((TextView) page.findViewById(R.id.tvHtmlTitle)).getText().toString().equals("人物详情"));
        js.appOpenUrl(WEB + "sub_pages/rank/rankVideoDetail?videoId=7");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WEB + "sub_pages/rank/rankVideoDetail?videoId=7", openedPage());
        js.appPay("goodsDetail");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("p_goodsDetail", started(UpgradeMemberActivity.class).getStringExtra("source"));
        js.appQuit();
        assertTrue(page.isFinishing());
    }

    /**
     * With user data cleared, the bridge's token is empty. appLogin sends a one-click login
     * request and then starts BindingWeiXinActivity.
     */
    @Test
    public void aLoggedOutPageGetsNoTokenAndItsLoginCallStartsTheLogin() {
        Constant.INSTANCE.clearUserData();
        CommonHtmlActivity page = openGoodsPage(openMain().get());
        DetailsJsMethod js = (DetailsJsMethod) shadowOf(webView(page)).getJavascriptInterface("AndroidMethod");
        assertEquals("", js.getAppToken());
        int before = backend().requests().size();
        js.appLogin();
        waitUntil(() -> {
            // Only requests after the mark count, so a one-click login from another test cannot
            // match.
            for (BackendStub.Request r : backend().requests().subList(before, backend().requests().size()))
                if (r.path.equals("/api/user/one_click_login")) return true;
            return false;
        });
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(BindingWeiXinActivity.class); // a new one-click account goes on to bind WeChat
    }

    @Test
    public void shareTheLiveRankingAsAnImageEarnsSharePoints() {
        TestLogin.login("13800091002");
        weChatInstalled();
        MainActivity main = openMain().get();
        main.findViewById(R.id.button_bar_streaming).performClick();
        waitUntil(() -> main.findViewById(R.id.iv_share_list_btn) != null);
        main.findViewById(R.id.iv_ranking_share).performClick(); // the tab's share: the ranking on show
        waitUntil(() -> main.findViewById(R.id.tv_share_wechat) != null);
        // By the time the share options show, exactly one ranking request with page size 50 has
        // been made for this user.
        assertEquals(1, requests("/api/tiktok/live/goods/rank", "50")); // the long page for the image

        waitUntil(() -> main.findViewById(R.id.ll_share_list_content).getVisibility() == android.view.View.VISIBLE); // avatars loaded
        ViewGroup image = main.findViewById(R.id.ll_share_list_scrollview);
        waitUntil(() -> {
            // Each pass advances the main looper by 20 ms until the image container has a height,
            // because the share image is taken from that laid-out view.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // a frame: the image is laid out
            return image.getHeight() > 0;
        });
        main.findViewById(R.id.tv_share_wechat).performClick();
        // Sharing the ranking reports success on /4 once, and the recorded share goes to WEIXIN.
        waitUntil(() -> requests("/api/points/share_success/4", null) == 1);
        waitUntil(() -> ShareAction.Companion.getLastShare() != null);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.Companion.getLastShare().getPlatform());
    }

    @Test
    public void aPageHandsOverAnImageToShareToMomentsAndToSave() {
        TestLogin.login("13800091003");
        weChatInstalled();
        CommonHtmlActivity page = openGoodsPage(openMain().get());
        DetailsJsMethod js = (DetailsJsMethod) shadowOf(webView(page)).getJavascriptInterface("AndroidMethod");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 bitmap compressed to PNG and then Base64-encoded gives the image string that the
        // bridge methods take.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);

        js.reShareImage(image);
        waitUntil(() -> page.findViewById(R.id.tv_share_wechat_moments) != null);
        page.findViewById(R.id.tv_share_wechat_moments).performClick();
        // Sharing the page's image to moments reports success on /3, and the recorded share goes
        // to WEIXIN_CIRCLE.
        waitUntil(() -> requests("/api/points/share_success/3", null) == 1);
        waitUntil(() -> ShareAction.Companion.getLastShare() != null && ShareAction.Companion.getLastShare().getPlatform() == SHARE_MEDIA.WEIXIN_CIRCLE);

        js.saveImage(image);
        // saveImage shows its toast before returning, so no wait is needed.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
