/*
 * Runs each login path of the app under Robolectric against the test backend: one-click carrier
 * login, SMS code, password, WeChat, password reset, and WeChat callbacks reaching their
 * listeners. The static helpers are shared with AccountJobsTest. started and opens pick up and
 * build the next screen, and click and type act on views. passSlider and sms get past the slider
 * check and the SMS code. weChatAnswers and weChatGrants play WeChat's side by delivering a
 * response to WXEntryActivity. weChatIsInstalled runs before each test and quiet after it.
 */
package com.mitaren.yinghuochong.ui.module.user.login;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mitaren.library_base.ViewClickDelay;
import com.mitaren.library_sdk.UMShare;
import com.mitaren.library_sdk.UmLogin;
import com.mitaren.stub.BackendStub;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util;
import com.mitaren.yinghuochong.common.dialog.CenterDialogVerification;
import com.mitaren.yinghuochong.common.utils.LoadingDialog;
import com.mitaren.yinghuochong.common.onekey.OneKeyLoginUtils;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.wxapi.WXEntryActivity;
import com.mob.MobSDK;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.ralvatec.recoups.common.base.BaseApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Logging in, and the WeChat callbacks that drive its WeChat steps. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    @Before
    public void weChatIsInstalled() {
        // Registers a package under WeChat's package name, with a signature, so the WeChat SDK
        // finds it installed.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        BaseApplication.Companion.setAPP_STATUS(BaseApplication.APP_STATUS_NORMAL);
        // Clears any listener left by an earlier test, so weChatGrants waits for this test's own
        // login request.
        UmLogin.INSTANCE.setMOnCompleteListener(null);
    }

    /** Lets requests still under way finish inside the test (the device settings reset after it). */
    @After
    public void quiet() {
        // Each poll records the request count, sleeps 300 ms, idles the main looper, and passes
        // only if no new request arrived. The wait therefore ends after a quiet 300 ms window.
        waitUntil(() -> {
            int n = backend().requests().size();
            try { Thread.sleep(300); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
            return n == backend().requests().size();
        });
    }

    /** The newest started activity of this class (others started meanwhile are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        // A one-slot array lets the lambda hand the match back to the method.
        Intent[] hit = new Intent[1];
        waitUntil(() -> {
            // Every poll drains all pending intents and keeps the last match, so the newest start
            // wins. Intents without a component are skipped. Drained intents that do not match are
            // gone for later calls.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) hit[0] = i;
            return hit[0] != null;
        });
        return hit[0];
    }

    static <T extends Activity> T opens(Class<T> cls) {
        // Builds and sets up the activity from the exact intent that was started, so its extras,
        // such as page, reach it.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    static void click(Activity a, int id) {
        ViewClickDelay.INSTANCE.setHash(0);
        a.findViewById(id).performClick();
        // Idles the main looper after the click, so the work the click posted has run before the
        // caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field (or the code-box widget's field) with this id. */
    static void type(Activity a, int id, String text) {
        // find returns the view itself if it is an EditText; otherwise it returns the first
        // EditText below it, as inside a code-box widget.
        find(a.findViewById(id), EditText.class).setText(text);
    }

    /**
     * Ticks the terms checkbox; the code-login test shows that a submit without it is refused.
     */
    static void agree(Activity a) {
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
    }

    static <T> T find(View v, Class<T> cls) {
        // Searches depth-first with children in index order. Returns null when nothing matches,
        // including when v is a plain View of another class.
        if (cls.isInstance(v)) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) return t;
        }
        return null;
    }

    /** Plays the slider check page: its bridge reports a passed check. */
    static void passSlider(Activity a) {
        // Waits for the slider dialog to be in the window's view tree. Then calls its bridge's
        // callback directly with the answer JSON, as the check page would.
        waitUntil(() -> find(a.getWindow().getDecorView(), CenterDialogVerification.class) != null);
        find(a.getWindow().getDecorView(), CenterDialogVerification.class).new Verification()
                .verificationCallback("{\"appid\":\"app\",\"randstr\":\"rs\",\"ret\":0,\"ticket\":\"tk\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String sms(String phone) {
        // The backend records a code only after the app has asked for one, so this waits for it.
        waitUntil(() -> backend().lastSmsCode(phone) != null);
        return backend().lastSmsCode(phone);
    }

    /** Plays WeChat: it answers the app's request by starting the app's callback activity. */
    static WXEntryActivity weChatAnswers(BaseResp resp) {
        // Fills the arguments WeChat's SDK sends to an app. The target is this app's
        // WXEntryActivity, and the bundle holds the response plus the token that marks it as a
        // message.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        resp.toBundle(args.bundle = new Bundle());
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The context reports WeChat's package name, so the message looks as if WeChat sent it.
        // send must report success before the started callback activity is built.
        assertTrue(MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override public String getPackageName() { return "com.tencent.mm"; }
        }, args));
        return opens(WXEntryActivity.class);
    }

    /** The user grants the app's WeChat login request: WeChat hands back an auth code. */
    static void weChatGrants(String code) {
        // The listener is set only once the app asks WeChat for a login, so an answer sent earlier
        // would reach no one.
        waitUntil(() -> UmLogin.INSTANCE.getMOnCompleteListener() != null);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = code;
        weChatAnswers(auth);
        // Cleared so that a later grant in the same test waits for a new login request.
        UmLogin.INSTANCE.setMOnCompleteListener(null);
    }

    /** The stand-in's stored account, as text (its JSON type lives outside the sandbox). */
    static String account(String phone) {
        try {
            // String.valueOf turns a null result into the text null, so a missing account makes
            // contains checks fail instead of throw.
            return String.valueOf(BackendStub.class.getMethod("account", String.class).invoke(backend(), phone));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void oneTapLoginOpensWeChatBindingForAnUnboundAccount() {
        SecVerify.INSTANCE.setPhoneNumber("13900000101");
        // as MainActivity does at start: submit the privacy grant, pre-verify the carrier number
        MobSDK.INSTANCE.submitPolicyGrantResult(true, null);
        SecVerify.INSTANCE.preVerify(new PreVerifyCallback() {
            @Override public void onComplete(Void data) { Constant.INSTANCE.setIsPreVerify(true); }
            @Override public void onFailure(VerifyException e) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        new OneKeyLoginUtils(1).oneKeyLogin(); // what Constant.login1() starts, e.g. from the live tab
        BindingWeiXinActivity bind = opens(BindingWeiXinActivity.class);
        assertEquals("CMCC", backend().lastRequest("/api/user/one_click_login").param("operator"));
        // The bind-state check must carry the token that the one-click login just stored.
        assertEquals(Constant.INSTANCE.getUserLogin().getToken(), backend().lastRequest("/api/user/check_bind_state").token);
        // The page value 1 given to OneKeyLoginUtils must reach the binding screen.
        assertEquals(1, bind.getIntent().getIntExtra("page", -1));
    }

    @Test
    public void codeLoginNeedsTheAgreementThenLogsInWithTheSentCode() {
        String phone = "13900000102";
        backend().bindWeChat(phone, "wx_b2");
        // one-key login's fallback: CodeLoginActivity.start(page)
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class, new Intent().putExtra("page", 1)).setup().get();
        type(login, R.id.etVerificationCodePhone, phone);
        click(login, R.id.etVerificationGetCode);
        passSlider(login);
        type(login, R.id.etVerificationCode, sms(phone));
        click(login, R.id.btnVerificationCodeSubmit);
        // Without the agreement, submit only shows a toast, and no fast_login request for this
        // phone may appear in the log.
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().requests().stream().noneMatch(r -> r.path.equals("/api/user/fast_login") && r.param("phone").equals(phone)));

        agree(login);
        click(login, R.id.btnVerificationCodeSubmit);
        // The page extra passed to CodeLoginActivity must carry through to MainActivity.
        assertEquals(1, started(MainActivity.class).getIntExtra("page", -1));
        assertEquals(phone, Constant.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void passwordLoginShowsTheServersErrorThenLogsIn() {
        String phone = "13900000103";
        backend().setPassword(phone, "pass1234");
        backend().bindWeChat(phone, "wx_b3");
        click(Robolectric.buildActivity(CodeLoginActivity.class).setup().get(), R.id.tvPhoneLogin);
        PhoneLoginActivity login = opens(PhoneLoginActivity.class);
        agree(login);
        type(login, R.id.etPhoneLoginPhone, phone);
        type(login, R.id.etPhoneLoginPassword, "wrong123");
        click(login, R.id.btnPhoneLogin);
        // The server's error text must reach the user as a toast before the correct password is
        // tried.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.etPhoneLoginPassword, "pass1234");
        click(login, R.id.btnPhoneLogin);
        started(MainActivity.class);
        assertEquals(phone, Constant.INSTANCE.getUserInfo().getPhone());
        // The login request must carry the password after Sha1Util's hash, not as typed.
        assertEquals(Sha1Util.INSTANCE.encryptToSHA("pass1234"), backend().lastRequest("/api/user/login").param("password"));
    }

    @Test
    public void weChatLoginOfANewWeChatUserBindsAPhoneFirst() {
        String phone = "13900000104";
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        agree(login);
        click(login, R.id.ivWechatLogin);
        weChatGrants("b4");
        // A WeChat grant with no known account leads to phone binding. After that, the stored
        // account must hold wx_b4.
        BindingPhoneActivity bind = opens(BindingPhoneActivity.class);
        type(bind, R.id.etBindingPhonePhone, phone);
        click(bind, R.id.etBindingPhoneGetCode);
        passSlider(bind);
        type(bind, R.id.etBindingPhoneCode, sms(phone));
        click(bind, R.id.btnBindingPhoneNext);
        started(MainActivity.class);
        assertEquals(phone, Constant.INSTANCE.getUserInfo().getPhone());
        assertTrue(account(phone).contains("\"wx\":\"wx_b4\""));
    }

    @Test
    public void anUnboundAccountBindsWeChatAfterLogin() {
        String phone = "13900000105";
        backend().setPassword(phone, "pass1234");
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        agree(login);
        type(login, R.id.etPhoneLoginPhone, phone);
        type(login, R.id.etPhoneLoginPassword, "pass1234");
        click(login, R.id.btnPhoneLogin);
        // An account with no WeChat goes to BindingWeiXin after login. Its next button starts the
        // WeChat request that b5 grants.
        click(opens(BindingWeiXinActivity.class), R.id.llBindingWeiXinNext);
        weChatGrants("b5");
        started(MainActivity.class);
        assertTrue(Constant.INSTANCE.isLogin());
        assertTrue(account(phone).contains("\"wx\":\"wx_b5\""));
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13900000106";
        backend().setPassword(phone, "old12345");
        backend().bindWeChat(phone, "wx_b6");
        click(Robolectric.buildActivity(PhoneLoginActivity.class).setup().get(), R.id.tvForgetThePassword);
        ResetPasswordsActivity reset = opens(ResetPasswordsActivity.class);
        type(reset, R.id.etResetPasswordPhone, phone);
        click(reset, R.id.etResetPasswordGetCode);
        passSlider(reset);
        type(reset, R.id.etResetPasswordCode, sms(phone));
        type(reset, R.id.etResetPasswordPassword1, "New12345");
        type(reset, R.id.etResetPasswordPassword2, "New12345");
        click(reset, R.id.btnResetPasswordComplete);
        started(MainActivity.class);
        assertEquals(phone, Constant.INSTANCE.getUserInfo().getPhone());
        // The reset ends with a login that sends the new password hashed.
        assertEquals(Sha1Util.INSTANCE.encryptToSHA("New12345"), backend().lastRequest("/api/user/login").param("password"));
    }

    @Test
    public void theForgottenPasswordCodeScreensCheckTheCodeThenOpenTheReset() {
        String phone = "13900000116";
        backend().setPassword(phone, "old12345");
        ForgetPasswordPhoneActivity ask = Robolectric.buildActivity(ForgetPasswordPhoneActivity.class).setup().get();
        type(ask, R.id.etForgetPasswordPhone, phone);
        click(ask, R.id.btForgetPasswordPhoneNext);
        passSlider(ask);
        ForgetPasswordPhoneCodeActivity code = opens(ForgetPasswordPhoneCodeActivity.class);
        type(code, R.id.pcForgetPasswordPhoneCodeInput, sms(phone));
        click(code, R.id.btForgetPasswordPhoneCode);
        started(ResetPasswordsActivity.class);
        // The code check must be made for this phone, and the loading dialog must be gone by the
        // time the reset screen starts.
        assertEquals(phone, backend().lastRequest("/api/user/verifyCode").param("phone"));
        assertFalse(LoadingDialog.Companion.getInstance().isShowing());
    }

    @Test
    public void weChatCallbacksReachTheirListenersAndTheScreenCloses() {
        List<Object> got = new ArrayList<>();
        // The share listener is a Kotlin function, so it returns Unit.
        UMShare.INSTANCE.setMOnShareListener(r -> { got.add(r); return kotlin.Unit.INSTANCE; });
        UmLogin.INSTANCE.setMOnCompleteListener(data -> got.add(data.get("code")));
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "q6";
        // Each callback screen must finish once it has passed its response on.
        assertTrue(weChatAnswers(auth).isFinishing());
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(weChatAnswers(share).isFinishing());
        share.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(share);
        // Auth code q6 must reach the login listener. The share listener must get -1 for the
        // cancelled share and 0 for the successful one.
        assertEquals(List.of("q6", -1, 0), got);
    }
}
