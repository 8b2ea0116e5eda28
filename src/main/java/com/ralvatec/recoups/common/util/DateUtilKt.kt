/*
 * Formats a Date or parses a String through a new SimpleDateFormat per call. The two-argument
 * top-level forms delegate to the extensions under distinct JVM names for Java callers.
 */
@file:JvmName("DateUtilKt")

package com.ralvatec.recoups.common.util

import java.text.SimpleDateFormat
import java.util.Date

fun Date.format(pattern: String): String = SimpleDateFormat(pattern).format(this)

fun String.parseDate(pattern: String): Date = SimpleDateFormat(pattern).parse(this)

/**
 * Two-argument forms of the extensions above: format(date, pattern), parseDate(text, pattern).
 */
@JvmName("formatDate")
fun format(date: Date, pattern: String): String = date.format(pattern)

@JvmName("parseDateText")
fun parseDate(text: String, pattern: String): Date = text.parseDate(pattern)
