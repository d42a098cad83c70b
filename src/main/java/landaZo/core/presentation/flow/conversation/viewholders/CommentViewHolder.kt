/*
 * Binds one comment row of a conversation list, deciding per comment type whether the link
 * preview, text body, media image and "replying to" label are shown. bind runs the base binding
 * first, then applies custom theme colors and separator spacing, and only then fills the content
 * sections. Each section is switched on or off on every bind, so a recycled row is reset for the
 * new comment's type. Taps, long presses, mention taps and URL taps all leave through
 * onItemActionCallback as ItemAction values that carry this comment.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import java.util.Locale
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.model.settings.conversation.style.OWConversationSpacing
import landaZo.common.api.model.settings.conversation.style.OWConversationStyle
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemCommentBinding
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.domain.model.Content
import landaZo.core.domain.model.getContentWidthForHeight
import landaZo.core.presentation.model.CommentType
import landaZo.core.presentation.model.ConversationItem.CommentItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.presentation.model.isAnimation
import landaZo.core.presentation.model.isLink
import landaZo.core.presentation.model.isMedia
import landaZo.core.presentation.model.isReply
import landaZo.core.presentation.model.isText
import landaZo.core.utils.applyPrimarySeparatorColor
import landaZo.core.utils.applyPrimaryTextColor
import landaZo.core.utils.dpToPx
import landaZo.core.utils.getConversationStyle
import landaZo.core.utils.displayWidth
import landaZo.core.utils.gone
import landaZo.core.utils.setupUserMentions
import landaZo.core.utils.showAnimationContent
import landaZo.core.utils.showCloudinaryImageContent
import landaZo.core.utils.showPreviewLinkImage
import landaZo.core.utils.updateMargins
import landaZo.core.utils.visible
import landaZo.core.view.setDebouncedClickListener

/**
 * Open so subclasses can reuse this binding. The view references below are read from the binding
 * once and reused on every bind.
 */
internal open class CommentViewHolder(
    binding: LandazoCoreItemCommentBinding,
    fields: BaseViewHolder.Fields,
) : BaseViewHolder(binding, fields) {
    private val imageContentLayout = binding.landazoCoreImageContentLayout
    private val linkContentLayout = binding.landazoCorePreviewLinkContentLayout
    private val textContentLayout = binding.landazoCoreTextContent
    private val tvReply = binding.landazoCoreUserInfo.landazoCoreReply
    private val tvReplyDot = binding.landazoCoreUserInfo.landazoCoreReplyDot

    /**
     * The order is fixed: base state first, then colors and spacing, then the content sections.
     */
    override fun bind(args: BindArguments) {
        super.bind(args)

        setupCustomThemeColors(args.customizedTheme)
        setSpacing(args.isPreConversation)

        handleCommentContentType(args, args.commentItem.type)
    }

    /**
     * The four checks are independent, so one type can turn on several sections. For example, a
     * type that is both text and media shows both containers and hides the link and reply label.
     * Every check also has an else branch, so nothing stays visible from a previously bound
     * comment.
     */
    private fun handleCommentContentType(
        args: BindArguments,
        type: CommentType,
    ) = with(args) {
        with(commentItem) {
            if (type.isLink()) {
                showLink()
                bindPreviewLinkContent(commentItem)
            } else {
                hideLink()
            }

            if (type.isText()) {
                showTextContainer()
                bindTextContent(args)
                // Click handlers are attached only when the text section is shown, because they
                // are set on the text container.
                bindClickListener(commentItem, isPreConversation)
            } else {
                hideTextContainer()
            }

            if (type.isMedia()) {
                showMediaContainer()
                bindImageContent(commentItem)
                // The animation loads into the same image view as the still image. Because it is
                // requested after bindImageContent, it is the last load issued for that view.
                if (type.isAnimation()) bindAnimationContent(commentItem.content)

                setMediaClickListener(commentItem)
            } else {
                hideMediaContainer()
            }

            if (type.isReply()) {
                showReplyInfo(commentItem.parentUserName)
            } else {
                hideReplyInfo()
            }
        }
    }

    /**
     * Link color uses the configured brand color when it is non-null, and otherwise the packaged
     * brand color resource.
     */
    private fun showTextContainer() =
        with(textContentLayout.root) {
            visible()
            setLinkTextColor(
                fields.brandColor
                    ?: ContextCompat.getColor(this@CommentViewHolder.context, R.color.landazo_core_brand_color),
            )
        }

    private fun hideTextContainer() = textContentLayout.root.gone()

    private fun showMediaContainer() {
        imageContentLayout.root.visible()
        // The scale type is recomputed from the current default locale each time media is shown.
        applyImageDirection()
    }

    private fun hideMediaContainer() = imageContentLayout.root.gone()

    /**
     * Reports clicks on the comment image as [ItemActionType.COMMENT_IMAGE_CLICKED].
     */
    private fun setMediaClickListener(comment: CommentItem) {
        imageContentLayout.imageView.setDebouncedClickListener {
            onItemActionCallback(ItemAction(ItemActionType.COMMENT_IMAGE_CLICKED, comment))
        }
    }

    private fun showLink() = linkContentLayout.root.visible()

    private fun hideLink() = linkContentLayout.root.gone()

    private fun showReplyInfo(parentUserName: String?) {
        tvReply.visibility = View.VISIBLE
        tvReplyDot.visibility = View.VISIBLE
        tvReply.text = context.getString(R.string.landazo_core_replying_to, parentUserName)
    }

    private fun hideReplyInfo() {
        tvReply.visibility = View.GONE
        tvReplyDot.visibility = View.GONE
    }

    private fun setupCustomThemeColors(theme: OWTheme?) {
        // With no customized theme, the method returns without touching the separator or the text
        // color.
        theme ?: return

        theme.applyPrimarySeparatorColor(isDarkMode, bottomSeparator)

        theme.applyPrimaryTextColor(isDarkMode, textContentLayout.resizableTextView)
    }

    private fun applyImageDirection() {
        // update scale type depending on the RTL text direction
        val direction =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
        // Only LTR and RTL are handled. Under an RTL locale the image uses FIT_END and hugs the
        // right edge, matching the text direction.
        when (direction) {
            ViewCompat.LAYOUT_DIRECTION_LTR -> {
                imageContentLayout.imageView.scaleType = ImageView.ScaleType.FIT_START
            }

            ViewCompat.LAYOUT_DIRECTION_RTL -> {
                imageContentLayout.imageView.scaleType = ImageView.ScaleType.FIT_END
            }
        }
    }

    /**
     * Pre-conversation rows keep their layout margins. Otherwise, only a Custom style whose
     * spacing is also Custom changes anything, and all other combinations fall through to Unit.
     */
    private fun setSpacing(isPreConversation: Boolean) {
        if (isPreConversation) return

        when (val style = fields.conversationOptions.getConversationStyle()) {
            is OWConversationStyle.Custom -> {
                when (val spacing = style.spacing) {
                    is OWConversationSpacing.Custom -> {
                        // The same betweenComments value is used above and below the separator, so
                        // the gap on each side of it equals that value.
                        bottomSeparator.updateMargins(
                            top = spacing.betweenComments,
                            bottom = spacing.betweenComments,
                        )
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun bindPreviewLinkContent(comment: CommentItem) {
        // Only the first PREVIEW_LINK entry is used. If there is none, the method returns without
        // binding image, text or click.
        val content = comment.content.firstOrNull { it.type == ContentType.PREVIEW_LINK } ?: return

        context.showPreviewLinkImage(
            content.imageId,
            linkContentLayout.landazoCorePreviewLinkImage,
        )
        with(linkContentLayout) {
            landazoCorePreviewLinkText.text = content.title
            // Shows only the host part of the URL, without scheme or path, and null when the
            // content has no URL.
            landazoCoreDomainName.text = content.url?.let { android.net.Uri.parse(it).host }
            // Tapping anywhere on the preview reports CLICK_ON_URL with the preview's URL as
            // payload, which may be null.
            root.setDebouncedClickListener {
                onItemActionCallback(
                    ItemAction(
                        itemActionType = ItemActionType.CLICK_ON_URL,
                        conversationItem = comment,
                        payload = content.url,
                    ),
                )
            }
        }
    }

    /**
     * @param args defined in base view holder
     */
    private fun bindTextContent(args: BindArguments) =
        with(args) {
            // The theme is applied before any text is set, so the text is drawn with these colors.
            textContentLayout.root.setCustomTheme(args.theme, args.customizedTheme)
            with(commentItem) {
                // Only the first TEXT entry supplies the body. Other entries such as mentions are
                // used later, when styling.
                val content = content.firstOrNull { it.type == ContentType.TEXT }
                // A missing or empty text hides the container, even though showTextContainer made
                // it visible just before.
                if (
                    content?.text.isNullOrEmpty()
                ) {
                    textContentLayout.root.gone()
                } else {
                    with(textContentLayout.root) {
                        visible()
                        // Expanding the text is reported as READ_MORE, so the owner can keep track
                        // of which comments are expanded.
                        setOnViewMaximizedListener {
                            onItemActionCallback(
                                ItemAction(
                                    itemActionType = ItemActionType.READ_MORE,
                                    conversationItem = commentItem,
                                ),
                            )
                        }

                        // Registered before setResizableText, so mention styling is available once
                        // the text has been set.
                        setAfterTextModifyAction { spannableString ->
                            styleTextByContents(spannableString, commentItem) { content ->
                                onItemActionCallback(
                                    ItemAction(
                                        ItemActionType.TEXT_CONTENT_CLICK,
                                        commentItem,
                                        content,
                                    ),
                                )
                            }
                        }

                        // The edited flag and isPreConversation are passed along with the text.
                        // URL taps inside the text are reported as CLICK_ON_URL with the tapped
                        // URL.
                        setResizableText(content?.text, isPreConversation, edited) { url ->
                            onItemActionCallback(
                                ItemAction(
                                    itemActionType = ItemActionType.CLICK_ON_URL,
                                    conversationItem = commentItem,
                                    payload = url,
                                ),
                            )
                        }

                        // Restores this comment's collapsed or expanded state from
                        // isTextMinimized, so a recycled row does not inherit another comment's
                        // state.
                        setMinimizedState(content?.text, isTextMinimized)
                    }
                }
            }
        }

    private fun bindClickListener(
        comment: CommentItem,
        isPreConversation: Boolean,
    ) {
        // Only pre-conversation rows navigate to the comment when the text is tapped.
        if (isPreConversation) {
            textContentLayout.root.setDebouncedClickListener {
                onItemActionCallback(
                    ItemAction(
                        itemActionType = ItemActionType.NAVIGATE_TO_COMMENT,
                        conversationItem = comment,
                    ),
                )
            }
        }
        // Long press on the text is reported as COPY_MESSAGE_TEXT in every mode.
        textContentLayout.root.setOnLongClickListener {
            onItemActionCallback(ItemAction(ItemActionType.COPY_MESSAGE_TEXT, comment))
            // Returning true consumes the long click, so releasing it does not also perform a
            // click after the copy action.
            true
        }
    }

    /**
     * Walks every content entry of the comment and adds spans only for USER_MENTION entries. Each
     * mention tap is forwarded as TEXT_CONTENT_CLICK carrying that mention's content.
     */
    private fun styleTextByContents(
        spannableString: SpannableString,
        comment: CommentItem,
        onTextItemClick: (content: Content) -> Unit,
    ) {
        comment.content.forEach { content ->
            when (content.type) {
                ContentType.USER_MENTION -> {
                    spannableString.setupUserMentions(
                        context = itemView.context,
                        content = content,
                        onTextItemClick = onTextItemClick,
                    )
                }

                else -> {
                    // no-op
                }
            }
        }
        // The styled spannable is written straight into the text view, replacing the text it held
        // before.
        textContentLayout.resizableTextView.text = spannableString
    }

    /**
     * Uses the first ANIMATION entry. A missing width falls back to the display width, and a
     * missing height falls back to the image view's maxHeight.
     */
    private fun bindAnimationContent(content: List<Content>) {
        val animationContent = content.firstOrNull { it.type == ContentType.ANIMATION }
        animationContent?.let {
            context.showAnimationContent(
                url = it.originalUrl,
                imageView = imageContentLayout.imageView,
                width = it.originalWidth ?: displayWidth,
                height = it.originalHeight ?: imageContentLayout.imageView.maxHeight,
            )
        }
    }

    private fun bindImageContent(comment: CommentItem) {
        val content = comment.content.firstOrNull { it.type == ContentType.IMAGE } ?: return

        // The image height is fixed at 220 dp, converted to pixels; on a density of 2 this gives
        // 440 px.
        val imageHeightPx: Int = 220.dpToPx(context)
        // The width is derived from the content for that height and may be null, in which case
        // null is passed on to the image loader.
        val imageWidthPx: Int? = getContentWidthForHeight(content, imageHeightPx)
        context.showCloudinaryImageContent(
            imageId = content.imageId,
            width = imageWidthPx,
            height = imageHeightPx,
            imageView = imageContentLayout.imageView,
        )
    }
}
