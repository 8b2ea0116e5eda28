/*
 * Drives the User tab of MainActivity, and the screens it opens, under Robolectric, and checks
 * each one against the test backend's answers. userTab clicks the tab button and waits for the
 * profile name view, and every test that follows starts from it. list finds a message page by its
 * fragment's index argument, and rows counts that page's adapter data. The first test checks the
 * logged-out gate and then logs in; the other tests log in with TestLogin before they launch.
 * After each test, backendBack calls settle() and then puts back two backend settings: the
 * new-version answer and the failWith setting for the real-time rank path.
 */
package com.mitaren.yinghuochong.ui.module.user;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.account;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.launch;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.settle;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.started;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.startedIntent;
import static com.mitaren.yinghuochong.ui.module.home.signin.SignInJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitaren.library_base.util.AppUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.user.login.BindingWeiXinActivity;
import com.mitaren.yinghuochong.ui.module.user.login.ChangePasswordActivity;
import com.mitaren.yinghuochong.ui.module.user.member.UpgradeMemberActivity;
import com.mitaren.yinghuochong.ui.module.user.message.MessageListActivity;
import com.mitaren.yinghuochong.ui.module.user.message.MessageListFragment;
import com.mitaren.yinghuochong.ui.module.user.setting.AboutUsActivity;
import com.mitaren.yinghuochong.ui.module.user.setting.SettingActivity;
import com.mob.secverify.SecVerify;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;


/** The User tab, messages, settings and about, and the update check. */
@RunWith(AppTestRunner.class)
public class UserJobsTest {

    @After
    public void backendBack() {
        // settle() runs before the backend settings are reset, so anything it lets finish still
        // runs against the settings this test used.
        settle();
        backend().failWith("/api/tiktok/live/real_time_rank", 0, null);
        // A null version means there is no newer version. The no-dialog half of
        // updateCheckShowsANewerVersionOnly depends on this value being in place.
        backend().setNewVersion(null);
    }

    /**
     * Launches a fresh MainActivity through launch(), so it picks up the current login state, and
     * switches it to the User tab.
     */
    static MainActivity userTab() {
        return userTab(launch());
    }

    /**
     * Takes a controller that the caller keeps, so the caller can drive the lifecycle later; the
     * messages test pauses and resumes it. The wait for tv_user_name matters because callers read
     * the tab's views right after this returns.
     */
    static MainActivity userTab(ActivityController<MainActivity> c) {
        MainActivity main = c.get();
        main.findViewById(R.id.button_bar_user).performClick();
        waitUntil(() -> main.findViewById(R.id.tv_user_name) != null);
        return main;
    }

    @Test
    public void userTabShowsProfileAndGatesItsEntries() {
        MainActivity out = userTab();
        // When logged out, the name shows the login prompt and the member label is hidden.
        assertEquals("登录获取更多体验", text(out, R.id.tv_user_name));
        assertEquals(View.GONE, out.findViewById(R.id.tv_user_member_label).getVisibility());
        // The carrier number is saved so it can be put back at the end. The gate may start
        // one-click login with whatever number SecVerify reports, so the number is set to the same
        // user who logs in below.
        String sim = SecVerify.INSTANCE.getPhoneNumber();
        SecVerify.INSTANCE.setPhoneNumber("13800131001"); // the gate's one-click login may land late: as the same user
        out.findViewById(R.id.rl_user_setting).performClick(); // login gate: no settings
        ShadowLooper.idleMainLooper();
        // Drains every activity started so far, and none may be SettingActivity. This proves the
        // logged-out click never reached Settings, even if the gate opened other screens.
        for (android.content.Intent i; (i = shadowOf(out.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(i.getComponent().getClassName().equals(SettingActivity.class.getName()));

        TestLogin.login("13800131001");
        // MainActivity is launched again after login, so the tab loads the logged-in profile.
        MainActivity main = userTab();
        // The expected name is 用户 followed by the phone's last four digits; 13800131001 gives
        // 用户1001. The name and the first-charge discount both come from the backend, so both are
        // awaited before the member button is read.
        waitUntil(() -> text(main, R.id.tv_user_name).equals("用户1001") && text(main, R.id.tv_user_first_discount).startsWith("首充"));
        assertEquals("开通会员", text(main, R.id.ivbtn_member_upgrade));
        main.findViewById(R.id.rl_user_setting).performClick();
        startedIntent(SettingActivity.class);
        main.findViewById(R.id.ivbtn_member_upgrade).performClick();
        startedIntent(UpgradeMemberActivity.class);
        main.findViewById(R.id.tv_my_order).performClick();
        // My orders opens the web page, and its url extra must be Constant's order address.
        assertEquals(Constant.INSTANCE.userOrder(), startedIntent(CommonHtmlActivity.class).getStringExtra("url"));
        // Puts back the carrier number saved at the start of the test.
        SecVerify.INSTANCE.setPhoneNumber(sim);
    }

    /**
     * Finds the MessageListFragment whose index argument matches. Index 0 and index 1 are the two
     * pages of MessageListActivity used below. Fails with an AssertionError naming the index when
     * no fragment matches.
     */
    static RecyclerView list(FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MessageListFragment && f.getArguments().getInt("index") == index)
                return f.getView().findViewById(R.id.rv_increase_fans_recyclerView);
        throw new AssertionError("no message list " + index);
    }

    /**
     * Counts the adapter's data, which includes rows that are not laid out; counting RecyclerView
     * children would give only the visible rows.
     */
    static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void messagesPageMarkReadAndClearTheDot() {
        String phone = "13800131002";
        TestLogin.login(phone);
        // The badge below expects 25 while this loop adds 23 messages, so the test depends on two
        // messages the backend already holds for this phone.
        for (int i = 0; i < 23; i++) backend().addMessage(phone, "消息" + i, "内容" + i);
        ActivityController<MainActivity> c = launch();
        MainActivity main = userTab(c);
        waitUntil(() -> text(main, R.id.tv_user_message_num).equals("25"));
        assertTrue(main.findViewById(R.id.rl_user_message_num).isShown());

        main.findViewById(R.id.ll_user_message).performClick();
        FragmentActivity messages = started(MessageListActivity.class).get();
        // The first load puts 20 rows on page 0 and 2 rows on page 1.
        waitUntil(() -> rows(list(messages, 0)) == 20 && rows(list(messages, 1)) == 2);
        // Pulls the title out of the first item's toString. The pattern keeps what follows title=
        // up to the next comma or parenthesis, so "...(title=消息22, content=内容22)" gives 消息22.
        // Messages were added as 0 to 22, so the newest comes first.
        assertEquals("消息22", ((BaseQuickAdapter<?, ?>) list(messages, 0).getAdapter()).getData().get(0).toString().replaceAll(".*title=([^,)]*).*", "$1"));
        ((SmartRefreshLayout) ((View) list(messages, 0).getParent()).findViewById(R.id.srl_increase_fans_refresh)).autoLoadMore();
        // Loading more brings page 0 from 20 rows to 25.
        waitUntil(() -> rows(list(messages, 0)) == 25);
        // The POST to /api/user/msg is what the badge check below depends on, so the test waits
        // until it has been sent.
        waitUntil(() -> backend().requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/user/msg")));

        c.pause().resume(); // back on the User tab
        // On resume the tab refreshes, and the dot is hidden once the messages have been read.
        waitUntil(() -> main.findViewById(R.id.rl_user_message_num).getVisibility() == View.GONE);
    }

    @Test
    public void settingsShowTheProfileAndOpenAccountEntriesAndAbout() {
        String phone = "13800131003";
        TestLogin.login(phone);
        MainActivity main = userTab();
        main.findViewById(R.id.rl_user_setting).performClick();
        Activity setting = started(SettingActivity.class).get();
        // Settings shows the same 用户 plus last-four-digits name as the User tab.
        assertEquals("用户1003", text(setting, R.id.ivSettingUserName));
        setting.findViewById(R.id.flSettingChangePassword).performClick();
        startedIntent(ChangePasswordActivity.class);
        setting.findViewById(R.id.flSettingChangeWechat).performClick(); // WeChat not bound yet
        startedIntent(BindingWeiXinActivity.class);
        // Counts the decor view's children before the click. The slider check appears as an extra
        // child of the decor view, so a larger count proves it opened.
        int before = ((android.view.ViewGroup) setting.getWindow().getDecorView()).getChildCount();
        setting.findViewById(R.id.flSettingChangePhone).performClick(); // changing the phone starts with the slider check
        waitUntil(() -> ((android.view.ViewGroup) setting.getWindow().getDecorView()).getChildCount() > before);

        setting.findViewById(R.id.flSettingAboutUs).performClick();
        Activity about = started(AboutUsActivity.class).get();
        // The version text is V followed by the app's version name.
        assertEquals("V" + AppUtils.INSTANCE.getAppVersionName(), text(about, R.id.ivVersion));
        about.findViewById(R.id.tvAboutUsUserAgreement).performClick();
        assertEquals(Constant.INSTANCE.userAgreement(), startedIntent(CommonHtmlActivity.class).getStringExtra("url"));
        about.findViewById(R.id.tvAboutUsPrivacyPolicy).performClick();
        assertEquals(Constant.INSTANCE.secretAgreement(), startedIntent(CommonHtmlActivity.class).getStringExtra("url"));

        // Logout asks for confirmation first. Only the confirm button ends the session and
        // finishes Settings.
        setting.findViewById(R.id.btnLogout).performClick();
        waitUntil(() -> setting.findViewById(R.id.tv_logout_confirm) != null);
        setting.findViewById(R.id.tv_logout_confirm).performClick();
        waitUntil(setting::isFinishing);
        assertFalse(Constant.INSTANCE.isLogin());
        // The server must get the logout as a GET request.
        assertEquals("GET", backend().lastRequest("/api/user/login_out").method);
    }

    @Test
    public void updateCheckShowsANewerVersionOnly() {
        // The backend reports 99.0.0 as the newest version, which must show up in the dialog
        // title.
        backend().setNewVersion("99.0.0");
        Activity about = org.robolectric.Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.llAboutUsCheckUpdate).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shown.isShowing());
        assertTrue(shadowOf(shown).getTitle().toString().contains("99.0.0"));
        // The dialog is dismissed so that the second half can tell whether a new one appears.
        shown.dismiss();

        // With no newer version and an empty request log, the only sign that the second check has
        // run is its version request.
        backend().setNewVersion(null);
        backend().clearRequests();
        Activity again = org.robolectric.Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        again.findViewById(R.id.llAboutUsCheckUpdate).performClick();
        waitUntil(() -> backend().lastRequest("/api/v2/app/version_upgrade") != null);
        // One more second on the main looper gives a late dialog time to appear. The latest dialog
        // must still be the dismissed one, which proves no new dialog was shown.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == shown && !shown.isShowing());
    }
}
