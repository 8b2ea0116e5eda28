/*
 * Runs account changes for a logged-in user from SettingActivity under Robolectric. It reuses
 * LoginJobsTest's helpers for clicking, typing, the slider check, SMS codes and WeChat answers.
 * settings logs the given phone in with TestLogin and builds Settings directly. Each test then
 * follows the screens with opens and checks the result in the backend's stored account, the
 * request log, or Constant's login state.
 */
package com.mitaren.yinghuochong.ui.module.user.login;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.account;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.click;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.opens;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.passSlider;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.sms;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.started;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.type;
import static com.mitaren.yinghuochong.ui.module.user.login.LoginJobsTest.weChatGrants;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.common.device.encrypt.Sha1Util;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.user.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user changes password, phone and WeChat, and logs out, from Settings. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        // WeChat must look installed for the WeChat change flow. The listener reset done there
        // also keeps a leftover listener from another test out of weChatGrants' wait.
        new LoginJobsTest().weChatIsInstalled();
    }

    @After
    public void quiet() {
        // Waits until the request log stops growing, so no request from this test runs into the
        // next one.
        new LoginJobsTest().quiet();
    }

    static SettingActivity settings(String phone) {
        // Logs in before the screen is built, so Settings reads the logged-in profile.
        TestLogin.login(phone);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void changePassword() {
        SettingActivity settings = settings("13900000107");
        click(settings, R.id.flSettingChangePassword);
        ChangePasswordActivity change = opens(ChangePasswordActivity.class);
        type(change, R.id.etChangeOldPassword, TestLogin.PASSWORD);
        type(change, R.id.etChangeNewPassword1, "Abc12345");
        type(change, R.id.etChangeNewPassword2, "Abc12345");
        click(change, R.id.btnChangePasswordSubmit);
        waitUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored account holds the password after Sha1Util's hash, so the new password must
        // appear there in hashed form.
        assertTrue(account("13900000107").contains(Sha1Util.INSTANCE.encryptToSHA("Abc12345")));
    }

    @Test
    public void changeTheBoundPhone() {
        String old = "13900000108", now = "13900000118";
        SettingActivity settings = settings(old);
        click(settings, R.id.flSettingChangePhone);
        // Changing the phone starts with the slider check, before the old phone's code is sent.
        passSlider(settings);
        ChangeOldPhoneCodeActivity oldCode = opens(ChangeOldPhoneCodeActivity.class);
        type(oldCode, R.id.pcChangeVerificationCodeInput, sms(old));
        click(oldCode, R.id.btChangeVerificationCode);
        NewPhoneActivity newPhone = opens(NewPhoneActivity.class);
        type(newPhone, R.id.etNewPhone, now);
        // On this screen btNewPhoneBack submits the new number, which opens a second slider check.
        click(newPhone, R.id.btNewPhoneBack);
        passSlider(newPhone);
        ChangeNewPhoneCodeActivity newCode = opens(ChangeNewPhoneCodeActivity.class);
        type(newCode, R.id.pcChangeVerificationCodeInput, sms(now));
        click(newCode, R.id.btChangeVerificationCode);
        started(MainActivity.class);
        // The logged-in user info must now carry the new phone.
        assertEquals(now, Constant.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void changeWeChatUnbindsTheOldAndBindsTheNew() {
        String phone = "13900000109";
        SettingActivity settings = settings(phone);
        // An old WeChat is bound after login, so the change flow has one to replace.
        backend().bindWeChat(phone, "wx_old109");
        click(settings, R.id.flSettingChangeWechat);
        passSlider(settings);
        ChangeWechatCodeActivity code = opens(ChangeWechatCodeActivity.class);
        type(code, R.id.pcChangeVerificationCodeInput, sms(phone));
        click(code, R.id.btChangeVerificationCode);
        weChatGrants("b9");
        started(MainActivity.class);
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        // Granting with code b9 is expected to leave wx_b9 stored in place of wx_old109.
        assertTrue(account(phone).contains("\"wx\":\"wx_b9\""));
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndHere() {
        SettingActivity settings = settings("13900000110");
        // The token is read before logout, because the login state is cleared afterwards. The
        // server's logout request must carry this same token.
        String token = Constant.INSTANCE.getUserLogin().getToken();
        click(settings, R.id.btnLogout);
        click(settings, R.id.tv_logout_confirm);
        waitUntil(settings::isFinishing);
        assertEquals(token, backend().lastRequest("/api/user/login_out").token);
        assertFalse(Constant.INSTANCE.isLogin());
    }
}
