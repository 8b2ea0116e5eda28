/*
 * Converts between millisecond timestamps, second counts, Date values and strings. The
 * relative-time helpers compare a timestamp against the current clock and pick a text bucket. The
 * duration formatters split a second count into hours, minutes and seconds and drop whole days.
 * The calendar helpers shift or clamp the current or a given date in the default time zone. The
 * numbered formatters pass fixed patterns to the Date.format extension. Every call builds its own
 * SimpleDateFormat or Calendar, so no state is shared between calls.
 */
package com.ralvatec.recoups.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtil {

    /**
     * 获取文字描述的日期
     *
     * @param time
     * @return
     */
    fun getTimeFormatText(time: Long): String {
        val millisOfMinute = 1000L * 60
        val millisOfHour = millisOfMinute * 60
        val millisOfDay = millisOfHour * 24
        // A month counts as 31 days here, so the full-date threshold below is 372 days.
        val millisOfMonth = millisOfDay * 31
        // A timestamp in the future gives a negative elapsed value, which falls through every
        // branch to 刚刚.
        val elapsed = System.currentTimeMillis() - time
        if (elapsed >= millisOfMonth * 12) {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(time)
        }
        if (elapsed >= millisOfDay) {
            val sdf = SimpleDateFormat("MM-dd")
            return sdf.format(time)
        }
        if (elapsed >= millisOfHour) {
            // Integer division truncates, so 150 minutes elapsed gives 2小时前.
            val hour = elapsed / millisOfHour
            return hour.toString() + "小时前"
        }
        return if (elapsed >= millisOfMinute) {
            val minute = elapsed / millisOfMinute
            minute.toString() + "分钟前"
        } else {
            "刚刚"
        }
    }

    /**
     * 获取文字描述的日期
     *
     * @param time
     * @return
     */
    fun getTimeFormatText2(time: Long): String {
        val millisOfMinute = 1000L * 60
        val millisOfHour = millisOfMinute * 60
        val millisOfDay = millisOfHour * 24
        val elapsed = System.currentTimeMillis() - time

        if (elapsed >= millisOfDay) {
            // rint rounds to the nearest whole number with ties going to even, so 36 hours gives
            // 2天前 and 60 hours also gives 2天前.
            val day = Math.rint(elapsed.toDouble() / millisOfDay).toLong()
            return day.toString() + "天前"
        }
        if (elapsed >= millisOfHour) {
            // Unlike getTimeFormatText, this rounds up, so 61 minutes gives 2小时前 and 23.5 hours
            // gives 24小时前.
            val hour = Math.ceil(elapsed.toDouble() / millisOfHour).toLong()
            return hour.toString() + "小时前"
        }
        return if (elapsed >= millisOfMinute) {
            // Rounding up here too, so 61 seconds gives 2分钟前.
            val minute = Math.ceil(elapsed.toDouble() / millisOfMinute).toLong()
            minute.toString() + "分钟前"
        } else {
            "刚刚"
        }
    }

    /**
     * 时间戳转字符转
     */
    fun formatLongToTimeStr1(time: Long): String {
        var day: Long
        var hour: Long
        var minute: Long
        var second: Long
        var strtime: String
        // The input is in seconds. Days are split off but never printed, so hour stays within 0 to
        // 23, and 90061 s (one day, 1h 1m 1s) prints as 01:01:01.
        day = time / 86400
        hour = time / 3600 - 24 * day
        minute = time / 60 - 24 * 60 * day - 60 * hour
        second = time - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute
        // Pads to two digits by checking the string length.
        strtime = if (hour.toString().length < 2) "0" + hour else hour.toString()
        strtime += ":" + if (minute.toString().length < 2) "0" + minute else minute.toString()
        strtime += ":" + if (second.toString().length < 2) "0" + second else second.toString()

        return strtime

    }

    /**
     * 时间戳转字符转
     */
    fun formatLongToTimeStr(time: Long): String {
        var day: Long
        var hour: Long
        var minute: Long
        day = time / 86400
        hour = time / 3600 - 24 * day
        minute = time / 60 - 24 * 60 * day - 60 * hour

        // Zero parts are left out, so 3725 s gives 1小时2分, while 30 s or exactly 86400 s gives an
        // empty string.
        return (if (hour > 0) "${hour}小时" else "") +
                if (minute > 0) "${minute}分" else ""
    }

    /**
     * 时间戳转字符转
     */
    fun formatLongToTimeStr2(time: Long): String {
        // Under a minute this returns "0" rather than an empty string, and 7200 s gives 2小时.
        if (time < 60) return "0"
        var day: Long
        var hour: Long
        var minute: Long
        day = time / 86400
        hour = time / 3600 - 24 * day
        minute = time / 60 - 24 * 60 * day - 60 * hour

        return (if (hour > 0) "${hour}小时" else "") +
                if (minute > 0) "${minute}分钟" else ""
    }


    /**
     * 时间戳转字符转
     */
    fun formatLongToTimeStr4(time: Long): String {
        if (time < 60) return "0"
        var day: Long
        var hour: Long
        var minute: Long
        var second: Long
        day = time / 86400
        hour = time / 3600 - 24 * day
        minute = time / 60 - 24 * 60 * day - 60 * hour
        second = time - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute
        // Seconds are appended here, so 3661 s gives 1小时1分1秒. The early return above means a value
        // under 60 s never shows seconds alone.
        return (if (hour > 0) "${hour}小时" else "") +
                (if (minute > 0) "${minute}分" else "") +
                if (second > 0) "${second}秒" else ""

    }


    fun formatLongToTimeStr3(time: Long): String {
        var day: Long
        var hour: Long
        var minute: Long
        var second: Long
        day = time / 86400
        hour = time / 3600 - 24 * day
        minute = time / 60 - 24 * 60 * day - 60 * hour
        second = time - 24 * 60 * 60 * day - 60 * 60 * hour - 60 * minute
        // Neither part is padded and hours are dropped, so 125 s gives 2:5, 3725 s also gives 2:5,
        // and 45 s gives 45.
        return (if (minute > 0) "$minute:" else "") +
                second
    }


    fun isToday(date: Date): Boolean {
        val pre = Calendar.getInstance()
        val now = Date(System.currentTimeMillis())
        pre.time = now
        val cal = Calendar.getInstance()
        cal.time = date
        // Compares calendar year and day-of-year in the default time zone, so 23:59 and 00:01 of
        // the next day do not match.
        return cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0
    }

    /**
     * 说明：获取向前或向后几个小时的时间
     */
    fun someHourDate(amount: Int): Date {
        val dat = GregorianCalendar()
        // A negative amount moves backwards; the result is relative to the current moment.
        dat.add(GregorianCalendar.HOUR, amount)
        return dat.time
    }

    /**
     * 说明：获取向前或向后几天的日期
     */
    fun somedayDate(amount: Int): Date {
        val dat = GregorianCalendar()
        dat.add(GregorianCalendar.DATE, amount)
        return dat.time
    }

    /**
     * 说明：获取旧日期向前或向后几天的日期
     */
    fun somedayDate(date: Date, amount: Int): Date {
        val dat = GregorianCalendar()
        dat.time = date
        dat.add(GregorianCalendar.DATE, amount)
        return dat.time
    }

    /**
     * 说明：获取向前或向后几周的某一周的开始日期(周一)
     */
    fun someWeekStartDate(amount: Int): Date {
        val cal = Calendar.getInstance()
        // The date shifts by whole weeks first, and then snaps to Monday of that week. The time of
        // day is kept from now, so the result is not midnight.
        cal.add(Calendar.DATE, amount * 7)
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        return cal.time
    }

    /**
     * 说明：获取向前或向后几周的某一周的结束日期(周日)
     */
    fun someWeekEndDate(amount: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, amount * 7)
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 6)
        return cal.time
    }

    /**
     * 说明：获取向前或向后几个月的日期
     */
    fun someMonthDate(amount: Int): Date {
        val dat = GregorianCalendar()
        // Adding months clamps the day to the target month's length, so Jan 31 plus one month
        // lands on the last day of February.
        dat.add(GregorianCalendar.MONTH, amount)
        return dat.time
    }

    /**
     * 说明：获取某一天的开始时间
     */
    fun getDayBeginTime(date: Date? = null): Date {
        // A null date means the current day.
        val todayStart = Calendar.getInstance()
        if (date != null) {
            todayStart.time = date
        }
        todayStart.set(Calendar.HOUR_OF_DAY, 0)
        todayStart.set(Calendar.MINUTE, 0)
        todayStart.set(Calendar.SECOND, 0)
        todayStart.set(Calendar.MILLISECOND, 0)
        return todayStart.time
    }

    /**
     * 说明：获取某一天的结束时间
     */
    fun getDayEndTime(date: Date? = null): Date {
        val todayStart = Calendar.getInstance()
        if (date != null) {
            todayStart.time = date
        }
        todayStart.set(Calendar.HOUR_OF_DAY, 23)
        todayStart.set(Calendar.MINUTE, 59)
        todayStart.set(Calendar.SECOND, 59)
        // Gives the last millisecond of the day, which makes it a suitable inclusive upper bound.
        todayStart.set(Calendar.MILLISECOND, 999)
        return todayStart.time
    }

    /**
     * 说明：获取某一天的结束时间
     */
    fun getDayEndTime2(date: Date? = null): Date {
        val todayStart = Calendar.getInstance()
        if (date != null) {
            todayStart.time = date
        }
        todayStart.set(Calendar.HOUR_OF_DAY, 23)
        todayStart.set(Calendar.MINUTE, 59)
        todayStart.set(Calendar.SECOND, 59)
        // Unlike getDayEndTime, milliseconds are zeroed, so this result is 999 ms earlier.
        todayStart.set(Calendar.MILLISECOND, 0)
        return todayStart.time
    }


    fun format1(timestamp: Long) = Date(timestamp).format("yyyy年MM月dd日")
    fun format2(timestamp: Long) = Date(timestamp).format("yyyy.MM.dd")
    fun format3(timestamp: Long) = Date(timestamp).format("yyyy/MM/dd")
    fun format4(timestamp: Long) = Date(timestamp).format("yyyy.MM.dd HH:mm")
    fun format5(timestamp: Long) = Date(timestamp).format("HH:mm")
    fun format6(timestamp: Long) = Date(timestamp).format("yyyy-MM-dd HH:mm")
    fun format7(timestamp: Long) = Date(timestamp).format("HH")
    fun format8(timestamp: Long) = Date(timestamp).format("yyyyMMdd")
    fun format9(timestamp: Long) = Date(timestamp).format("yyyy-MM-dd HH:mm:ss")
    fun format10(timestamp: Long) = Date(timestamp).format("MM月dd日HH:mm")
    fun format11(timestamp: Long) = Date(timestamp).format("MM-dd HH:mm")
    /**
     * This pattern puts time and date on separate lines.
     */
    fun format12(timestamp: Long) = Date(timestamp).format("HH:mm\nMM-dd")
    fun format13(timestamp: Long) = Date(timestamp).format("yyyy-MM-dd")

    /**
     * 说明：根据指定格式化字符串返回格式化时间字符串
     * 参数：date String 类似于2011-11-11
     * oldFormatter String 类似于 yyyy-MM-dd
     * newFormatter String 类似于 yyyy/MM/dd
     * 返回值：String 转化格式后的时间
     */
    fun changeFormat(date: String, oldFormatter: String,
                     newFormatter: String): String {
        val sdf = SimpleDateFormat(newFormatter)
        // Parses with the old pattern, then formats with the new one. For example, "2011-11-11"
        // with yyyy-MM-dd to yyyy/MM/dd gives 2011/11/11, and text whose start cannot be parsed
        // throws ParseException.
        return sdf.format(SimpleDateFormat(oldFormatter).parse(date))
    }
}
