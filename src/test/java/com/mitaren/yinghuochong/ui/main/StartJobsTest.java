package com.mitaren.yinghuochong.ui.main;

import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.library_base.util.SPUtils;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.R;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.main.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A1: the first start runs through the agreement and the welcome pages into MainActivity. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {

    static Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void firstStartAcceptsTheAgreementAndShowsWelcomeThenMain() {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        waitUntil(() -> launch.findViewById(R.id.tv_dialog_agreement_confirm) != null);
        launch.findViewById(R.id.tv_dialog_agreement_confirm).performClick();
        System.out.println("DBG " + SPUtils.INSTANCE.getBoolean("isFirstStartApp", false) + " " + launch.isFinishing() + " " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        waitUntil(launch::isFinishing);
        assertTrue(SPUtils.INSTANCE.getBoolean("isFirstStartApp", false));

        Activity welcome = next(WelcomeActivity.class);
        ViewPager2 pager = welcome.findViewById(R.id.vp2Welcome);
        pager.setCurrentItem(2, false);
        waitUntil(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2) != null);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.iv_item_welcome).performClick();
        assertTrue(welcome.isFinishing());

        Activity main = next(MainActivity.class);
        assertTrue(main.findViewById(R.id.vp2Main) instanceof ViewPager2);
    }
}
