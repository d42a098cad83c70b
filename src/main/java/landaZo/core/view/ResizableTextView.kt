/*
 * Builds a comment's spannable text, adds the edited label when asked, and turns web URLs into
 * spans that pass their URL to a callback. Once the view has been laid out, it swaps in a
 * four-line cut that ends in a tappable label. fullText keeps the whole spannable so expand can
 * restore it. isMinimized records which form is showing, and the listener hears only real changes.
 * Both forms go through showText, so a set afterTextModifyAction takes the place of setText.
 */
package landaZo.core.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.R
import landaZo.core.inerfaces.LandaZoErrorHandler

/**
 * A comment's text. In the full conversation, text longer than [MINIMIZED_MAX_LINES] lines is
 * cut with a "Read more" link that expands it; links in the text are reported instead of opened.
 */
class ResizableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val MINIMIZED_MAX_LINES = 4
    }

    private var errorHandler: LandaZoErrorHandler? = null
    private var minimizedChangedListener: ((isMinimized: Boolean) -> Unit)? = null
    private var afterTextModifyAction: ((SpannableString) -> Unit)? = null
    private var fullText: SpannableString = SpannableString("")
    private var onUrlClicked: (String) -> Unit = {}

    var isMinimized: Boolean = false
        private set

    fun setLandaZoErrorHandler(handler: LandaZoErrorHandler) {
        errorHandler = handler
    }

    fun setIsViewMinimizedChangedListener(listener: (isMinimized: Boolean) -> Unit) {
        minimizedChangedListener = listener
    }

    /**
     * Runs on each text this view builds (full or cut), before it is shown; the action sets the
     * text itself.
     */
    fun setAfterTextModifyAction(action: (SpannableString) -> Unit) {
        afterTextModifyAction = action
    }

    fun setTextContent(
        text: String,
        isPreConversation: Boolean,
        isMessageEdited: Boolean,
        onClickEllipsized: (url: String) -> Unit,
    ) {
        onUrlClicked = onClickEllipsized
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        try {
            val builder = SpannableStringBuilder(text)
            if (isMessageEdited) {
                builder.append(' ').append(context.getString(R.string.landazo_core_edited))
            }
            // The spans are added once to the whole text; the cut copies its first part from
            // fullText, so links there keep working.
            fullText = SpannableString(builder).also { reportLinks(it) }
            // Set directly, without telling the listener, because each new text starts whole.
            isMinimized = false
            showText(fullText)
            if (!isPreConversation) {
                // Posted so it runs later, when a layout may exist; if layout is still null,
                // nothing is cut. The pre-conversation view is never cut.
                post { minimizeIfLong() }
            }
        } catch (e: RuntimeException) {
            // If building the spans fails, the raw text is shown without links, edited label or
            // cutting.
            errorHandler?.onError(e, "Failed to show the comment text")
            setText(text)
        }
    }

    private fun reportLinks(spannable: SpannableString) {
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        // Each URLSpan from Linkify is replaced by a ClickableSpan over the same range, so a tap
        // calls onUrlClicked with that span's URL.
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(clickable { onUrlClicked(span.url) }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun minimizeIfLong() {
        val textLayout = layout ?: return
        if (textLayout.lineCount <= MINIMIZED_MAX_LINES) return
        // This is the offset just past the fourth line: lines of 30, 28, 35 and 40 characters give
        // an end of 133.
        val end = textLayout.getLineEnd(MINIMIZED_MAX_LINES - 1)
        val readMore = context.getString(R.string.landazo_core_read_more)
        // Trailing spaces and the newline are trimmed, so the ellipsis follows the last word.
        val cut = SpannableStringBuilder(fullText.subSequence(0, end).trimEnd())
            .append("… ")
        // Only the label after this offset gets the expand span.
        val start = cut.length
        cut.append(readMore)
        cut.setSpan(clickable { expand() }, start, cut.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setMinimized(true)
        showText(SpannableString(cut))
    }

    private fun expand() {
        setMinimized(false)
        showText(fullText)
    }

    private fun setMinimized(minimized: Boolean) {
        // Skipping unchanged values means the listener hears each change only once.
        if (isMinimized == minimized) return
        isMinimized = minimized
        minimizedChangedListener?.invoke(minimized)
    }

    private fun showText(spannable: SpannableString) {
        val action = afterTextModifyAction
        if (action != null) action(spannable) else setText(spannable)
    }

    private fun clickable(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }

    fun setCustomTheme(theme: OWThemeStyleEnforcement, customizedTheme: OWTheme?) {
        // Uses the primary text colour for the current light or dark mode; with no customized
        // theme or colour, the text colour is left as it is.
        customizedTheme?.primaryTextColor?.getColor(theme.isDarkModeEnabled(context))?.let { setTextColor(it) }
    }

    /** [listener] runs when the reader expands a cut text. */
    fun setOnViewMaximizedListener(listener: () -> Unit) {
        // Replaces any listener from setIsViewMinimizedChangedListener, because both use the same
        // field.
        setIsViewMinimizedChangedListener { isMinimized -> if (!isMinimized) listener() }
    }

    fun setResizableText(
        text: String?,
        isPreConversation: Boolean,
        isMessageEdited: Boolean,
        onClickEllipsized: (url: String) -> Unit,
    ) = setTextContent(text.orEmpty(), isPreConversation, isMessageEdited, onClickEllipsized)

    /** Shows [text] whole again when its item was expanded before. */
    fun setMinimizedState(text: String?, isTextMinimized: Boolean) {
        // When called after setTextContent, this post runs after its posted minimizeIfLong, so
        // expand restores the whole text after the cut.
        if (!isTextMinimized && !text.isNullOrEmpty()) post { expand() }
    }
}
