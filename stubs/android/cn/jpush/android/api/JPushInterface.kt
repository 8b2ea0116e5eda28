// Stand-in for JPush for Android (cn.jpush.android.api: JPushInterface and the message types). No push service:
// the registration id is generated once per install and kept in the app's preferences; the alias is kept too.
package cn.jpush.android.api

import android.content.Context
import java.util.UUID

object JPushInterface {
    const val ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED"
    const val ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED"
    const val ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED"
    const val EXTRA_MESSAGE = "cn.jpush.android.MESSAGE"
    const val EXTRA_EXTRA = "cn.jpush.android.EXTRA"
    const val EXTRA_TITLE = "cn.jpush.android.TITLE"
    const val EXTRA_ALERT = "cn.jpush.android.ALERT"

    var debugEnabled = false
        private set

    fun setDebugMode(debug: Boolean) { debugEnabled = debug }

    /**
     * The sequence is ignored and no result comes back, unlike JPush.
     */
    fun setAlias(context: Context, sequence: Int, alias: String) {
        prefs(context).edit().putString("alias", alias).apply()
    }

    /**
     * Makes and stores a random id on the first call, where JPush returns an empty string until
     * registered.
     */
    fun getRegistrationID(context: Context): String {
        val prefs = prefs(context)
        return prefs.getString("registration_id", null)
            ?: UUID.randomUUID().toString().replace("-", "").take(19)
                .also { prefs.edit().putString("registration_id", it).apply() }
    }

    private fun prefs(context: Context) = context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE)
}

class CustomMessage(@JvmField var message: String = "", @JvmField var extra: String = "") {
    override fun toString() = "CustomMessage{message='$message', extra='$extra'}"
}

class NotificationMessage(@JvmField var title: String = "", @JvmField var content: String = "", @JvmField var extra: String = "") {
    override fun toString() = "NotificationMessage{title='$title', content='$content', extra='$extra'}"
}

class CmdMessage(@JvmField var cmd: Int = 0, @JvmField var errorCode: Int = 0, @JvmField var msg: String = "") {
    override fun toString() = "CmdMessage{cmd=$cmd, errorCode=$errorCode, msg='$msg'}"
}
