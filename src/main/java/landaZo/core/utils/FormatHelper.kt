/*
 * Turns counts, timestamps and post identifiers into display strings, using Android string
 * resources. FormatHelper keeps a Context for resource lookups and reads the default locale and
 * the suffix strings once, when it is built. Counts are shortened either by
 * roundedMetricPrefixFormat, which recurses and uses fixed letters, or by formatCount, which loops
 * and uses localized suffixes. Relative time picks a bucket from the gap to the current clock, and
 * the companion functions, which need no Context, rewrite post ids and turn seconds into
 * milliseconds.
 */
package landaZo.core.utils

import android.content.Context
import android.text.format.DateUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import landaZo.core.R

class FormatHelper(private val context: Context) {

    /**
     * Indexed by recursion depth, since each recursive call has already divided the value by 1000.
     */
    private val prefix = charArrayOf('K', 'M', 'B', 'T')
    private val locale: Locale = Locale.getDefault()
    private val suffixes = arrayOf(
        "",
        context.getString(R.string.landazo_core_kilo_suffix),
        context.getString(R.string.landazo_core_mega_suffix),
        context.getString(R.string.landazo_core_giga_suffix),
        context.getString(R.string.landazo_core_tera_suffix),
        context.getString(R.string.landazo_core_peta_suffix)
    )

    /*
     * Method formats numeric number like 1000 to 1K, 1000000 to 1M, etc
     * For exaple for 3147312 will be return 3.1M
     */
    fun roundedMetricPrefixFormat(number: Int, iteration: Int = 0): String {
        if (number <= 999) {
            return number.toString()
        }
        // Keeps one decimal: 3147312 gives 3147.3, which recurses as 3147 with iteration 1, then
        // 3.1, so the result is "3.1M".
        val count = (number / 100).toDouble() / 10
        val round = count * 10 % 10.0

        val isRound = round == 0.0
        return if (count < 1000.0) {
            val countText: String =
                "" + if (count > 99.9 || isRound || (!isRound && count > 9.99)) count.toInt() * 10 / 10 else count
            countText + prefix[iteration]
        } else roundedMetricPrefixFormat(count.toInt(), iteration + 1)
    }

    fun formatCount(count: Int, shorter: Boolean = true): String {
        var preciseValue = count.toDouble()
        var index = 0
        // For example, 2500000 ends as 2.5 with index 2.
        while (preciseValue >= 1000) {
            preciseValue /= 1000
            index++
        }
        // The added 0.0001 absorbs floating error in the fraction. A fraction of 0.5001 with
        // shorter=true gives "2.5" and the mega suffix, or "2.50" with shorter=false.
        val smallNumber = preciseValue - floor(preciseValue) + 0.0001
        val formatWith = when {
            index == 0 -> "%.0f%s"
            // 1040 becomes 1.04, whose fraction 0.0401 is below 0.1, so the result is "1" and the
            // kilo suffix.
            smallNumber < 0.1 -> "%.0f%s"
            smallNumber >= 0.999 -> "%.0f%s"
            shorter -> "%.1f%s"
            else -> "%.2f%s"
        }
        return String.format(
            locale,
            formatWith,
            preciseValue,
            suffixes[index]
        )
    }

    fun formatRelativeTime(time: Double): String =
        formatRelativeTime(toMilliseconds(time))

    fun formatRelativeTime(timeMillis: Long): String {
        val currentTimeMillis = System.currentTimeMillis()
        // A future time gives a negative difference, which falls into the "just now" branch.
        val diffMillis = currentTimeMillis - timeMillis

        return when {
            diffMillis < 60000 -> {
                context.getString(R.string.landazo_core_just_now)
            }
            diffMillis < 60 * 60000 -> {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis)
                String.format(context.getString(R.string.landazo_core_minutes_ago), minutes)
            }
            diffMillis < 24 * 60 * 60000 -> {
                val hours = TimeUnit.MILLISECONDS.toHours(diffMillis)
                String.format(context.getString(R.string.landazo_core_hours_ago), hours)
            }
            diffMillis < 7 * 24 * 60 * 60000 -> {
                val days = TimeUnit.MILLISECONDS.toDays(diffMillis)
                String.format(context.getString(R.string.landazo_core_days_ago), days)
            }
            else -> {
                // Gaps of seven days or more are left to DateUtils, at minute resolution with
                // abbreviations.
                DateUtils.getRelativeTimeSpanString(
                    timeMillis,
                    currentTimeMillis,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_ALL
                ).toString()
            }
        }
    }

    companion object {
        /**
         * The base64 urn prefix is replaced before ':' becomes '~', because otherwise its colons
         * would be caught by that later step.
         */
        fun encodePostId(postId: String): String {
            return postId
                .replace("urn:uri:base64:", "urn\$3Auri\$3Abase64\$3A")
                .replace(",", ";")
                .replace("_", "$")
                .replace(":", "~")
                .replace("/", "\$2F")
        }

        fun decodePostId(postId: String): String {
            // "$2F" is restored before '$' becomes '_', so slash escapes are not split.
            return postId
                .replace("urn\$3Auri\$3Abase64\$3A", "urn:uri:base64:")
                .replace(";", ",")
                .replace("\$2F", "/")
                .replace("$", "_")
                .replace("~", ":")
        }

        /**
         * Seconds become milliseconds with the remainder truncated, so 1.5 gives 1500.
         */
        fun toMilliseconds(timeIntervalSince1970: Double): Long = (timeIntervalSince1970 * 1000L).toLong()
    }
}
