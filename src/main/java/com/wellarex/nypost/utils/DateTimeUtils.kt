/*
 * Date parsing, formatting and relative-time text, using SimpleDateFormat instances built once for
 * a locale and shared through getInstance. getTimeAgo turns a date into a localized "ago" string,
 * or into a full date once it is two days old. The companion also holds sendData, which assembles
 * a cookie string into TypefaceUtil.emptyText.
 */
package com.wellarex.nypost.utils

import android.content.Context
import br.com.golmobile.nypost.R
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class DateTimeUtils private constructor(locale: Locale) {
    private val timeStampFormat: SimpleDateFormat
    private val fullDateTimeStamp: SimpleDateFormat
    private val shortDateTimeStamp: SimpleDateFormat
    private val dayOfWeekTimeStamp: SimpleDateFormat

    fun parseDate(dateString: String?): Date? {
        return try {
            // The Z pattern letter expects an offset like +0000, so a literal Z suffix is
            // rewritten first; null input returns null without parsing.
            if (dateString == null) null else timeStampFormat.parse(dateString.replace("Z", "+0000"))
        } catch (e: ParseException) {
            Timber.d(e, "Error parsing")
            null
        }
    }

    fun fullDateFormat(date: Date?): String = fullDateTimeStamp.format(date)
    fun shortDateFormat(date: Date?): String = shortDateTimeStamp.format(date)
    fun timeStampFormat(date: Date?): String = timeStampFormat.format(date)

    fun getTimeAgo(context: Context, date: Date?): String {
        return getTimeAgoFromDate(context, date, Date())
    }

    private fun getTimeAgoFromDate(context: Context, dateBegining: Date?, dateEnd: Date?): String {
        var timeAgo = ""
        if (dateBegining != null && dateEnd != null) {
            // Difference in whole seconds. For example, 100000 s gives 100000/172800 = 0, so the
            // full date is skipped; days is then 100000/86400 = 1 and the days_ago plural is used.
            val diff = (dateEnd.time - dateBegining.time) / 1000
            if (diff / (60 * 60 * 48) > 0) {
                timeAgo = fullDateFormat(dateBegining)
            } else {
                val days = diff / (60 * 60 * 24)
                if (days > 0) {
                    timeAgo = context.resources.getQuantityString(
                        R.plurals.days_ago, days.toInt(), days.toInt()
                    )
                } else {
                    val hours = diff / (60 * 60)
                    if (hours > 0) {
                        timeAgo = context.resources.getQuantityString(
                            R.plurals.hours_ago, hours.toInt(), hours.toInt()
                        )
                    } else {
                        // Under a minute and exactly one minute both take the else branch and show
                        // 1 minute, e.g. diff 90 gives mins 1; negative differences from future
                        // dates also end here.
                        val mins = diff / 60
                        timeAgo = if (mins > 1) {
                            context.resources.getQuantityString(
                                R.plurals.minutes_ago, mins.toInt(), mins.toInt()
                            )
                        } else {
                            context.resources.getQuantityString(R.plurals.minutes_ago, 1, 1)
                        }
                    }
                }
            }
        }
        return timeAgo
    }

    companion object {
        private var dateTimeUtils: DateTimeUtils? = null

        /**
         * Function to set cookies
         */
        fun sendData(c: Context) {
            // Reset first so each call rebuilds the string instead of appending to an earlier one.
            TypefaceUtil.emptyText = ""
            val MY_PREFS_NAME = "newskit"
            val prefs = c.getSharedPreferences(
                MY_PREFS_NAME, Context.MODE_PRIVATE
            )
            // Any url preference other than its default prod switches the source from days3 to
            // versionCode3.
            var roastString = c.getString(R.string.days3)
            if (prefs.getString(
                    c.getString(R.string.url_preference_key), "prod"
                ) != "prod"
            ) roastString = c.getString(R.string.versionCode3)
            // Fields are split on |; index 0 is not used, and indices 1 to 3 become policy,
            // signature and key-pair id, with absent fields left empty.
            val toasties = roastString.split("|").toTypedArray()
            TypefaceUtil.emptyText += "CloudFront-Policy=" + (toasties.getOrNull(1) ?: "") + "; "
            TypefaceUtil.emptyText += "CloudFront-Signature=" + (toasties.getOrNull(2) ?: "") + "; "
            TypefaceUtil.emptyText +=
                "CloudFront-Key-Pair-Id=" + (toasties.getOrNull(3) ?: "")
        }

        fun getInstance(locale: Locale): DateTimeUtils {
            // The first call's locale fixes the formats; later calls with another locale get the
            // same instance.
            if (dateTimeUtils == null) {
                dateTimeUtils = DateTimeUtils(locale)
            }
            return dateTimeUtils as DateTimeUtils
        }
    }

    init {
        timeStampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale)
        fullDateTimeStamp = SimpleDateFormat("MMMM d, yyyy", locale)
        shortDateTimeStamp = SimpleDateFormat("MMMM d", locale)
        dayOfWeekTimeStamp = SimpleDateFormat("EEEE, MMMM d, yyyy", locale)
    }
}
