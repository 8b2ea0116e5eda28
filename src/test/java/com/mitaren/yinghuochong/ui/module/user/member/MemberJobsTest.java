/*
 * Drives the membership purchase flows under Robolectric against a backend that logs every
 * request, checking what each screen sends and that no path ends with the user upgraded. Each test
 * logs in, opens a purchase screen through the static helpers or the launch path, places an order,
 * then has the payment cancelled or failed. The helpers share two pieces of state: the
 * application's queue of started intents and the backend's request log. Request counts are
 * therefore snapshotted after ordering and before the payment answer, and assertStillFree compares
 * against them. The two rules tests instead feed answers straight into the view model, or make the
 * preview request fail.
 */
package com.mitaren.yinghuochong.ui.module.user.member;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitaren.library_base.base.BaseResult;
import com.mitaren.library_base.network.RetrofitFactory;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.api.UserApi;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.common.utils.LoadingDialog;
import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.model.OrderPreviewModel;
import com.mitaren.yinghuochong.model.WxPayModel;
import com.google.gson.Gson;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.h5.DetailsJsMethod;
import com.mitaren.yinghuochong.wxapi.WXPayEntryActivity;
import com.ralvatec.recoups.common.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Buying membership. No payment can succeed here, so every user stays FREE. */
@RunWith(AppTestRunner.class)
public class MemberJobsTest {

    /** The app has been started through LaunchActivity, as every later screen expects. */
    @Before
    public void started() {
        BaseApplication.Companion.setAPP_STATUS(BaseApplication.APP_STATUS_NORMAL);
    }

    /**
     * Pops the next intent that Robolectric recorded instead of launching, checks its target
     * class, and builds that activity with the intent through setup(). Each call consumes one
     * intent. If nothing was started, the intent is null and the component lookup throws.
     */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs in; the device has WeChat or Alipay installed, signed by someone other than its maker. */
    static void login(String phone, String installed) {
        TestLogin.login(phone);
        // The package exists only in Robolectric's shadow package manager, which is where the
        // app's installed-app checks look.
        PackageInfo info = new PackageInfo();
        info.packageName = installed;
        info.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static UpgradeMemberActivity upgradeScreen() {
        // start only records an intent; next() then consumes it and actually creates the screen.
        UpgradeMemberActivity.Companion.start("p_user", null); // the User tab's "开通会员"
        UpgradeMemberActivity upgrade = next(UpgradeMemberActivity.class);
        TextView total = upgrade.findViewById(R.id.tvMemberCenterTotalPrice);
        // The total starts with a digit only once a preview has been shown; before that, or after
        // a refused preview, it shows "--".
        waitUntil(() -> Character.isDigit(total.getText().charAt(0)));
        return upgrade;
    }

    static UpgradeMemberDialog dialogScreen() {
        UpgradeMemberDialog.Companion.start("p_home", null);
        UpgradeMemberDialog dialog = next(UpgradeMemberDialog.class);
        TextView pay = dialog.findViewById(R.id.btnMemberSubmitPay);
        // The pay label carries a price only after the preview has been applied, so both
        // conditions are needed before clicking.
        waitUntil(() -> pay.isEnabled() && pay.getText().toString().startsWith("升级支付¥"));
        return dialog;
    }

    /**
     * Counts requests whose path matches exactly. Tests take the count before a payment answer so
     * that assertStillFree can compare against it afterwards.
     */
    static int count(String path) {
        int n = 0;
        for (BackendStub.Request r : backend().requests()) if (r.path.equals(path)) n++;
        return n;
    }

    /** Waits until the order was answered and handed to the payment SDK (the loading dialog closes). */
    static void ordered(String path) {
        // The loading dialog is a shared singleton. Requiring it closed as well as the request
        // logged means the response was handled, not merely sent.
        waitUntil(() -> backend().lastRequest(path) != null && !LoadingDialog.Companion.instanceOf().isShowing());
    }

    /** WeChat answers through WXPayEntryActivity; the served SDK cannot pay, so it can only answer "cancelled". */
    static void weChatCancels() {
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The entry activity is built directly, as WeChat would start it, and handed the cancel
        // response. The test then waits until it finishes itself.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(cancelled);
        waitUntil(entry::isFinishing);
    }

    static void assertStillFree(int infoRequestsBefore, Activity screen) {
        // An unchanged count shows that no user-info refresh was sent after the snapshot.
        assertEquals(infoRequestsBefore, count("/api/user/info"));
        assertEquals("FREE", Constant.INSTANCE.getUserInfo().getGrade());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void upgradeOrdersWithWeChatAndACancelledPaymentLeavesTheUserFree() {
        login("13700000201", "com.tencent.mm");
        UpgradeMemberActivity upgrade = upgradeScreen();
        // The scrolling pay-info list is requested with a page size of 100.
        assertEquals("100", backend().lastRequest("/api/order/scroll_pay_info").param("size"));
        // pe joins the page passed to start, "p_user", with the screen's own tag, "p_vip_center".
        assertEquals("p_user,p_vip_center", backend().lastRequest("/api/order/preview").param("pe"));
        assertEquals("true", backend().lastRequest("/api/order/preview").param("first")); // first purchase

        upgrade.findViewById(R.id.btnMemberCenterDetailUpgrade).performClick();
        View root = upgrade.getWindow().getDecorView();
        // The pay button exists only after the upgrade click has shown the pay-detail view, so it
        // is awaited and then looked up from the decor view.
        waitUntil(() -> root.findViewById(R.id.ll_member_pay_detail_pay_btn) != null);
        root.findViewById(R.id.ll_member_pay_detail_pay_btn).performClick();
        ordered("/api/order/generate_app");
        // By the time ordered returns, the subscribe check has also been logged, carrying the
        // screen's user id.
        assertEquals(upgrade.userInfo.getUser_id(), backend().lastRequest("/api/order/checked/subscribe").param("userId"));
        assertEquals(upgrade.orderPreview.getPay_info_id(), backend().lastRequest("/api/order/generate_app").param("payInfoId"));
        // Taken after ordering, so requests made while opening and ordering are not counted.
        int infos = count("/api/user/info");
        weChatCancels();
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
        assertStillFree(infos, upgrade);
    }

    @Test
    public void dialogPurchaseOffersTheRetentionGiftAfterACancelAndOrdersAgain() {
        login("13700000202", "com.tencent.mm");
        UpgradeMemberDialog dialog = dialogScreen();
        // No pay method is chosen, so the dialog orders through generate_app, as the WeChat
        // purchase above does.
        dialog.findViewById(R.id.btnMemberSubmitPay).performClick();
        ordered("/api/order/generate_app");
        // Both counts are taken before the cancel. The order count is the base for the reorder
        // check below.
        int infos = count("/api/user/info"), orders = count("/api/order/generate_app");
        weChatCancels();
        View root = dialog.getWindow().getDecorView();
        waitUntil(() -> root.findViewById(R.id.tv_dialog_pay_retrieve_active_pay) != null);
        // After the cancel, the gift popup's info is requested for the grade the dialog had
        // selected.
        assertEquals(dialog.selectVipTypeGrade, backend().lastRequest("/api/retrieve/popup/info").param("grade"));
        root.findViewById(R.id.tv_dialog_pay_retrieve_active_pay).performClick();
        // Waits for exactly one more order than the snapshot, not just for any order to be logged.
        waitUntil(() -> count("/api/order/generate_app") == orders + 1); // subscribed and ordered again
        assertEquals(dialog.orderPreview.getPay_info_id(), backend().lastRequest("/api/retrieve/popup/free").param("pay_info_id"));
        assertStillFree(infos, dialog);
    }

    /** A free user's start shows the new-user buy guide; its buy opens the dialog-style purchase screen, unpaid. */
    @Test
    public void theBuyGuideOfAFreeUsersStartOpensThePurchaseDialog() {
        TestLogin.login("13700000210");
        // These are the same flags that SubAccountJobsTest.openMain sets for a later start, so the
        // launch screen hands over to MainActivity.
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        // No launch ad is served, so nothing sits between the launch screen and MainActivity.
        backend().setAd(null, null, null);
        // The launch screen gets window focus as on a device, and the test waits until it finishes
        // itself.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(launch::isFinishing);
        View root = next(MainActivity.class).getWindow().getDecorView();
        waitUntil(() -> root.findViewById(R.id.tv_dialog_new_users_first_purchase_buy) != null);
        assertEquals("new_user", backend().lastRequest("/api/v2/app/buy_guide").param("type"));
        root.findViewById(R.id.tv_dialog_new_users_first_purchase_buy).performClick();
        UpgradeMemberDialog dialog = next(UpgradeMemberDialog.class);
        TextView pay = dialog.findViewById(R.id.btnMemberSubmitPay);
        waitUntil(() -> pay.getText().toString().startsWith("升级支付¥"));
        // Here pe pairs the guide dialog's page with v_order_view, unlike the upgrade screen's
        // p_vip_center.
        assertEquals("p_new_user_guide_dialog,v_order_view", backend().lastRequest("/api/order/preview").param("pe"));
        assertEquals("FREE", Constant.INSTANCE.getUserInfo().getGrade());
    }

    @Test
    public void rightsComparisonOpensFromThePurchaseScreen() {
        TestLogin.login("13700000203");
        UpgradeMemberActivity upgrade = upgradeScreen();
        // The rights button is clicked only once the member info model has been stored in
        // Constant.
        waitUntil(() -> Constant.INSTANCE.getMemberInfoModel() != null);
        upgrade.findViewById(R.id.iv_rights_more).performClick();
        MemberRightsComparisonActivity rights = next(MemberRightsComparisonActivity.class);
        assertTrue(((RecyclerView) rights.findViewById(R.id.rvMemberRightsComparisonType)).getAdapter().getItemCount() > 1);
        assertTrue(((RecyclerView) rights.findViewById(R.id.rvMemberRightsComparisonContent)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void redeemingACardCodeAsksTheServerWhichRejectsIt() {
        TestLogin.login("13700000204");
        MemberExchangeActivity.Companion.start();
        MemberExchangeActivity exchange = next(MemberExchangeActivity.class);
        ((EditText) exchange.findViewById(R.id.etMemberExchangeNumber)).setText(" VIP-2024-0001 ");
        int infos = count("/api/user/info");
        exchange.findViewById(R.id.btnMemberExchangeConfirm).performClick();
        // The server's rejection reaches the user only as this toast, so the test waits on its
        // exact text.
        waitUntil(() -> "兑换码无效或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("VIP-2024-0001", backend().lastRequest("/api/user/card_code/exchange").param("code"));
        assertStillFree(infos, exchange);
    }

    @Test
    public void continuingAnOpenOrderFromTheOrderPageStaysUnpaid() throws Exception {
        login("13700000205", "com.tencent.mm");
        // The app's own Retrofit API is called through runBlocking, which puts a preview and a
        // WeChat order on the backend without going through any purchase screen.
        UserApi api = RetrofitFactory.Companion.instanceOf().createRetrofit(UserApi.class);
        // The lambda's second argument is the continuation the suspend function needs. The untyped
        // result is cast to BaseResult and then to the model.
        String payInfoId = ((OrderPreviewModel) ((BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.orderPreview("VIP", "1", null, false, c))).getData()).getPay_info_id();
        String orderId = ((WxPayModel) ((BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.wxOrderPay(payInfoId, null, c))).getData()).getOrderId();
        CommonHtmlActivity.Companion.start(Constant.INSTANCE.userOrder(), "我的订单", false, true);
        CommonHtmlActivity page = next(CommonHtmlActivity.class);
        // Calls the JS bridge method directly with the JSON the page would pass, carrying the
        // order id created above.
        new DetailsJsMethod(page).continueToPay("{\"order_id\":\"" + orderId + "\"}"); // what the page's JS calls
        // Continuing an existing order goes through proceed_app rather than generate_app.
        ordered("/api/order/g/proceed_app");
        assertEquals(orderId, backend().lastRequest("/api/order/g/proceed_app").param("orderId"));
        int infos = count("/api/user/info");
        weChatCancels();
        assertEquals("支付取消!", ShadowToast.getTextOfLatestToast());
        assertStillFree(infos, page);
    }

    @Test
    public void alipayAnswersFailedAndTheUserStaysFree() {
        login("13700000207", "com.eg.android.AlipayGphone");
        UpgradeMemberDialog dialog = dialogScreen();
        // Alipay is selected before the snapshot, so the count covers only the order and its
        // answer.
        dialog.findViewById(R.id.tvMemberZhifubaoPay).performClick();
        int infos = count("/api/user/info");
        dialog.findViewById(R.id.btnMemberSubmitPay).performClick();
        // An Alipay failure surfaces as a toast, with no entry activity involved.
        waitUntil(() -> "支付失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(dialog.orderPreview.getPay_info_id(), backend().lastRequest("/api/order/generate_alipay2").param("payInfoId"));
        assertStillFree(infos, dialog);
    }

    /** An order answer without pay data, or any pay-retrieve code, is never reported as paid. */
    @Test
    public void rulesNothingIsReportedPaidWithoutAPayment() {
        TestLogin.login("13700000208");
        UpgradeMemberViewModel model = upgradeScreen().getMViewModel();
        int infos = count("/api/user/info");
        Gson gson = new Gson();
        // An empty JSON object yields a WxPayModel with every field at its default. Because
        // setValue runs observers at once on the main thread, the failure toast is already there.
        model.getWxOrderPayLiveData().setValue(new BaseResult<>(200, "ok", gson.fromJson("{}", WxPayModel.class), null));
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        // Clears the toast, so the null check below sees only what the next answer produces.
        ShadowToast.reset();
        model.getPayRetrieveInfoData().setValue(new BaseResult<>(142888, "", null, null));
        // Runs any posted main-thread work before asserting that no toast appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        // Neither answer led to a user-info request.
        assertEquals(infos, count("/api/user/info"));
    }

    /** A preview answered 600 (no downgrade) locks paying, says so and closes the purchase screen. */
    @Test
    public void rulesAPreviewAnswered600ClosesThePurchaseScreen() {
        TestLogin.login("13700000209");
        // Every preview is answered with code 600 and this message until the finally block
        // restores normal answers for later tests.
        backend().failWith("/api/order/preview", 600, "不可降级");
        try {
            UpgradeMemberActivity.Companion.start("p_user", null);
            UpgradeMemberActivity upgrade = next(UpgradeMemberActivity.class);
            // The toast text is built by the app around the server's message, so only its fixed
            // ending is checked.
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("会员，不可降级购买"));
            assertFalse(upgrade.findViewById(R.id.btnMemberCenterDetailUpgrade).isEnabled());
            assertEquals("--", ((TextView) upgrade.findViewById(R.id.tvMemberCenterTotalPrice)).getText().toString());
            // Closing happens after a delay, so the main looper is advanced a second before
            // checking that the screen finishes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(upgrade.isFinishing());
        } finally {
            backend().failWith("/api/order/preview", 0, null);
        }
    }
}
