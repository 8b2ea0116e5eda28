// Stand-in for MobTech SecVerify's AgreementPage (com.mob.secverify.ui): shows the agreement url of the intent
// ("extra_agreement_url") in a viewer, as the SDK's own page would.
package com.mob.secverify.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

class AgreementPage {
    fun show(context: Context, intent: Intent) {
        val url = intent.getStringExtra("extra_agreement_url") ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
