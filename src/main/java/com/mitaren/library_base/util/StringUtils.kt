/*
 * Formats numbers as text with a set count of decimal places, and indents JSON text. Every number
 * formatter goes through keep, which builds a BigDecimal from the number's toString. As a result,
 * a Double is rounded from its printed digits, not from its binary value.
 */
package com.mitaren.library_base.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字转文字。KeepNDecimalPlacesM：最多保留 N 位小数；
 * M=5 四舍五入并去掉末尾的 0，M=4 直接舍去并去掉末尾的 0，M=2 四舍五入并固定 N 位小数（金额）
 */
object StringUtils {

    fun Keep2DecimalPlaces2(value: Number): String = keep(value, 2, RoundingMode.HALF_UP, true)

    fun Keep2DecimalPlaces4(value: Number): String = keep(value, 2, RoundingMode.DOWN, false)

    fun Keep2DecimalPlaces5(value: Number): String = keep(value, 2, RoundingMode.HALF_UP, false)

    fun Keep3DecimalPlaces5(value: Number): String = keep(value, 3, RoundingMode.HALF_UP, false)

    fun Keep4DecimalPlaces5(value: Number): String = keep(value, 4, RoundingMode.HALF_UP, false)

    /** 比例转百分比，最多两位小数：0.12345 -> 12.35% */
    fun percentage(ratio: Double): String = keep(ratio * 100, 2, RoundingMode.HALF_UP, false) + "%"

    /** 比例转百分比，固定两位小数：0.5 -> 50.00% */
    fun percentage2(ratio: Double): String = keep(ratio * 100, 2, RoundingMode.HALF_UP, true) + "%"

    private fun keep(value: Number, scale: Int, mode: RoundingMode, fixed: Boolean): String {
        // For example, 1.005 with 2 places gives 1.01 with HALF_UP and 1.00 with DOWN.
        val decimal = BigDecimal(value.toString()).setScale(scale, mode)
        // toPlainString avoids exponent notation: 100.00 strips to 1E+2 but still prints as "100".
        return if (fixed) decimal.toPlainString() else decimal.stripTrailingZeros().toPlainString()
    }

    /** JSON 文本缩进排版，不是 JSON 时原样返回 */
    fun formatJson(json: String?): String {
        // null becomes an empty string, and blank text is returned unchanged.
        if (json.isNullOrBlank()) return json ?: ""
        return try {
            val element = JsonParser.parseString(json)
            // A bare primitive, such as a number or a quoted string, is returned as given;
            // serializeNulls keeps null members in objects.
            if (element.isJsonPrimitive) json
            else GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(element)
        } catch (e: JsonParseException) {
            json
        }
    }
}
