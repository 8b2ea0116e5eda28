/*
 * Receives JPush callbacks. Most of them only log, and a notification tap calls JPush.listener.
 * Custom messages become a local notification: their extra JSON is parsed into PushModel, and a
 * coroutine then builds a RemoteViews title, a tap broadcast carrying the raw extra and a
 * notification on the channel from createNotificationChannel. That notification is posted under
 * one fixed id. A malformed or null extra makes the parse yield null, so no notification is shown.
 */
package com.mitaren.library_push.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.mitaren.library_base.AppManager
import com.mitaren.library_base.util.AppUtils
import com.mitaren.library_base.util.GlideUtils
import com.mitaren.library_base.util.LogUtils
import com.mitaren.library_push.JPush
import com.mitaren.library_push.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 类描述：自定义推送接收器(接收推送的消息,需要在mainfest中配置)
 */

class JPushReceiver : JPushMessageReceiver() {
    /**
     * PACKAGE serves as both the category and the target package of the tap broadcast, so a
     * receiving filter must match BROADCAST_ACTION_DISC and also list this category.
     */
    companion object{
        const val PACKAGE = "com.mitaren.yinghuochong"
        const val BROADCAST_ACTION_DISC = "BROADCAST_ACTION_DISC"
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        LogUtils.e("[onMessage] $customMessage")
        val extra = customMessage.extra
        notification(extra)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageOpened] $message")
        // listener is lateinit and is read here unguarded, so JPush.onNotifyMessageOpened must
        // have been called first or this throws.
        JPush.listener.invoke()
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        LogUtils.e("[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtra = intent.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        when (nActionExtra) {
            // Every branch only logs; a new button action is handled by adding a branch for its
            // extra string.
            null -> LogUtils.e("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            "my_extra1" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> LogUtils.e("[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LogUtils.e("[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context?, registrationId: String) {
        LogUtils.e("[onRegister] $registrationId")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LogUtils.e("[onConnected] $isConnected")
    }

    override fun onCommandResult(
        context: Context?,
        cmdMessage: CmdMessage
    ) {
        LogUtils.e("[onCommandResult] $cmdMessage")
    }

    override fun onNotificationSettingsCheck(
        context: Context?,
        isOn: Boolean,
        source: Int
    ) {
        super.onNotificationSettingsCheck(context, isOn, source)
        LogUtils.e("[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    /**
     * 推送自定义一个通知栏
     */
    private fun notification(extra :String) {
        //1.实例化PushModel与解析数据
        val pushModel = runCatching { Gson().fromJson(extra, PushModel::class.java) }.getOrNull() ?: return
        // The block runs on GlobalScope's default dispatcher, so the large-icon image fetch does
        // not happen on the thread that delivered onMessage.
        GlobalScope.launch {
            //(1).实质上是将XML转换为View来展示的。通过R文件中内容。从而实现通知自定义布局的创建了。
            val remoteViews = RemoteViews(AppUtils.getApplicationId(), R.layout.layout_push_notification)
            //针对RemoteViews可以设置属性进行设置(此处仅仅做了TextView的赋值)
            remoteViews.setTextViewText(R.id.tv_push_title,pushModel.title)

            //点击通知后以广播形式发出，携带原始的推送数据
            val intent = Intent()
            // The raw extra string is attached rather than the parsed model, so whoever receives
            // the tap can parse it again in full, including linkUrl.
            intent.putExtras(bundleOf("notificationExtras" to extra))
            intent.action = BROADCAST_ACTION_DISC
            intent.addCategory(PACKAGE)
            // setPackage limits delivery to that one app, and addCategory requires the receiving
            // intent filter to declare the same category.
            intent.setPackage(PACKAGE)

            // With request code 0 and FLAG_UPDATE_CURRENT, each call returns the same
            // PendingIntent with its extras replaced by the newest message. This matches the fixed
            // notification id, which leaves only one notification visible.
            val pendingIntent = PendingIntent.getBroadcast(
                AppUtils.getApplication(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // The channel is requested again for every notification; creating a channel whose id
            // already exists adds no duplicate.
            val builder = NotificationCompat.Builder(
                AppUtils.getApplication(),
                createNotificationChannel()
            )
                .setContentTitle(pushModel.title)        //内容的标题
                .setContentText(pushModel.content)       //内容的描述
                .setLargeIcon(GlideUtils.getBitmapGlide(pushModel.image))    //设置大图标
                .setContentIntent(pendingIntent)   //设置点击之后的动作
                .setSmallIcon(R.drawable.ic_launcher)    //设置小图标
                .setAutoCancel(true)                     //点击后自动清除notification

            val compat = NotificationManagerCompat.from(AppUtils.getApplication())
            // Id 100 is fixed, so if two messages arrive, the second replaces the first and only
            // the newer one stays in the tray.
            compat.notify(100,builder.build())
        }
    }

    private class PushBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val notificationExtras = intent?.getStringExtra("notificationExtras")
            if (notificationExtras != null) {
                AppManager.size()
            }
        }
    }

    private fun createNotificationChannel(): String {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        val channelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The id and name are constants, so every call refers to the same single channel,
            // whose importance is set when it is first created.
            val channel = NotificationChannel("my_channel_ID","my_channel_NAME", importance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = AppUtils.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            "my_channel_ID"
        } else ""
        return channelId
    }
}
