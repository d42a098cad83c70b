/*
 * Turns a Notification into one styled line: the user name in bold, a reply message string from
 * resources, and the article title in a secondary color. The title color is resolved once at
 * construction from a theme attribute, with a steel-grey fallback. setNotificationText builds the
 * spanned text and sets it.
 */
package landaZo.core.view.notificationsview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import landaZo.core.R
import landaZo.core.domain.model.Notification

/**
 * Styled TextView used to convert a notification domain model into structured text for notifications
 */
internal class NotificationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    // Text color applied to the article title of the notification
    private var textColor = ContextCompat.getColor(context, R.color.landazo_core_steel_grey)

    init {
        // Replaces the default set above with the themed color whenever the theme gives a non-zero
        // one.
        textColor = getColorFromCustomAttr()
    }

    private fun buildNotificationText(notification: Notification): SpannableStringBuilder {
        // Base text of the reply notification
        val textBase = context.getString(R.string.landazo_core_reply_notification_message)

        val score =
            SpannableString(notification.articleTitle)

        // Colors only the article title. It is appended last, and its color span is copied along
        // with it into the final builder.
        score.setSpan(
            ForegroundColorSpan(textColor), 0,
            notification.articleTitle.length, 0
        )
        return SpannableStringBuilder().apply {
            append(notification.userName)
                .append(" ").append(textBase).append(" ").append(score)

            // Example: for the user name "Ann", indices 0 to 3 are bold and index 3 to the end of
            // the text is normal. The title's color span is not affected.
            setSpan(
                StyleSpan(Typeface.BOLD), 0,
                notification.userName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.NORMAL),
                notification.userName.length,
                length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

        }
    }

    private fun getColorFromCustomAttr(): Int {
        val typedValue = TypedValue()
        val widgetTheme = context.theme
        widgetTheme.resolveAttribute(
            R.attr.landazo_core_notification_secondary_text_color,
            typedValue,
            true
        )
        val color = typedValue.data
        // A zero result falls back to steel grey. This includes an attribute that the theme does
        // not define, because the TypedValue then keeps its default data of 0.
        return if (color == 0)
            ContextCompat.getColor(context, R.color.landazo_core_steel_grey) else color
    }

    fun setNotificationText(notification: Notification) {
        // SPANNABLE keeps the bold, normal and color spans on the displayed text.
        setText(buildNotificationText(notification), TextView.BufferType.SPANNABLE)
    }
}
