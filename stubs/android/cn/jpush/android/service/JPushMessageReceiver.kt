// Stand-in for JPush's receiver base and service (cn.jpush.android.service). onReceive turns the JPush broadcast
// actions of JPushInterface (message received, notification received/opened) into the callbacks the app overrides.
package cn.jpush.android.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage

abstract class JPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA) ?: ""
        fun notification() = NotificationMessage(intent.getStringExtra(JPushInterface.EXTRA_TITLE) ?: "",
            intent.getStringExtra(JPushInterface.EXTRA_ALERT) ?: "", extra)
        // Only these three actions reach the app here, so onRegister, onConnected, onCommandResult
        // and the other callbacks are never called, unlike JPush, which calls them on its own
        // events.
        when (intent.action) {
            JPushInterface.ACTION_MESSAGE_RECEIVED ->
                onMessage(context, CustomMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE) ?: "", extra))
            JPushInterface.ACTION_NOTIFICATION_RECEIVED -> onNotifyMessageArrived(context, notification())
            JPushInterface.ACTION_NOTIFICATION_OPENED -> onNotifyMessageOpened(context, notification())
        }
    }

    open fun onMessage(context: Context, customMessage: CustomMessage) {}
    open fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {}
    open fun onMultiActionClicked(context: Context?, intent: Intent) {}
    open fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {}
    open fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {}
    open fun onRegister(context: Context?, registrationId: String) {}
    open fun onConnected(context: Context?, isConnected: Boolean) {}
    open fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {}
    open fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {}
}

open class JCommonService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
