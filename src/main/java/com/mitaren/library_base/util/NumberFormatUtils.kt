/*
 * Turns numeric strings into short display text: values below 10000 are rounded as they are,
 * values from 10000 up are divided by 10000 and followed by "w", and values from 100000000 up are
 * divided by 100000000 and followed by "亿". The formatNum-style functions share one flow. Each
 * first handles null or empty input and the kBool shortcut, then picks a range, appends the
 * rounded number to a buffer and adds the unit. They differ only in which StringUtils helper each
 * range uses and in the fallback text. formatNumK and formatNumKD take plain numbers instead and
 * give a "k" suffix or comma grouping.
 */
package com.mitaren.library_base.util

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 数字格式化工具，把数字格式为常用的形式
 * kBool 为 true 时，大于等于 1000 的数字显示为 "999+"，否则原样返回
 */
object NumberFormatUtils {

    /**
     * Parses the string into a BigDecimal and compares it against 10000 and 100000000 to choose a
     * range. Values below 10000 go through Keep3DecimalPlaces5, the "w" range through
     * Keep2DecimalPlaces5 and the "亿" range through Keep2DecimalPlaces4.
     */
    fun formatNum(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        // Null and empty input both give "0" before any parsing takes place.
        if (num == null || num == "") return "0"
        val bigDecimal1000 = BigDecimal("1000")
        val bigDecimal10000 = BigDecimal("10000")
        val bigDecimal100000000 = BigDecimal("100000000")
        // A string that is not a valid decimal, such as "abc" or " 12", makes the BigDecimal
        // constructor throw NumberFormatException, and nothing here catches it.
        val bigDecimal = BigDecimal(num)
        if (kBool) {
            // compareTo returns -1, 0 or 1, so this test means value >= 1000. "1000" gives "999+",
            // while "999.50" comes back exactly as passed in, neither scaled nor rounded.
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(bigDecimal1000) == 1) {
                "999+"
            } else {
                num
            }
        }
        // Negative values also land in this branch, because they compare below 10000.
        val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            buffer.append(StringUtils.Keep3DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            // The branch above already took everything below 10000, so this one covers 10000 up to
            // just under 100000000. Example: "12345" divides to 1.2345, which goes to the helper
            // and is then followed by "w". Dividing by a power of ten always ends, so divide
            // without a MathContext does not throw here.
            buffer.append(
                StringUtils.Keep2DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        } else if (bigDecimal.compareTo(
                bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        ) {
            // Covers 100000000 and above. Example: "250000000" becomes 2.5 before rounding and is
            // then followed by "亿".
            buffer.append(
                StringUtils.Keep2DecimalPlaces4(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
            ""
        }
        // Only the two scaled ranges set a unit. The below-10000 branch leaves it empty, so
        // nothing is appended.
        if ("" != unit) {
            buffer.append(unit)
        }
        // The buffer holds whatever the helper returned, and "0" is used only when nothing was
        // appended.
        return if (buffer.isEmpty()) {
            "0"
        } else {
            buffer.toString()
        }
    }


    /**
     * Same flow and ranges as formatNum, except that values below 10000 go through
     * Keep2DecimalPlaces5 rather than Keep3DecimalPlaces5.
     */
    fun formatNum1(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        if (num == null || num == "") return "0"
        val bigDecimal1000 = BigDecimal("1000")  //1000
        val bigDecimal10000 = BigDecimal("10000") //1W
        val bigDecimal100000000 = BigDecimal("100000000") //一亿
        val bigDecimal = BigDecimal(num)
        if (kBool) {
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(bigDecimal1000) == 1) {
                "999+"
            } else {
                num
            }
        }
        val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            buffer.append(StringUtils.Keep2DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            buffer.append(
                StringUtils.Keep2DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        } else if (bigDecimal.compareTo(
                bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        ) {
            buffer.append(
                StringUtils.Keep2DecimalPlaces4(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
            ""
        }
        if ("" != unit) {
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) {
            "0"
        } else {
            buffer.toString()
        }
    }

    /**
     * Uses the same helper for each range as formatNum: Keep3DecimalPlaces5 below 10000,
     * Keep2DecimalPlaces5 for "w" and Keep2DecimalPlaces4 for "亿". For the same arguments it
     * therefore returns the same text as formatNum.
     */
    fun formatNumW1(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        if (num == null || num == "") return "0"
        val bigDecimal1000 = BigDecimal("1000")  //1000
        val bigDecimal10000 = BigDecimal("10000") //1W
        val bigDecimal100000000 = BigDecimal("100000000") //一亿
        val bigDecimal = BigDecimal(num)
        if (kBool) {
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(bigDecimal1000) == 1) {
                "999+"
            } else {
                num
            }
        }
        val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            buffer.append(StringUtils.Keep3DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            buffer.append(
                StringUtils.Keep2DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        } else if (bigDecimal.compareTo(
                bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        ) {
            buffer.append(
                StringUtils.Keep2DecimalPlaces4(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
            ""
        }
        if ("" != unit) {
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) {
            "0"
        } else {
            buffer.toString()
        }
    }


    /**
     * Same flow as formatNum, but every range, scaled or not, is rounded through
     * Keep3DecimalPlaces5.
     */
    fun formatNum0(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        if (num == null || num == "") return "0"
        val bigDecimal1000 = BigDecimal("1000")  //1000
        val bigDecimal10000 = BigDecimal("10000") //1W
        val bigDecimal100000000 = BigDecimal("100000000") //一亿
        val bigDecimal = BigDecimal(num)
        if (kBool) {
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(bigDecimal1000) == 1) {
                "999+"
            } else {
                num
            }
        }
        val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            buffer.append(StringUtils.Keep3DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            buffer.append(
                StringUtils.Keep3DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        } else if (bigDecimal.compareTo(
                bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        ) {
            buffer.append(
                StringUtils.Keep3DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
            ""
        }
        if ("" != unit) {
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) {
            "0"
        } else {
            buffer.toString()
        }
    }


    /**
     * Same flow as formatNum, with all three ranges rounded through Keep4DecimalPlaces5.
     */
    fun formatNum2(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        if (num == null || num == "") return "0"
         // The "999+" cut-off is 1000, as in the other functions.
         val bigDecimal1000: BigDecimal = BigDecimal("1000")
        val bigDecimal10000 = BigDecimal("10000")
          val bigDecimal100000000 = BigDecimal("100000000")
         val bigDecimal: BigDecimal = BigDecimal(num)
        if (kBool) {
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(
                    bigDecimal1000
                ) == 1
            ) {
                "999+"
            } else {
                    num
            }
        }
       val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            // Example: "9876.54321" is below 10000, so it is handed to the helper as 9876.54321
            // with no unit.
            buffer.append(StringUtils.Keep4DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            buffer.append(
                StringUtils.Keep4DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        }
      else if (bigDecimal.compareTo(
               bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        )
        {
            buffer.append(
                StringUtils.Keep4DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
        ""
       }
        if ("" != unit) {
            buffer.append(unit)
        }
        // The fallback here is "0.00", while null or empty input still returns "0" from the check
        // at the top.
        return if (buffer.isEmpty()) {
            "0.00"
        } else {
            buffer.toString()
        }
    }


    /**
     * Values below 10000 use Keep3DecimalPlaces5, and the "w" and "亿" ranges use
     * Keep4DecimalPlaces5. The fallbacks are the same as in formatNum2: "0" for null or empty
     * input and "0.00" for an empty buffer.
     */
    fun formatNumW2(num: String?, kBool: Boolean = false): String {
        val buffer = StringBuffer()
        if (num == null || num == "") return "0"
        val bigDecimal1000 = BigDecimal("1000")
        val bigDecimal10000 = BigDecimal("10000")
          val bigDecimal100000000 = BigDecimal("100000000")
         val bigDecimal = BigDecimal(num)
        if (kBool) {
            return if (bigDecimal.compareTo(bigDecimal1000) == 0 || bigDecimal.compareTo(
                    bigDecimal1000
                ) == 1
            ) {
                "999+"
            } else {
                    num
            }
        }
        val unit: String = if (bigDecimal.compareTo(bigDecimal10000) == -1) {
            buffer.append(StringUtils.Keep3DecimalPlaces5(bigDecimal.toString().toDouble()))
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal10000
            ) == 0 && bigDecimal.compareTo(bigDecimal10000) == 1
            || bigDecimal.compareTo(bigDecimal100000000) == -1
        ) {
            buffer.append(
                StringUtils.Keep4DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal10000
                    ).toString().toDouble()
                )
            )
            "w"
        }
      else if (bigDecimal.compareTo(
               bigDecimal100000000
            ) == 0 || bigDecimal.compareTo(bigDecimal100000000) == 1
        )
        {
            buffer.append(
                StringUtils.Keep4DecimalPlaces5(
                    bigDecimal.divide(
                        bigDecimal100000000
                    ).toString().toDouble()
                )
            )
            "亿"
        } else {
        ""
       }
        if ("" != unit) {
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) {
            "0.00"
        } else {
            buffer.toString()
        }
    }


    /**
     * Takes an Int, so it needs no null handling and has no parse step, and there is no kBool
     * shortcut. Values below 1000, negatives included, are printed unchanged. Values of 1000 and
     * above become the thousands count followed by "k".
     */
    fun formatNumK(num: Int): String {
        val buffer = StringBuffer()
        val bigDecimal1000 = BigDecimal("1000")
        val bigDecimal = BigDecimal(num)
        val unit: String = if (bigDecimal.compareTo(bigDecimal1000) == -1) {
            buffer.append(num.toString())
            ""
        } else if (bigDecimal.compareTo(
                bigDecimal1000
            ) > -1
        ) {
            bigDecimal.divide(bigDecimal1000).toString()
            // Integer division drops the remainder: 1999 gives "1k" and 25500 gives "25k". Nothing
            // is rounded up.
            buffer.append((num / 1000).toString())
            "k"
        } else {
            ""
        }
        if ("" != unit) {
            buffer.append(unit)
        }
        return if (buffer.isEmpty()) {
            "0"
        } else {
            buffer.toString()
        }
    }

    /**
     * 数字样式转换 用逗号分隔数字
     * @param num Double  转换的值
     * @return String
     */
    fun formatNumKD(num: Double): String {
        // The pattern groups digits in threes, keeps at least one integer digit and shows no
        // fraction digits. So 1234567.6 becomes "1,234,568" under DecimalFormat's default
        // half-even rounding, and 0.4 becomes "0". The grouping character comes from the default
        // locale.
        val df = DecimalFormat("###,##0")
        return df.format(num)
    }
}
