package landaZo.core.utils.style

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Adds underline to the text.
 *
 * @return [CharSequence] which has now UnderlineSpan that applies to the entire text
 */
fun CharSequence.underline(): CharSequence {
    // The span runs from 0 to the builder's length, so empty text gets a zero-length span and no
    // visible underline.
    val stringBuilder = SpannableStringBuilder.valueOf(this)
    stringBuilder.setSpan(UnderlineSpan(), 0, stringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return stringBuilder
}

/**
 * Adds underline to the text of [TextView].
 */
fun TextView.underline() {
    // Replaces the TextView's text with the underlined copy; later setText calls drop the
    // underline.
    setText(text.underline())
}
