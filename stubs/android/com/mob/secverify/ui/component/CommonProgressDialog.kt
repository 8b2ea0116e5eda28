// Stand-in for MobTech SecVerify's CommonProgressDialog (com.mob.secverify.ui.component): the stand-in authorization
// page shows no progress dialog, so there is nothing to dismiss.
package com.mob.secverify.ui.component

object CommonProgressDialog {
    fun dismissProgressDialog() {}
}
