// Stand-in for the MSA OAID SDK (com.bun.miitmdid.core.MdidSdkHelper): answers the listener at once with ids that
// are generated once per install and kept in the app's preferences (no vendor id service here).
package com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.util.UUID

object MdidSdkHelper {
    fun InitSdk(context: Context, logEnabled: Boolean, listener: IIdentifierListener): Int {
        val prefs = context.getSharedPreferences("msa_mdid_stub", Context.MODE_PRIVATE)
        fun id(key: String) = prefs.getString(key, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(key, it).apply() }
        val supplier = object : IdSupplier {
            override val oaid = id("oaid")
            override val vaid = id("vaid")
            override val aaid = id("aaid")
        }
        listener.OnSupport(true, supplier)
        return 0
    }
}
