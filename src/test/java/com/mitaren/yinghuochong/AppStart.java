/*
 * Runs a full app start under Robolectric without asserting anything. It accepts the agreement
 * dialog in LaunchActivity, moves to the last welcome page and taps its image, and then lets
 * MainActivity run for three seconds. Afterwards it prints every visible non-empty text in tree
 * order and saves the drawn window as a PNG. started turns each next started intent into a running
 * activity of the class it targets.
 */
package com.mitaren.yinghuochong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (not a test): the backend stand-in, then the app from LaunchActivity through its first-start flow
 * (agreement accepted, welcome pages) into MainActivity; prints the screen's texts and writes
 * target/screens/main.png.
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * The qualifiers give a 360 by 640 dp screen at xhdpi, so the saved PNG is 720 by 1280 pixels.
     * NATIVE graphics mode makes draw produce real pixels.
     */
    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at " + AppTestRunner.backend().baseUrl());
        // Gives the launch window focus, as on a device, before waiting for the agreement dialog's
        // confirm button to appear.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
        AppTestRunner.waitUntil(() -> launch.findViewById(R.id.tv_dialog_agreement_confirm) != null);
        launch.findViewById(R.id.tv_dialog_agreement_confirm).performClick();

        Activity welcome = started();
        ViewPager2 pager = welcome.findViewById(R.id.vp2Welcome);
        // Index 2 is the third welcome page, reached without animation.
        pager.setCurrentItem(2, false);
        // The pager's first child is its internal RecyclerView. Its view holder for page 2 only
        // exists after layout, hence the wait.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AppTestRunner.waitUntil(() -> pages.findViewHolderForAdapterPosition(2) != null);
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_item_welcome).performClick();

        Activity main = started();
        // Waits a fixed 3000 ms, which lets the main screen's loading settle before capture.
        long end = System.currentTimeMillis() + 3000;
        AppTestRunner.waitUntil(() -> System.currentTimeMillis() > end);
        View decor = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        printTexts(decor);
        // The bitmap matches the decor view's laid-out size, and drawing the decor captures the
        // whole window.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        new File("target/screens").mkdirs();
        try (FileOutputStream os = new FileOutputStream("target/screens/main.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen written to target/screens/main.png");
    }

    private static Activity started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent must not be null. A missing start throws a NullPointerException in classOf.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so started can stay free of throws clauses.
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View v) {
        // Skips a view and its whole subtree when it, or any ancestor, is not shown.
        if (v.getVisibility() != View.VISIBLE || !v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
