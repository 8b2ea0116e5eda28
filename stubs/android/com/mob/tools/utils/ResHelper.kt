// Stand-in for MobTech tools' ResHelper (com.mob.tools.utils): dp to px conversion.
package com.mob.tools.utils

import android.content.Context

object ResHelper {
    fun dipToPx(context: Context, dip: Int): Int = (dip * context.resources.displayMetrics.density + 0.5f).toInt()
}
