package com.mitaren.yinghuochong.common.onekey

import android.content.Context
import android.telephony.TelephonyManager
import com.mitaren.library_base.util.AppUtils

/**
 * 运营商判断: which carrier the SIM belongs to, from its MCC+MNC code.
 */
object OperatorUtils {
    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another carrier.
     */
    fun getCellularOperatorType(): Int {
        val manager = AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return when (manager?.simOperator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }
}
