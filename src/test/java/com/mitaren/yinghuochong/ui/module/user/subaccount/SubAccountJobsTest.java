/*
 * Runs sub-account management end to end under Robolectric. A parent opens the management screen
 * from the User tab, invites a child by phone, cancels, re-invites, and unbinds once the child has
 * accepted over plain HTTP; a second test accepts a pending invitation inside MainActivity. The
 * helpers share Robolectric's started-intent queue and lay each window out at a fixed size so that
 * list rows exist. They also reset the click-repeat guard before every click. A second user's
 * token is captured before the next login replaces the session.
 */
package com.mitaren.yinghuochong.ui.module.user.subaccount;

import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitaren.library_base.ViewClickDelay;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.library_base.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;

/** Sub-account management from the User tab, and answering an invitation in MainActivity. */
@RunWith(AppTestRunner.class)
public class SubAccountJobsTest {
    /**
     * Unlike MemberJobsTest.next, intents for other classes are skipped until the expected one is
     * found. The controller is returned so callers can drive the lifecycle later.
     */
    static <T extends Activity> ActivityController<T> next(Class<T> expected) {
        Intent intent;
        do intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName()));
        assertTrue("not started: " + expected, intent != null);
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** A later start: the launch screen hands over to MainActivity. */
    public static ActivityController<MainActivity> openMain() {
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        // Launch is driven with window focus, and the test waits for anything to be started. next
        // then skips any intents that don't target MainActivity.
        Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(MainActivity.class);
    }

    /** Clicks as a user does after the click-repeat guard's interval; lays the screen out first. */
    public static void click(View v) {
        // Resetting the last click time to 0 makes the guard treat every click here as the first.
        ViewClickDelay.INSTANCE.setLastClickTime(0);
        layout((Activity) v.getContext());
        v.performClick();
    }

    public static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // Robolectric lays nothing out on its own, so the window is measured and placed at exactly
        // 1080×1920. Without this the RecyclerView would create no child views.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lays out again on every poll, because adapter changes only become child views after a layout
     * pass. Only the first row is checked; each flow here has a single sub-account.
     */
    static View row(Activity a, String state) {
        waitUntil(() -> {
            layout(a);
            RecyclerView rv = a.findViewById(R.id.rvSubAccountManagementRecyclerView);
            return rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.tvSubAccountState).equals(state);
        });
        return ((RecyclerView) a.findViewById(R.id.rvSubAccountManagementRecyclerView)).getChildAt(0);
    }

    static void confirm(Activity a) {
        waitUntil(() -> a.findViewById(R.id.tv_common_dialog_confirm) != null);
        click(a.findViewById(R.id.tv_common_dialog_confirm));
    }

    /**
     * Calls the backend directly with another user's token, acting as that user without touching
     * the app's session. Reading the body completes the request.
     */
    static void get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppTestRunner.backend().baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", token);
        c.getInputStream().readAllBytes();
    }

    @Test
    public void createsCancelsReinvitesAndUnbindsASubAccount() throws Exception {
        TestLogin.login("13914000002");
        // The child's token is kept before the parent's login overwrites the session.
        String child = Constant.INSTANCE.userLoginOf().getToken();
        TestLogin.login("13914000001");
        ActivityController<MainActivity> main = openMain();
        main.get().findViewById(R.id.button_bar_user).performClick();
        waitUntil(() -> main.get().findViewById(R.id.tv_user_member_label) != null);
        main.get().findViewById(R.id.tv_user_member_label).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity subs = next(SubAccountManagementActivity.class).get();
        main.pause().stop().destroy();
        waitUntil(() -> text(subs.getWindow().getDecorView(), R.id.tvSubAccountManagementMax).matches("\\d+"));
        String max = text(subs.getWindow().getDecorView(), R.id.tvSubAccountManagementMax);
        // With no sub-accounts yet, the surplus equals the max.
        assertEquals(max, text(subs.getWindow().getDecorView(), R.id.tvSubAccountManagementSurplus));

        click(subs.findViewById(R.id.ivSubAccountManagementAdd));
        waitUntil(() -> subs.findViewById(R.id.btnSubAccountDialogCreat) != null);
        ((EditText) subs.findViewById(R.id.etInputSubAccountDialogName)).setText("运营");
        ((EditText) subs.findViewById(R.id.etInputSubAccountDialogPhone)).setText("13914000002");
        click(subs.findViewById(R.id.btnSubAccountDialogCreat));
        View wait = row(subs, "待确认");
        assertEquals("13914000002", text(wait, R.id.tvSubAccountPhone));
        // One invitation uses one slot; for example, a max of 5 leaves 4.
        waitUntil(() -> (Integer.parseInt(max) - 1 + "").equals(text(subs.getWindow().getDecorView(), R.id.tvSubAccountManagementSurplus)));

        // The row's one button changes with the state: it cancels while waiting, and re-invites or
        // unbinds through a confirm dialog.
        click(wait.findViewById(R.id.btnSubAccount));
        click(row(subs, "申请已取消").findViewById(R.id.btnSubAccount));
        confirm(subs);
        row(subs, "待确认");
        get("api/sub_account/assent", child);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) subs.findViewById(R.id.srlSubAccountManagementRefresh)).autoRefresh();
        click(row(subs, "已绑定").findViewById(R.id.btnSubAccount));
        confirm(subs);
        row(subs, "已解绑");
        // After unbinding, the slot is free again and the surplus is back to the max.
        waitUntil(() -> text(subs.getWindow().getDecorView(), R.id.tvSubAccountManagementSurplus).equals(max));
    }

    @Test
    public void acceptsAnInvitationShownInMain() throws Exception {
        TestLogin.login("13914000011");
        get("api/sub_account/add_info?userName=x&phone=13914000012", Constant.INSTANCE.userLoginOf().getToken());
        TestLogin.login("13914000012");
        MainActivity main = openMain().get();
        main.findViewById(R.id.button_bar_user).performClick();
        waitUntil(() -> main.findViewById(R.id.tvDialogInviteInfoConfirm) != null);
        assertTrue(text(main.getWindow().getDecorView(), R.id.tvDialogInviteInfoContent).contains("13914000011"));
        click(main.findViewById(R.id.tvDialogInviteInfoConfirm));
        // Acceptance is seen through the stored user info, which gains the sub-account flag and
        // the parent's phone.
        waitUntil(() -> Constant.INSTANCE.userInfoOf().getSub_account());
        assertEquals("13914000011", Constant.INSTANCE.userInfoOf().getSub_account_parent_phone());
    }
}
