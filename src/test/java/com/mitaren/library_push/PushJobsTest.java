/*
 * Drives the push library through broadcasts and the test backend. First the registration ID must
 * reach /api/app/reg. After login, the alias must equal the user's id. A custom message must show
 * a notification whose tap opens MessageListActivity. Finally a notification-opened broadcast must
 * open LaunchActivity.
 */
package com.mitaren.library_push;

import static com.mitaren.yinghuochong.AppTestRunner.backend;
import static com.mitaren.yinghuochong.AppTestRunner.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.mitaren.library_push.receiver.JPushReceiver;
import com.mitaren.yinghuochong.AppTestRunner;
import com.mitaren.yinghuochong.TestLogin;
import com.mitaren.yinghuochong.common.Constant;
import com.mitaren.yinghuochong.ui.main.launch.LaunchActivity;
import com.mitaren.yinghuochong.ui.module.user.message.MessageListActivity;
import com.mitaren.yinghuochong.ui.module.user.subaccount.SubAccountJobsTest;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Push registration, the alias, a custom message's notification and a notification tap. */
@RunWith(AppTestRunner.class)
public class PushJobsTest {

    static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The category and the package limit delivery to this app's receiver, and the extra
        // carries the JSON message body.
        app.sendBroadcast(new Intent(action).addCategory(JPushReceiver.PACKAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra));
    }

    /**
     * Drains the queue of started intents and returns true as soon as one matches. Intents it pops
     * are gone, so waitUntil keeps calling it until the wanted start shows up.
     */
    static boolean started(Class<?> c) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if (i.getComponent().getClassName().equals(c.getName())) return true;
        return false;
    }

    @Test
    public void registersFollowsTheUserAndRoutesMessagesAndTaps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String id = JPush.INSTANCE.getRegistrationID();
        // Waits until the latest registration request exists and its text contains this device's
        // registration ID.
        waitUntil(() -> backend().lastRequest("/api/app/reg") != null && backend().lastRequest("/api/app/reg").toString().contains(id));

        TestLogin.login("13914000031");
        SubAccountJobsTest.openMain();
        String userId = Constant.INSTANCE.userInfoOf().getUser_id();
        // The alias is read from the "jpush_stub" preferences file and must equal the logged-in
        // user's id.
        assertEquals(userId, app.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE).getString("alias", null));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"title\":\"新消息\",\"content\":\"你有一条新通知\",\"image\":\"\",\"linkUrl\":\"\"}");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(() -> shadowOf(nm).getAllNotifications().size() > 0);
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The notification title comes from the "title" field of the message JSON.
        assertEquals("新消息", shadowOf(n).getContentTitle().toString());
        // Sending the content intent stands for a tap on the notification.
        n.contentIntent.send();
        waitUntil(() -> started(MessageListActivity.class));

        // An empty extra still leads to LaunchActivity.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "");
        waitUntil(() -> started(LaunchActivity.class));
    }
}
