/*
 * Wraps a view holder to render a comment's text in a ResizableTextView with clickable,
 * brand-colored user mentions. Taps, long presses, expansion and link clicks are reported as
 * CommentsAction values through the click handler. bind lets the delegate bind, posts the text
 * work to the view's queue and sets the click listeners right away. The text work hides the view
 * when there is no text; otherwise it registers callbacks on the view and sets the full and
 * minimized text. Once the view hands back a modified SpannableString, mentions are styled and the
 * result is written to the comment text view.
 */
package landaZo.core.presentation.flow.conversation.decorators

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCoreItemCommentTextBinding
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.TextContentHolder
import landaZo.core.view.hide
import landaZo.core.view.show
import landaZo.core.view.ResizableTextView

internal class TextContentDecorator(delegate: BaseViewHolder,
                           private val errorHandler: LandaZoErrorHandler) : ViewHolderDecorator(delegate), TextContentHolder {
    /**
     * The delegate must implement TextContentHolder; the cast throws ClassCastException otherwise.
     */
    private val binding = (delegate as TextContentHolder).textBinding
    private val textView: ResizableTextView = binding.root

    override val textBinding: LandazoCoreItemCommentTextBinding
        get() = binding

    /**
     * A tap navigates to the comment only in pre-conversation mode, while a long press reports a
     * copy request in every mode.
     */
    private fun setupClickListeners(comment: Comment, isPreConversation: Boolean) {
        if (isPreConversation) {
            textView.setOnClickListener {
                clickHandler(
                    CommentsAction(
                        commentsActionType = CommentsActionType.NAVIGATE_TO_COMMENT,
                        comment = comment
                    )
                )
            }
        }
        // Returning true consumes the long click after the copy action is reported.
        textView.setOnLongClickListener { _ ->
            clickHandler(
                CommentsAction(
                    commentsActionType = CommentsActionType.COPY_MESSAGE_TEXT,
                    comment = comment
                )
            )
            true
        }
    }

    private fun bindTextContent(args: BindArguments) {
        val comment = args.item.data.comment
        val isPreConversation = args.isPreConversation
        val content =
            comment.content.find { it.type == ContentType.TEXT }
        // Missing TEXT content, null text or empty text all hide the view and skip every callback
        // setup below.
        if (content == null || content.text.isNullOrEmpty()) {
            textView.hide()
            return
        }
        textView.show()
        textView.setLandaZoErrorHandler(errorHandler)
        // Only a change to the expanded state reports READ_MORE; collapsing reports nothing.
        textView.setIsViewMinimizedChangedListener { isMinimized ->
            if (!isMinimized) {
                clickHandler(
                    CommentsAction(
                        commentsActionType = CommentsActionType.READ_MORE,
                        comment = comment
                    )
                )
            }
        }
        textView.setAfterTextModifyAction {
            highlightMentions(
                spannableString = it,
                comment = comment,
                onTextItemClick = { content ->
                    clickHandler(
                        CommentsAction(
                            CommentsActionType.TEXT_CONTENT_CLICK,
                            comment,
                            content
                        )
                    )
                }
            )
        }
        // The ellipsized-click callback reports the tapped URL as CLICK_ON_URL for this comment.
        textView.setTextContent(
            text = content.text,
            isPreConversation = isPreConversation,
            isMessageEdited = comment.edited,
            onClickEllipsized = { url ->
                clickHandler(
                    CommentsAction(
                        CommentsActionType.CLICK_ON_URL,
                        comment,
                        url
                    )
                )
            }
        )
        textView.setMinimizedText(
            text = content.text,
            isMinimized = comment.isTextMinimized
        )
    }

    private fun setupUserMentions(
        content: Content,
        spannableString: SpannableString,
        onTextItemClick: (content: Content) -> Unit
    ) {
        // Each index pair is a start (inclusive) and an end (exclusive) into the text. Pairs that
        // start below zero or end past the text length are skipped. For a 10-character text, (2,
        // 6) gets the color and a click span, while (8, 12) is ignored.
        val indexes = content.indexes ?: return
        indexes.forEach { index ->
            if (index.first >= 0 && index.second <= spannableString.length) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.landazo_core_brand_color
                        )
                    ),
                    index.first,
                    index.second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Tapping the span reports the whole mention content, and underlining is turned
                // off so only the brand color marks the mention.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onTextItemClick(content)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, index.first, index.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // This skips only the current pair; the remaining pairs are still checked.
                return@forEach
            }
        }
    }

    private fun highlightMentions(
        spannableString: SpannableString,
        comment: Comment,
        onTextItemClick: (content: Content) -> Unit
    ) {
        // Every USER_MENTION content adds its spans to the same SpannableString before it is set
        // once on the text view.
        comment.content.forEach {
            if (it.type == ContentType.USER_MENTION) {
                setupUserMentions(it, spannableString, onTextItemClick)
            }
        }
        binding.commentTextView.setText(spannableString)
    }


    override fun bind(args: BindArguments) {
        super.bind(args)
        // Posting defers the text setup until the view's queue runs it, so it happens after bind
        // returns, while the click listeners below are set immediately.
        textView.post {
            bindTextContent(args)
        }
        setupClickListeners(
            comment = args.item.data.comment,
            isPreConversation = args.isPreConversation
        )
    }
}
