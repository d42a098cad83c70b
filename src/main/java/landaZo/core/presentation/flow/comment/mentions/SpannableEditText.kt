/*
 * Edits comment text in which user mentions are colored ReplaceableSpan ranges that act as single
 * units. Spans are laid over saved content indexes by setInitialTextFromCommentContent, or replace
 * the @query before the cursor in addNewUserMention. onSelectionChanged keeps a bare cursor out of
 * span interiors and widens range selections to whole spans. Watchers from addTextChangedListener
 * store the text before each edit, so a deletion inside a mention collapses it to @. Set the theme
 * and brand color before spans are built, because each span keeps the color it got.
 */
package landaZo.core.presentation.flow.comment.mentions

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import landaZo.common.api.model.customizations.OWTheme
import landaZo.core.R
import landaZo.core.domain.appenum.ContentType.TEXT
import landaZo.core.domain.appenum.ContentType.USER_MENTION
import landaZo.core.domain.model.Content
import landaZo.core.presentation.mapper.toReplaceableModel
import landaZo.core.utils.logger.OWLogger

private const val USER_MENTION_START = '@'

internal open class SpannableEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * Filled by beforeTextChanged; afterTextChanged compares only its length to spot a deletion.
     */
    private var beforeTextChangeText: String = ""

    private var isDarkMode: Boolean = false
    private var brandColor: Int? = null
    private var theme: OWTheme? = null
    /**
     * Kept so removeTextChangedListener() detaches exactly the watchers added by the lambda
     * overload.
     */
    private var textWatcherList = arrayListOf<TextWatcher>()

    // Methods overrides

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // When a bare cursor is moved to a span end, the nested setSelection has already reported
        // the new position, so super is skipped.
        if (selStart == selEnd) {
            // not selection
            // check cursor position
            val cursorInSpan = onCursorChanged(selStart)
            if (!cursorInSpan) {
                super.onSelectionChanged(selStart, selEnd)
            }
        } else {
            // selection
            // check if selection bounds are valid
            updateSelectionIfRequired(selStart, selEnd)
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    // Public methods

    fun setCustomTheme(darkMode: Boolean, owTheme: OWTheme) {
        isDarkMode = darkMode
        theme = owTheme
    }

    fun setBrandColor(@ColorInt color: Int) {
        brandColor = color
    }

    /**
     * Each call adds another watcher, and each one also runs the mention deletion check.
     */
    fun addTextChangedListener(
        onTextChanged: () -> Unit = {},
        afterTextChanged: (Editable?) -> Unit = {}
    ) {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkForDeletion(beforeTextChangeText, s)
                afterTextChanged.invoke(s)
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                beforeTextChangeText = text.toString()
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged.invoke()
            }
        }

        addTextChangedListener(textWatcher)

        textWatcherList.add(textWatcher)
    }

    fun removeTextChangedListener() {
        textWatcherList.forEach { removeTextChangedListener(it) }
        textWatcherList = arrayListOf()
    }

    fun setInitialTextFromCommentContent(commentContentItems: List<Content>) {
        // get text and set to editText
        val text = commentContentItems.firstOrNull { it.type == TEXT }?.text
        // Only an empty string returns early; with no TEXT item the text is null, and mention
        // spans are still applied.
        if (text?.isEmpty() == true) {
            return
        }

        setText(text, TextView.BufferType.SPANNABLE)
        setSelection(text?.length ?: 0)

        // Spans go on after setText, which replaces the buffer; setupSpan drops any out-of-range
        // indexes.
        commentContentItems.setReplaceableFromContent()
    }

    fun addNewUserMention(
        userMention: ReplaceableSpanModel,
        onFailed: () -> Unit
    ) {
        val text = text ?: return
        var selectedIndex = selectionEnd

        // Searches backward from the cursor for the nearest @. In "hi @jo" with the cursor at 6,
        // it finds 3.
        val mentionIndex = text.lastIndexOf(USER_MENTION_START, selectedIndex)
        if (mentionIndex == -1) {
            onFailed.invoke()
            return
        }

        // name text
        val mentionedText = context.getString(
            R.string.landazo_core_mention_username_placeholder,
            userMention.displayText
        )

        // name + space text
        val mentionedTextWithSpace = "$mentionedText "

        // start and end index of mention span
        val startMentionSpanIndex = mentionIndex + 0
        // The trailing space stays outside the span, so typing after it is plain text. A 5-char
        // name gives span 3..8 and cursor 9.
        val endMentionSpanIndex = startMentionSpanIndex + mentionedText.length

        // add name + blank space by replacing search text from @text to text cursor index,
        // add space to manage cursor index
        selectedIndex = mentionIndex + mentionedTextWithSpace.length

        // Replaces the partly typed query, from the @ up to the cursor.
        val newText = text.replace(
            mentionIndex,
            selectionEnd,
            mentionedTextWithSpace
        )

        // set the new text into editText and move cursor to end of text
        // in the case when user has to be replace in the middle of the text
        setText(newText, TextView.BufferType.SPANNABLE)
        setSelection(selectedIndex)

        // Added last, because setText above builds a new buffer without spans.
        setupSpan(userMention, startMentionSpanIndex, endMentionSpanIndex)
    }

    // Private methods

    private fun List<Content>.setReplaceableFromContent() {
        forEach { setReplaceableFromContent(it) }
    }

    private fun setReplaceableFromContent(commentContent: Content) {
        return when (commentContent.type) {
            USER_MENTION -> setupUserMentions(commentContent)
            else -> Unit
        }
    }

    private fun setupUserMentions(commentContent: Content) {
        // Each pair is the start and end of one occurrence; null indexes add nothing.
        commentContent.indexes?.forEach {
            setupSpan(
                userMentionSpanModel = commentContent.toReplaceableModel(),
                start = it.first,
                end = it.second
            )
        }
    }

    private fun setupSpan(userMentionSpanModel: ReplaceableSpanModel, start: Int, end: Int) {
        try {
            // The theme brand color for the current mode wins, then the setBrandColor value, then
            // the default resource.
            val color = theme?.brandColor?.getColor(isDarkMode)
                ?: brandColor
                ?: ContextCompat.getColor(context, R.color.landazo_core_brand_color)

            text?.setSpan(
                ReplaceableSpan(userMentionSpanModel, color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            // A bad range is logged and skipped, so the text still loads.
            OWLogger.d("SpannableEditText: setupSpan failed ${e.message}")
        }
    }

    private fun onCursorChanged(selectionIndex: Int): Boolean {
        val spannable = text ?: return false

        // A point query also returns spans that only start or end here, hence the strict check
        // below.
        val span: ReplaceableSpan? = spannable.getSpans(
            selectionIndex,
            selectionIndex,
            ReplaceableSpan::class.java
        ).firstOrNull()

        if (span != null) {
            val spanStart = spannable.getSpanStart(span)
            val spanEnd = spannable.getSpanEnd(span)
            // With a span at 3..8, a cursor at 5 jumps to 8, while a cursor at 3 or 8 stays. The
            // jump re-enters onSelectionChanged at an edge, so it settles there.
            if (selectionIndex > spanStart && selectionIndex < spanEnd) {
                // cursor is inside the span
                super.setSelection(spanEnd)
                return true
            }
        }
        return false
    }

    private fun updateSelectionIfRequired(selectionStart: Int, selectionEnd: Int) {
        text?.let { spanned ->
            // check leading and trailing edges
            val sSpan: ReplaceableSpan? =
                spanned.getSpans(selectionStart, selectionStart, ReplaceableSpan::class.java)
                    .firstOrNull()

            val eSpan: ReplaceableSpan? =
                spanned.getSpans(selectionEnd, selectionEnd, ReplaceableSpan::class.java)
                    .firstOrNull()

            var needsCustomSelection = false
            var start = selectionStart
            var end = selectionEnd

            // The edges are checked separately: a span at 3..8 and a selection of 5..12 become
            // 3..12.
            if (spanned.getSpanStart(sSpan) < selectionStart &&
                selectionStart < spanned.getSpanEnd(sSpan)
            ) {
                // move leading edge to the start of the span
                start = spanned.getSpanStart(sSpan)
                needsCustomSelection = true
            }

            if (spanned.getSpanStart(eSpan) < selectionEnd &&
                selectionEnd < spanned.getSpanEnd(eSpan)
            ) {
                // move trailing edge to the end of the span
                end = spanned.getSpanEnd(eSpan)
                needsCustomSelection = true
            }

            if (needsCustomSelection) {
                // The re-entered call finds both edges on span bounds and changes nothing.
                setSelection(start, end)
            }
        }
    }

    private fun checkForDeletion(beforeChange: CharSequence, afterChange: Editable?) {
        afterChange?.let {
            val selectionStart = Selection.getSelectionStart(it)
            val selectionEnd = Selection.getSelectionEnd(it)

            // check for deletion
            // detect if text has been deleted from the original before change length
            if (beforeChange.length > it.length) {
                // get spannables
                val spans: Array<ReplaceableSpan> = it.getSpans(
                    selectionStart,
                    selectionEnd,
                    ReplaceableSpan::class.java
                )

                // only act if the cursor is inside a span
                if (spans.isNotEmpty()) {
                    // get the first span
                    val span = spans.firstOrNull()

                    if (span?.model?.type == USER_MENTION) {
                        // Only the first span at the cursor is handled, and only if it is a user
                        // mention.
                        deleteUserMentionSpan(it, selectionStart, spans.first())
                    }
                }
            }
        }
    }

    private fun deleteUserMentionSpan(
        buffer: Editable,
        selectionStart: Int,
        span: ReplaceableSpan
    ): Boolean {
        val spanStart = buffer.getSpanStart(span)
        // Backspace at the end of span 3..8 leaves span 3..7 and cursor 7, so the mention
        // collapses. Deleting the char before a mention leaves the cursor on the span start, and
        // the mention stays.
        if (selectionStart == spanStart) {
            // deleting at the start of the span, so let it delete normally
            return false
        }
        // The span is dropped, its text becomes a lone @ for picking another name, and the cursor
        // lands after it, at 4.
        val spanEnd = buffer.getSpanEnd(span)

        // remove the span itself
        buffer.removeSpan(span)
        // replace the @username text as normal text with only the @ remaining
        buffer.replace(spanStart, spanEnd, USER_MENTION_START.toString())

        // move the cursor right after the remaining @
        setSelection(spanStart + 1)

        return true
    }
}
