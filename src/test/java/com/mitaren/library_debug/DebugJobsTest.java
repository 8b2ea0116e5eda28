/*
 * Runs the debug tools end to end under Robolectric. One test opens the main screen, waits until
 * at least one request has been recorded, taps the floating entry, and follows the request list to
 * a detail, the copy action, the server switch, web debugging and clearing. The other test loads a
 * typed page in WebDebuggingActivity and checks which page loads get the stored token from the
 * JavaScript bridge. next is the shared helper that turns a started intent into a running
 * activity.
 */
package com.mitaren.library_debug;

import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.EasyFloat;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.ui.main.MainActivity;
import com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The floating debug entry opens the request list, a request's detail, copy, the server switch, web debug, clear. */
@RunWith(AppTestRunner.class)
public class DebugJobsTest {

    /**
     * Pops started intents until one targets the expected class and throws away every other intent
     * on the way. It then builds that activity with the intent so its extras are present, and
     * setup runs it to resumed.
     */
    static Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(expected.getName()))
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("not started: " + expected, intent != null);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void floatingEntryListsRequestsAndSwitchesServer() {
        // Dismisses the "debug" floating view so the entry tapped below is the one this run
        // creates.
        EasyFloat.dismiss("debug");
        MainActivity main = SubAccountJobsTest.openMain().get();
        waitUntil(() -> DebugManage.INSTANCE.getDebugBeanList().size() > 0);
        ((View) main.findViewById(R.id.iv_debug).getParent().getParent()).performClick(); // the floating view takes the tap
        Activity list = next(DebugActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_administrator_recyclerview);
        assertTrue(rv.getAdapter().getItemCount() > 0);

        // Lays out the list so the RecyclerView has child views before getChildAt(0) is clicked.
        SubAccountJobsTest.layout(list);
        rv.getChildAt(0).performClick();
        Activity detail = next(DebugDetailsActivity.class);
        String shown = ((TextView) detail.findViewById(R.id.tv_log_response_body)).getText().toString();
        // The detail text must contain the test backend's base URL, which shows that the recorded
        // request came from this run.
        assertTrue(shown, shown.contains("请求URL: " + AppTestRunner.backend().baseUrl()));
        detail.findViewById(R.id.tv_debug_copy).performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard has to hold exactly the text shown on the detail screen.
        assertEquals(shown, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // A long click, not a tap, on the test label switches the server type to Test.
        list.findViewById(R.id.tv_administrator_test).performLongClick();
        assertEquals(DebugManage.Test, DebugManage.INSTANCE.getServerType());
        list.findViewById(R.id.tv_debug_web).performClick();
        next(WebDebuggingActivity.class);
        list.findViewById(R.id.tv_debug_clear).performClick();
        // Clearing both finishes the list screen and empties the recorded requests.
        assertTrue(list.isFinishing());
        assertEquals(0, DebugManage.INSTANCE.getDebugBeanList().size());
    }

    @Test
    public void webDebugHandsTheTokenOnlyToPagesOfTheTypedSite() {
        DebugManage.INSTANCE.setToken("tk-debug");
        Activity web = Robolectric.buildActivity(WebDebuggingActivity.class).setup().get();
        ((TextView) web.findViewById(R.id.ed_debug_edit)).setText("http://127.0.0.1:9/h5/page");
        web.findViewById(R.id.iv_debug_start).performClick();
        X5WebView x5 = web.findViewById(R.id.x5_debug_web);
        // The bridge is read from the underlying platform WebView under the name "AndroidMethod",
        // the name the page's script would use.
        DetailsJsMethod bridge = (DetailsJsMethod) shadowOf((WebView) x5.getView()).getJavascriptInterface("AndroidMethod");
        x5.getWebViewClient().onPageStarted(x5, "http://127.0.0.1:9/h5/page", null);
        // A page start on the typed URL sets the bridge token to the stored one, while a page
        // start elsewhere resets it to an empty string.
        assertEquals("tk-debug", bridge.getAppToken());
        x5.getWebViewClient().onPageStarted(x5, "https://elsewhere.example/", null); // a link away from the typed site
        assertEquals("", bridge.getAppToken());
    }
}
