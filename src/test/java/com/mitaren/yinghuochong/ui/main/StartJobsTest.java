/*
 * Follows the app's start screens in Robolectric. Each step builds an activity, acts on it, then
 * reads the next started intent from the shadow application and builds that activity from it, so
 * Launch, Welcome and Main are reached intent by intent. The two first-start flags in SPUtils
 * decide Launch's path. Tests that skip the agreement and the welcome set both flags first, and
 * they set the stub's ad, version and campaign answers before launching.
 */
package com.mitaren.yinghuochong.ui.main;

import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.ui.h5.CommonHtmlActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.main.welcome.WelcomeActivity;
import com.mitaren.yinghuochong.ui.module.home.HomeJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** First start (agreement, welcome), later starts (splash ad), the main tabs. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    static Intent started(Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent, so each one can be checked only once. If
        // nothing was started, the component lookup throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Activity next(Class<? extends Activity> expected) {
        // Building from the started intent hands its extras to the new activity.
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    @Test
    public void firstStartAcceptsTheAgreementAndShowsWelcomeThenMain() {
        // The launch screen also gets window focus, as it would on a device once shown.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(() -> launch.findViewById(R.id.tv_dialog_agreement_confirm) != null);
        launch.findViewById(R.id.tv_dialog_agreement_confirm).performClick();
        waitUntil(launch::isFinishing);
        // Confirming the agreement stores isFirstStartApp as true and finishes the launch screen.
        assertTrue(SPUtils.INSTANCE.getBoolean("isFirstStartApp", false));

        Activity welcome = next(WelcomeActivity.class);
        ViewPager2 pager = welcome.findViewById(R.id.vp2Welcome);
        pager.setCurrentItem(2, false);
        // ViewPager2's first child is its internal RecyclerView. The holder for page 2 exists only
        // once that page is bound, so the test waits for it before clicking its image.
        waitUntil(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2) != null);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.iv_item_welcome).performClick();
        assertTrue(welcome.isFinishing());

        Activity main = next(MainActivity.class);
        assertTrue(main.findViewById(R.id.vp2Main) instanceof ViewPager2);
    }

    @Test
    public void laterStartShowsTheAdWithCountdownAndItsTargetThenMain() {
        // With both flags true, Launch skips the agreement and the welcome and goes to the ad.
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        // An android.resource URI to a drawable gives the ad an image the app can load without a
        // network.
        String img = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.drawable.bg_black16_rounded8;
        AppTestRunner.backend().setAd(img, "_self", "https://ad.example/page");
        ActivityController<LaunchActivity> c = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true);
        TextView skip = c.get().findViewById(R.id.tvLaunchSkip);
        // The skip label starts showing its countdown text once the ad is on screen.
        waitUntil(() -> skip.getText().toString().startsWith("跳过 "));
        assertEquals(View.VISIBLE, skip.getVisibility());

        c.get().findViewById(R.id.ivLaunchAd).performClick();
        assertEquals("https://ad.example/page", started(CommonHtmlActivity.class).getStringExtra("url"));
        // Tapping the ad opens the web screen with the ad's URL and sends a click stat that
        // carries a non-empty uid.
        waitUntil(() -> AppTestRunner.backend().requests().stream()
                .anyMatch(r -> "c_open_screen_page_click".equals(r.query.get("ce")) && !r.query.get("uid").isEmpty()));
        // Coming back from the ad page, Launch goes on to Main and finishes.
        c.pause().resume();
        started(MainActivity.class);
        assertTrue(c.get().isFinishing());

        // With no ad answered, Launch finishes by itself and starts Main.
        AppTestRunner.backend().setAd(null, null, null);
        LaunchActivity plain = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(plain::isFinishing);
        started(MainActivity.class);
    }

    @Test
    public void mainTabsSwitchShowTheRedDotAndTheCampaignPopUpAndBackTwiceLeaves() {
        SPUtils.INSTANCE.put("isFirstStartApp", true);
        SPUtils.INSTANCE.put("isFirstStartWelcome", true);
        AppTestRunner.backend().setAd(null, null, null);
        AppTestRunner.backend().setNewVersion(null);
        AppTestRunner.backend().setActivity("https://img.example/a.png", "_self", "https://act.example/");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(launch::isFinishing);
        Activity main = next(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.vp2Main);
        main.findViewById(R.id.button_bar_streaming).performClick();
        // Logged out, the streaming button selects page 0 and the commodity button selects page 2.
        // Logged in, the streaming button selects page 1.
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.button_bar_commodity).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The campaign set on the stub shows as a dialog. Its image opens the campaign URL in the
        // web screen.
        waitUntil(() -> main.findViewById(R.id.iv_dialog_active_image) != null);
        main.findViewById(R.id.iv_dialog_active_image).performClick();
        assertEquals("https://act.example/", started(CommonHtmlActivity.class).getStringExtra("url"));
        AppTestRunner.backend().setActivity(null, null, null);

        TestLogin.login("13900007001");
        AppTestRunner.backend().addMessage("13900007001", "通知", "内容");
        MainActivity logged = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A message added for the logged-in user makes the red point visible.
        waitUntil(() -> logged.findViewById(R.id.update_none_red_point).getVisibility() == View.VISIBLE);
        logged.findViewById(R.id.button_bar_streaming).performClick();
        assertEquals(1, ((ViewPager2) logged.findViewById(R.id.vp2Main)).getCurrentItem());

        logged.onBackPressed();
        // The first back press only shows the press-again toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        SecurityManager before = System.getSecurityManager();
        try { // the app ends its process: catch that exit (JDK 17; later JDKs refuse a SecurityManager)
            // The manager allows every permission but refuses an exit, so the app's process exit
            // arrives here as a SecurityException.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission perm) { }
                @Override public void checkExit(int status) { throw new SecurityException("exit"); }
            });
        } catch (UnsupportedOperationException noSecurityManager) {
            // When the JVM refuses a SecurityManager, the test stops after the first back press.
            return;
        }
        try {
            logged.onBackPressed();
            fail("the second back leaves the app");
        } catch (SecurityException left) {
            assertTrue(logged.isFinishing());
        } finally {
            // The previous manager is restored so later tests in the JVM can exit normally.
            System.setSecurityManager(before);
        }
    }
}
