/*
 * Underlines text by wrapping a copy in a SpannableStringBuilder with one UnderlineSpan over its
 * whole length; the TextView variant swaps the view's text for that copy.
 */
package landaZo.core.text.style

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.TextView

internal fun CharSequence.underline(): CharSequence {
    val text = SpannableStringBuilder.valueOf(this)
    // Inclusive flags let the span also cover text later inserted at either end.
    text.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return text
}

internal fun TextView.underline() {
    text = text.underline()
}

/** The older pre-conversation screen's name for [underline]. */
internal fun TextView.applyUnderline() = underline()
