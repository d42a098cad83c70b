/*
 * Holds two timestamp strings, tx and fx, and reformats either on request. The parse pattern reads
 * a string with milliseconds, the output pattern writes it without them, both in the default zone
 * and locale. A failed parse is logged and yields null.
 */
package com.wellarex.nypost.models

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

data class GeneratedAt(
    private val tx: String,
    private val fx: String
) : Serializable {
    /**
     * A new formatter is built on each access, so calls share no formatter state.
     */
    private val parseSimpleDateFormat: SimpleDateFormat
        get() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        ).apply {
            timeZone = TimeZone.getDefault()
        }

    private val formatSimpleDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }

    fun getTxDate() = runCatching {
        formatSimpleDateFormat.format(parseSimpleDateFormat.parse(tx) as Date)
    }.onFailure {
        Timber.e(it)
    }.getOrNull()

    fun getFxDate() = runCatching {
        formatSimpleDateFormat.format(parseSimpleDateFormat.parse(fx) as Date)
    }.onFailure {
        Timber.e(it)
    }.getOrNull()
}
