/*
 * Binds one comment row of a conversation list: the author block with avatar, name, role badge and
 * online dot, the post time, a featured highlight, a moderation status line with a dimming
 * overlay, a label, star rating, a footer with votes, share and reply, a replies toggle and a
 * highlight animation for new comments. Each user gesture is reported as an ItemAction, carrying a
 * type, the comment and often the tapped view, through onItemActionCallback. Fields holds settings
 * and providers given at construction, and providers such as getCommentStyle are queried again on
 * every bind. BindArguments carries the data for a single bind. bind runs the steps in a fixed
 * order and applies theme colors last, so those colors win over colors set earlier.
 */
package landaZo.core.presentation.flow.conversation.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import landaZo.common.api.model.CustomizableViewType
import landaZo.common.api.model.customizations.CommentActionsButtonsColor
import landaZo.common.api.model.customizations.CommentActionsButtonsFont
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.common.internal.helpers.isNonEmpty
import landaZo.core.ConversationOptions
import landaZo.core.R
import landaZo.core.data.remote.model.config.ShareButtonStyle
import landaZo.core.databinding.LandazoCoreDisabledOverlayBinding
import landaZo.core.databinding.LandazoCoreItemCommentBinding
import landaZo.core.databinding.LandazoCoreItemCommentFooterBinding
import landaZo.core.databinding.LandazoCoreItemCommentLinesBinding
import landaZo.core.databinding.LandazoCoreItemCommentModerationStatusBinding
import landaZo.core.databinding.LandazoCoreItemCommentUserBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.appenum.CommentStatus
import landaZo.core.domain.appenum.ItemActionType
import landaZo.core.domain.appenum.LikeState
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.model.TranslationTextOverrides
import landaZo.core.domain.model.User
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.model.config.VotesPosition
import landaZo.core.presentation.flow.model.IndentData
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.ItemAction
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.utils.applyBgColorTo
import landaZo.core.utils.applyPrimaryBgColor
import landaZo.core.utils.applyTextColorTo
import landaZo.core.utils.gone
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.makeLinks
import landaZo.core.utils.orDefault
import landaZo.core.utils.visible
import landaZo.core.utils.visibleIf
import landaZo.core.view.CommentLabel
import landaZo.core.view.NewMessageAnimationController
import landaZo.core.view.RepliesData
import landaZo.core.view.ShowHideRepliesController
import landaZo.core.view.setDebouncedClickListener
import landaZo.core.view.wrapWithBrandColor
import landaZo.core.view.rankview.CommentStyle
import landaZo.core.view.rankview.VoteButton
import landaZo.core.view.socialreviews.RatingBarView

/**
 * Base holder for comment rows; bind is open so subclasses can extend it, and the indent drawing
 * comes from BaseIndentViewHolder through the replyLeaf, replyLines and root overrides.
 */
internal abstract class BaseViewHolder(
    binding: LandazoCoreItemCommentBinding,
    arguments: Fields
) : BaseIndentViewHolder<BaseViewHolder.Fields>(binding.root, arguments) {

    /**
     * Construction-time settings shared by the holder; the function-typed members are called
     * during bind, so each bind sees the values they return at that moment rather than a snapshot.
     */
    class Fields(
        conversationOptions: ConversationOptions,
        onItemActionCallback: ((ItemAction) -> Unit),
        customizedTheme: OWTheme,
        val theme: OWThemeStyleEnforcement,
        val isReadOnly: Boolean,
        val getCommentLabelConfig: ((CommentLabels) -> CommentLabelConfig?),
        val getDisableOnlineDotIndicator: (() -> Boolean?),
        val getTranslationTextOverrides: (() -> Map<TranslationTextOverrides, String>?),
        val getCommentStyle: () -> CommentStyle,
        private val getItemCount: () -> Int,
        val brandColor: Int?,
        val getUserImageInitialsSettings: UserImageInitialsSettings?,
        val customViewCallback: (View, CustomizableViewType) -> Unit
    ) : BaseIndentViewHolder.Fields(
        customizedTheme,
        conversationOptions,
        onItemActionCallback
    )

    /**
     * Per-bind input; brandColor may be null, in which case bind falls back to defaultBrandColor.
     */
    data class BindArguments(
        val userId: String?,
        val commentItem: ConversationItem.CommentItem,
        private val position: Int,
        val isPreConversation: Boolean,
        val brandColor: Int?,
        private val shouldShowBottomSeparatorOfLastComment: Boolean,
        val theme: OWThemeStyleEnforcement,
        val customizedTheme: OWTheme,
        val conversationConfig: ConversationConfig?,
        val darkColor: Int,
        val showBottomSeparator: Boolean
    )

    /**
     * Holds the running new-comment highlight, if any; it is cleared or replaced on each bind and
     * by clearAnimation so a reused holder never keeps animating a previous comment.
     */
    private var newMessageAnimationController: NewMessageAnimationController? = null

    /**
     * Read once when the holder is built, so every later bind uses the dark-mode state from
     * construction time.
     */
    protected val isDarkMode = arguments.theme.isDarkModeEnabled(context)

    protected val bottomSeparator: View = binding.landazoCoreCommentBottomSeparator

    private val disabledLayoutView: LandazoCoreDisabledOverlayBinding = binding.landazoCoreCommentDisabledView

    private val footerInfoLayout: LandazoCoreItemCommentFooterBinding = binding.landazoCoreCommentFooterInfo

    private val labelView: CommentLabel = binding.landazoCoreCommentLabel

    private val ratingBarView: RatingBarView = binding.landazoCoreRatingBar

    private val statusLayout: LandazoCoreItemCommentModerationStatusBinding = binding.landazoCoreStatus

    private val userInfoLayout: LandazoCoreItemCommentUserBinding = binding.landazoCoreUserInfo

    private val featuredCommentBackgroundView: View = binding.featuredCommentBackground

    private val viewMoreReplies: LandazoCoreLayoutShowHideRepliesBinding = binding.landazoViewMoreReplies

    /**
     * Views used by the base class to draw the reply indentation lines for this row.
     */
    override val replyLeaf: ImageView = binding.replyLeaf

    override val replyLines: LandazoCoreItemCommentLinesBinding = binding.replyLines

    override val root: ConstraintLayout = binding.root

    /**
     * Because holders are reused for other comments, every step here sets visibility, text and
     * listeners for both outcomes instead of only the visible case.
     */
    open fun bind(args: BindArguments) {
        val commentItem = args.commentItem
        val customizedTheme = args.customizedTheme
        val brandColor = args.brandColor
        // A single resolved color is passed to every step below, so a null brand color still gives
        // all parts of the row the same fallback.
        val commentBrandColor = brandColor ?: defaultBrandColor
        bottomSeparator.isVisible = args.showBottomSeparator
        // Clicks on the disabled overlay open the moderation menu, with the more-comments view as
        // sender so the menu has a view to anchor to.
        bindModerationStatus(
            commentItem,
            args.userId,
            commentBrandColor,
            statusLayout,
            disabledLayoutView,
            customizedTheme,
            onRejectedStatusClicked = { onItemActionCallback(ItemAction(ItemActionType.SHOW_REJECTED_INFO, commentItem)) },
            onPendingStatusClicked = { onItemActionCallback(ItemAction(ItemActionType.SHOW_PENDING_INFO, commentItem)) },
            onItemClicked = {
                onItemActionCallback(
                    ItemAction(ItemActionType.CALL_MODERATION_MENU, commentItem, sender = userInfoLayout.landazoCoreMoreComments)
                )
            }
        )
        bindUserInformation(args.userId, commentItem, commentBrandColor)
        bindTime(commentItem.writtenAt)
        bindFeaturedComment(commentItem.featured, commentBrandColor)
        bindMoreMenuClickListener(commentItem)
        bindFooter(commentItem, commentBrandColor, customizedTheme, args.conversationConfig)
        bindReplyIndent(
            IndentData(
                depth = commentItem.depth,
                comment = commentItem,
                columnMask = commentItem.indentMask
            ),
            isDarkMode,
            args.darkColor
        )
        bindLabel(commentItem)
        bindRatingBar(commentItem, commentBrandColor)
        bindSubscriberBadge(args, commentBrandColor)
        // && binds tighter than ||: with repliesShownAmount 0 and repliesCount 3 the replies count
        // as hidden; with 2 shown out of 3 they do not, unless isThreadHidden is true, which alone
        // makes them hidden.
        val data = RepliesData(
            depth = commentItem.depth,
            repliesCount = commentItem.repliesCount,
            repliesShownAmount = commentItem.repliesShownAmount,
            loadedRepliesCount = commentItem.loadedRepliesCount,
            areRepliesHidden = commentItem.repliesShownAmount == 0 && commentItem.repliesCount > 0 || commentItem.isThreadHidden
        )
        // The controller is built only for its effect on the toggle view and is not stored.
        ShowHideRepliesController(
            viewMoreReplies.root,
            data,
            isRepliesIgnoring = args.isPreConversation,
            brandColor = commentBrandColor,
            showMoreReplies = {
                bottomSeparator.visibility = View.GONE
                onItemActionCallback(ItemAction(ItemActionType.SHOW_MORE_REPLIES, commentItem))
            },
            hideReplies = { onItemActionCallback(ItemAction(ItemActionType.HIDE_REPLIES, commentItem)) },
            isDarkMode = isDarkMode,
            darkColor = args.darkColor
        )
        bindNewCommentsAnimation(commentItem, commentBrandColor, args.isPreConversation)
        setOnLongClickListener(commentItem)
        // Runs last so colors from the custom theme replace the reply and share colors set in
        // bindFooter and any earlier text colors.
        setupCustomThemeColors(customizedTheme = customizedTheme)
    }

    /**
     * Each group is recolored only when the theme defines a color for the current mode; otherwise
     * the colors set earlier in bind or by the layout stay.
     */
    private fun setupCustomThemeColors(customizedTheme: OWTheme) {
        // usernames
        customizedTheme.secondaryTextColor?.getColor(isDarkMode)?.let {
            it.applyTextColorTo(
                userInfoLayout.landazoCoreName,
                statusLayout.landazoCoreModerationStatusMessage
            )
        }
        customizedTheme.tertiaryTextColor?.getColor(isDarkMode)?.let {
            it.applyTextColorTo(
                userInfoLayout.landazoCoreReply,
                userInfoLayout.landazoCoreCreatedTime,
                footerInfoLayout.landazoCoreButtonReply,
                footerInfoLayout.landazoCoreShareText
            )
        }
        customizedTheme.tertiarySeparatorColor?.getColor(isDarkMode)?.let {
            it.applyBgColorTo(
                footerInfoLayout.landazoCoreReplyDot,
                footerInfoLayout.landazoCoreShareDot
            )
        }
        // Gives the replies toggle the theme's primary background for the current mode.
        customizedTheme.applyPrimaryBgColor(isDarkMode, viewMoreReplies.clShowHideLayout)
    }

    /**
     * Labels are turned into a config through the Fields provider; a comment without labels, or
     * labels the provider maps to null, gets no label.
     */
    private fun bindLabel(comment: ConversationItem.CommentItem) {
        val labelConfig = comment.labels?.let { fields.getCommentLabelConfig(it) }
        labelConfig?.let {
            with(labelConfig) {
                val params = CommentLabel.Params(id, text, colorInt, imageUrlString)
                labelView.configureCommentLabel(params)
            }
        }
        // Set on every bind so a label from a previously bound comment does not stay on screen.
        labelView.isVisible = labelConfig != null
    }

    /**
     * The badge is shown only when the author's ssoData reports isSubscriber as true; a missing
     * user or ssoData hides it, and configure still runs with the current config and color.
     */
    private fun bindSubscriberBadge(
        args: BindArguments,
        brandColor: Int
    ) {
        userInfoLayout.landazoCoreUserSubscriberBadge.run {
            isVisible = args.commentItem.commentUser?.ssoData?.isSubscriber == true
            configure(args.conversationConfig?.subscriberBadge, brandColor)
        }
    }

    private fun bindRatingBar(
        comment: ConversationItem.CommentItem,
        brandColor: Int
    ) {
        val stars = comment.stars
        // Stars appear only when star rating is on in the article settings, the comment has a
        // positive star count and it is a root comment; replies never show stars.
        if (fields.conversationOptions.articleSettings?.additionalSettings?.starRating == true && stars != null && stars > 0 && comment.isRootComment) {
            ratingBarView.run {
                applyBrandColor(brandColor)
                fillStars(stars.toDouble(), brandColor, false)
                visible()
            }
        } else {
            ratingBarView.gone()
        }
    }

    /**
     * Fills name, avatar, online dot and role badge for the comment author; userId is the viewing
     * user and is used only for the online dot.
     */
    private fun bindUserInformation(
        userId: String?,
        comment: ConversationItem.CommentItem,
        brandColor: Int
    ) {
        val userNameTextView = userInfoLayout.landazoCoreName
        // Hands the username view to the host on every bind, so host styling is applied again
        // after each rebind.
        fields.customViewCallback(
            userNameTextView,
            CustomizableViewType.CONVERSATION_USERNAME_TEXT_VIEW
        )
        val onlineIndicator = userInfoLayout.avatar.avatarOnlineIndicator
        val userName = comment.commentUser?.displayName
        val imageView = userInfoLayout.avatar.avatarImage
        val textView = userInfoLayout.avatar.avatarInitials
        ProfileHelper.bindUserAvatar(
            context,
            isDarkMode,
            avatarImageView = imageView,
            avatarInitialsView = textView,
            displayName = comment.commentUser?.displayName,
            isStaff = comment.commentUser?.isStaff == true,
            imageId = comment.commentUser?.imageId,
            userImageInitialsSettings = fields.getUserImageInitialsSettings
        )
        userNameTextView.text = userName
        bindUserInformationClickListener(comment)

        // A null result from the provider is treated like true, so the dot is allowed only when
        // the provider returns false.
        val showOnlineIndicator = fields.getDisableOnlineDotIndicator() == false
        // The dot marks authors reported online and also the viewer's own comments, compared by
        // user id.
        onlineIndicator.isVisible = showOnlineIndicator && (
            comment.commentUser?.online == true ||
                userId == comment.commentUser?.id
            )

        // The role badge is bound only when the comment has a user.
        comment.commentUser?.run {
            bindUserBadge(this, brandColor = brandColor)
        }
    }

    /**
     * Name taps and avatar taps are told apart by action type; the avatar image and initials both
     * send CALL_USER_AVATAR with whichever of the two views was tapped as sender.
     */
    private fun bindUserInformationClickListener(comment: ConversationItem.CommentItem) {
        val userNameTextView = userInfoLayout.landazoCoreName
        val userImageView = userInfoLayout.avatar.avatarImage
        val userTextView = userInfoLayout.avatar.avatarInitials

        userNameTextView.setDebouncedClickListener {
            onItemActionCallback(ItemAction(ItemActionType.CALL_USER_NAME, comment, sender = userNameTextView))
        }

        listOf(userImageView, userTextView).forEach { view ->
            view.setDebouncedClickListener {
                onItemActionCallback(ItemAction(ItemActionType.CALL_USER_AVATAR, comment, sender = view))
            }
        }
    }

    /**
     * writtenAt is passed straight to formatHelper, which turns it into the relative time text.
     */
    private fun bindTime(time: Double) {
        val commentTimeTextView = userInfoLayout.landazoCoreCreatedTime
        commentTimeTextView.text = formatHelper.formatRelativeTime(time)
    }

    /**
     * A featured comment gets a brand-tinted row background plus the featured marker in brand
     * color; otherwise both are hidden.
     */
    private fun bindFeaturedComment(
        featured: Boolean,
        brandColor: Int
    ) {
        val layoutFeatured = userInfoLayout.landazoCoreFeaturedComment
        if (featured) {
            featuredCommentBackgroundView.visible()
            featuredCommentBackgroundView.backgroundTintList = ColorStateList.valueOf(brandColor)
            layoutFeatured.visible()
            layoutFeatured.wrapWithBrandColor(brandColor)
        } else {
            featuredCommentBackgroundView.gone()
            layoutFeatured.gone()
        }
    }

    /**
     * Resolves the role badge text in two steps: first the translation overrides, looked up by the
     * first matching flag in the order admin, journalist, moderator, community moderator, then
     * built-in strings in the order admin, moderator, journalist, community moderator, staff.
     * Staff has no override key. Example: a user flagged both journalist and moderator, with an
     * override only for moderator, picks the journalist key, finds null, and falls back to the
     * built-in moderator string.
     */
    private fun getUserBadgeText(user: User, context: Context): String? {
        val userBadgesTranslations = fields.getTranslationTextOverrides()
        val userBadgesFromTranslations = when {
            user.isAdmin -> { userBadgesTranslations?.get(TranslationTextOverrides.USER_BADGES_ADMIN) }
            user.isJournalist -> { userBadgesTranslations?.get(TranslationTextOverrides.USER_BADGES_JOURNALIST) }
            user.isModerator -> { userBadgesTranslations?.get(TranslationTextOverrides.USER_BADGES_MODERATOR) }
            user.isCommunityModerator -> { userBadgesTranslations?.get(TranslationTextOverrides.USER_BADGES_COMMUNITY_MODERATOR) }
            else -> { null }
        }
        // The fallback is used whenever the override step yields null, whether because no role
        // matched, the map is null or the key is absent.
        if (userBadgesFromTranslations == null) {
            return when {
                user.isAdmin -> context.getString(R.string.landazo_core_admin)
                user.isModerator -> context.getString(R.string.landazo_core_moderator)
                user.isJournalist -> context.getString(R.string.landazo_core_journalist)
                user.isCommunityModerator -> context.getString(R.string.landazo_core_user_label_community_moderator)
                user.isStaff -> context.getString(R.string.landazo_core_user_label_staff)
                else -> null
            }
        }
        return userBadgesFromTranslations
    }

    /**
     * The card frame follows the text view's visibility, so the outlined badge appears only when
     * there is badge text; both get the brand color on every bind.
     */
    private fun bindUserBadge(user: User, brandColor: Int) {
        val userBadgeText = getUserBadgeText(user, context)

        val textView = userInfoLayout.landazoCoreTag
        val cardView = userInfoLayout.landazoCoreTagCard
        textView.setTextColor(brandColor)
        textView.text = userBadgeText
        textView.isVisible = userBadgeText.isNonEmpty()
        cardView.strokeColor = brandColor
        cardView.isVisible = textView.isVisible
    }

    /**
     * Fetches the comment style once and passes it down; the vote position is applied before the
     * footer contents are bound.
     */
    private fun bindFooter(
        comment: ConversationItem.CommentItem,
        brandColor: Int,
        customizedTheme: OWTheme,
        conversationConfig: ConversationConfig?
    ) {
        val commentStyle = fields.getCommentStyle()
        setVotesPosition(commentStyle.votesPosition)
        bindRank(comment, brandColor, customizedTheme)
        bindShareButton(comment, brandColor, commentStyle, conversationConfig)
        bindReplyButton(comment, brandColor, commentStyle)
    }

    /**
     * Only END_BOTTOM changes the layout: removing the votes view and adding it back makes it the
     * last child of the footer, and the share dot is hidden while the end-style divider is shown.
     */
    private fun setVotesPosition(votesPosition: VotesPosition) {
        val rootView = footerInfoLayout.root
        val rankView = footerInfoLayout.landazoCoreVotesLayout
        val separatorView = footerInfoLayout.landazoCoreVotesEndStyleDivider
        val shareDotView = footerInfoLayout.landazoCoreShareDot
        when (votesPosition) {
            VotesPosition.END_BOTTOM -> {
                rootView.removeView(rankView)
                rootView.addView(rankView)
                shareDotView.visibility = View.GONE
                separatorView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * The reply color is the brand color or the theme attribute depending on the style, and
     * SEMI_BOLD is applied as a bold typeface on the current font.
     */
    private fun bindReplyButton(
        comment: ConversationItem.CommentItem,
        brandColor: Int,
        commentStyle: CommentStyle
    ) {
        val replyButton = footerInfoLayout.landazoCoreButtonReply
        val replyDotView = footerInfoLayout.landazoCoreReplyDot
        val buttonsFont = commentStyle.commentActionButtonsFont
        val buttonsColor = commentStyle.commentActionButtonsColor
        val buttonsColorInt = when (buttonsColor) {
            CommentActionsButtonsColor.BRAND_COLOR -> brandColor
            CommentActionsButtonsColor.DEFAULT -> context.getThemeColor(R.attr.landazo_core_color_l5_d3)
        }
        replyButton.setTextColor(buttonsColorInt)
        if (buttonsFont == CommentActionsButtonsFont.SEMI_BOLD) {
            replyButton.setTypeface(replyButton.typeface, Typeface.BOLD)
        }
        // Read-only conversations hide the reply button and its separating dot together; the click
        // listener is still attached to the hidden button.
        replyButton.isVisible = !fields.isReadOnly
        replyDotView.isVisible = replyButton.isVisible
        replyButton.setDebouncedClickListener {
            onItemActionCallback(ItemAction(ItemActionType.REPLY, comment, sender = replyButton))
        }
    }

    /**
     * The more-menu button appears only when the comment's menu data reports menu items; a null
     * menu data hides it.
     */
    private fun bindMoreMenuClickListener(
        comment: ConversationItem.CommentItem
    ) {
        val moreComments = userInfoLayout.landazoCoreMoreComments
        if (comment.commentMenuData?.hasMenuItems == true) {
            moreComments.visible()
            moreComments.setDebouncedClickListener {
                onItemActionCallback(
                    ItemAction(
                        ItemActionType.CALL_MENU,
                        comment,
                        sender = moreComments
                    )
                )
            }
        } else {
            moreComments.gone()
        }
    }

    /**
     * Starts the brand-colored highlight for new comments, which is skipped in the
     * pre-conversation view; when the highlight finishes, the comment is reported as viewed.
     */
    private fun bindNewCommentsAnimation(
        comment: ConversationItem.CommentItem,
        brandColor: Int,
        isPreConversation: Boolean
    ) {
        // Clearing here also stops an animation left over from the comment this holder showed
        // before.
        if (isPreConversation || !comment.isNewBlitzComment) {
            newMessageAnimationController?.clearAnimation()
            newMessageAnimationController = null
            return
        }

        // Alpha 50 out of 255 gives the brand color about 20 percent opacity as the highlight.
        val animationColor = ColorUtils.setAlphaComponent(brandColor, 50)
        // Any earlier controller is stopped before a new one is created, so at most one highlight
        // runs per holder.
        newMessageAnimationController?.clearAnimation()
        newMessageAnimationController = NewMessageAnimationController()
        newMessageAnimationController?.startAnimation(
            viewToShow = itemView,
            highlightColor = animationColor,
            onAnimationFinished = {
                onItemActionCallback(ItemAction(ItemActionType.MARK_AS_VIEWED, comment))
            }
        )
    }

    /**
     * Lets the owner stop the highlight outside of bind and drop the controller.
     */
    fun clearAnimation() {
        newMessageAnimationController?.clearAnimation()
        newMessageAnimationController = null
    }

    /**
     * Shows sharing as text or icon according to the style, with the same color and font rules as
     * the reply button, unless the conversation config disables sharing.
     */
    private fun bindShareButton(
        comment: ConversationItem.CommentItem,
        brandColor: Int,
        commentStyle: CommentStyle,
        conversationConfig: ConversationConfig?
    ) {
        val shareButtonStyle: ShareButtonStyle = commentStyle.shareButtonStyle
        val commentShareLayout = footerInfoLayout.landazoCoreShareLayout
        val commentShareButton = footerInfoLayout.landazoCoreShareText
        val commentShareIcon = footerInfoLayout.landazoCoreShareIcon
        val shareDotView = footerInfoLayout.landazoCoreShareDot
        val buttonsFont = commentStyle.commentActionButtonsFont
        val buttonsColor = commentStyle.commentActionButtonsColor
        val buttonsColorInt = when (buttonsColor) {
            CommentActionsButtonsColor.BRAND_COLOR -> brandColor
            CommentActionsButtonsColor.DEFAULT -> context.getThemeColor(R.attr.landazo_core_color_l5_d3)
        }

        // With sharing disabled, the text, icon and dot are hidden and no click listener is
        // attached in this bind.
        if (conversationConfig?.disableShareComment.orDefault(false)) {
            commentShareButton.gone()
            commentShareIcon.gone()
            shareDotView.gone()
        } else {
            commentShareButton.visibleIf(shareButtonStyle == ShareButtonStyle.TEXT)
            commentShareIcon.visibleIf(shareButtonStyle == ShareButtonStyle.ICON)
            // The dot separates share from the preceding footer item, so it is shown only when one
            // of the two share views is shown.
            shareDotView.visibleIf(commentShareButton.isVisible || commentShareIcon.isVisible)
            commentShareButton.setTextColor(buttonsColorInt)
            commentShareIcon.setColorFilter(buttonsColorInt)
            // The color filter does not carry the color's own alpha, so it is applied as view
            // alpha. The 0xFF mask drops sign extension from shr on a negative Int: 0x80FFFFFF
            // gives 128 and an alpha of about 0.5, and any opaque color gives 1.0.
            commentShareIcon.alpha = (((buttonsColorInt shr 24) and 0xFF).toFloat() / 255f)
            if (buttonsFont == CommentActionsButtonsFont.SEMI_BOLD) {
                commentShareButton.setTypeface(commentShareButton.typeface, Typeface.BOLD)
            }
            commentShareLayout.setDebouncedClickListener {
                onItemActionCallback(
                    ItemAction(
                        ItemActionType.SHARE,
                        comment,
                        sender = commentShareLayout
                    )
                )
            }
        }
    }

    /**
     * Sets vote icons for the vote type and the selected and unselected tints. RECOMMEND and HEART
     * set only the like icon, so the dislike icon is left unchanged. Selected tints fall back to
     * the brand color and unselected ones to the theme attribute. Count text uses the theme's
     * selected color if set, else the theme attribute, never the brand color.
     */
    private fun setVoteIcons(voteType: VoteType, customizedTheme: OWTheme?, brandColor: Int) {
        val rankLike: VoteButton = footerInfoLayout.landazoCoreCbLike
        val rankDislike: VoteButton = footerInfoLayout.landazoCoreCbDislike
        val likesCount = footerInfoLayout.landazoCoreLikesCount
        val dislikeCount = footerInfoLayout.landazoCoreDislikesCount
        val defaultColor = context.getThemeColor(R.attr.landazo_core_color_l5_d3)
        val upSelected = customizedTheme?.voteUpSelectedColor?.getColor(isDarkMode)
        val upUnselected = customizedTheme?.voteUpUnselectedColor?.getColor(isDarkMode)
        val downSelected = customizedTheme?.voteDownSelectedColor?.getColor(isDarkMode)
        val downUnselected = customizedTheme?.voteDownUnselectedColor?.getColor(isDarkMode)
        when (voteType) {
            VoteType.LIKE -> {
                rankLike.setIcon(R.drawable.landazo_core_ic_vote_like)
                rankDislike.setIcon(R.drawable.landazo_core_ic_vote_dislike)
            }
            VoteType.RECOMMEND -> {
                rankLike.setIcon(R.drawable.landazo_core_ic_vote_recommend)
            }
            VoteType.UP_DOWN -> {
                rankLike.setIcon(R.drawable.landazo_core_ic_vote_up)
                rankDislike.setIcon(R.drawable.landazo_core_ic_vote_down)
            }
            VoteType.HEART -> {
                rankLike.setIcon(R.drawable.landazo_core_ic_vote_heart)
            }
            else -> {}
        }

        rankLike.setTint(upSelected ?: brandColor, upUnselected ?: defaultColor)
        likesCount.setTextColor(upSelected ?: defaultColor)
        rankDislike.setTint(downSelected ?: brandColor, downUnselected ?: defaultColor)
        dislikeCount.setTextColor(downSelected ?: defaultColor)
    }

    /**
     * Binds both vote buttons and counts from comment.rank and the current comment style; a
     * disabled direction hides both its button and its count.
     */
    private fun bindRank(
        comment: ConversationItem.CommentItem,
        brandColor: Int,
        customizedTheme: OWTheme,
    ) {
        val rankLike: VoteButton = footerInfoLayout.landazoCoreCbLike
        rankLike.tag = LikeState.LIKE
        val rankDislike: VoteButton = footerInfoLayout.landazoCoreCbDislike
        val likesCount = footerInfoLayout.landazoCoreLikesCount
        val dislikeCount = footerInfoLayout.landazoCoreDislikesCount
        val commentStyle = fields.getCommentStyle()
        val rankValue = comment.rank
        setVoteIcons(commentStyle.voteType, customizedTheme, brandColor)

        // The listener is detached before isChecked is restored from server state, so the restore
        // cannot run onLikeClick, which would shift the count and send RANK_LIKE.
        rankLike.setOnCheckedChangeListener(null as VoteButton.OnCheckedChangeListener?)
        if (commentStyle.disableVoteUp) {
            rankLike.visibility = View.GONE
        } else {
            // The button starts checked only when the current user's stored vote equals the LIKE
            // state value.
            rankLike.isChecked = rankValue.rankedByCurrentUser == LikeState.LIKE.state
            rankLike.setOnCheckedChangeListener { _ ->
                onLikeClick(rankLike, comment)
            }
            rankLike.visibility = View.VISIBLE
        }
        setRank(rankValue.ranksUp, likesCount, commentStyle.disableVoteUp)

        // Same detach-then-restore order as for the like button, for the same reason.
        rankDislike.setOnCheckedChangeListener(null as VoteButton.OnCheckedChangeListener?)
        if (commentStyle.disableVoteDown) {
            rankDislike.visibility = View.GONE
        } else {
            rankDislike.isChecked = rankValue.rankedByCurrentUser == LikeState.DISLIKE.state
            rankDislike.setOnCheckedChangeListener { _ ->
                onDislikeClick(rankDislike, comment)
            }
            rankDislike.visibility = View.VISIBLE
        }
        setRank(rankValue.ranksDown, dislikeCount, commentStyle.disableVoteDown)
    }

    /**
     * The new count is derived from the bound comment.rank.ranksUp, not from the text on screen:
     * with 5 likes that include the user's own, unchecking shows 4. The action is sent only when
     * notify is true, which is the default.
     */
    private fun onLikeClick(
        cbLike: VoteButton,
        comment: ConversationItem.CommentItem,
        notify: Boolean = true
    ) {
        val likesCount = footerInfoLayout.landazoCoreLikesCount
        if (cbLike.isChecked) {
            setRank(comment.rank.ranksUp + 1, likesCount)
        } else {
            setRank(comment.rank.ranksUp - 1, likesCount)
        }
        if (notify) {
            onItemActionCallback(ItemAction(ItemActionType.RANK_LIKE, comment, sender = cbLike))
        }
    }

    /**
     * Mirror of onLikeClick for dislikes, using ranksDown and sending RANK_DISLIKE.
     */
    private fun onDislikeClick(
        cbDislike: VoteButton,
        comment: ConversationItem.CommentItem,
        notify: Boolean = true
    ) {
        val dislikeCount = footerInfoLayout.landazoCoreDislikesCount
        if (cbDislike.isChecked) {
            setRank(comment.rank.ranksDown + 1, dislikeCount)
        } else {
            setRank(comment.rank.ranksDown - 1, dislikeCount)
        }
        if (notify) {
            onItemActionCallback(ItemAction(ItemActionType.RANK_DISLIKE, comment, sender = cbDislike))
        }
    }

    /**
     * forceHideView wins over everything. A count of zero or less hides the view, except for
     * RECOMMEND, which shows the bare recommend label. A positive count shows the formatted
     * number, and RECOMMEND combines label and number through the format string. Example: rank 0
     * with RECOMMEND shows the label alone; rank 0 with LIKE hides the count.
     */
    private fun setRank(rank: Int, rankView: TextView, forceHideView: Boolean = false) {
        if (forceHideView) {
            rankView.visibility = View.GONE
            return
        }
        val commentStyle = fields.getCommentStyle()
        val rankTextValue = formatHelper.formatCount(rank)
        if (rank <= 0) {
            if (commentStyle.voteType == VoteType.RECOMMEND) {
                rankView.visibility = View.VISIBLE
                rankView.text = context.getString(R.string.landazo_core_recommend_vote)
            } else {
                rankView.visibility = View.GONE
            }
        } else {
            rankView.visibility = View.VISIBLE
            if (commentStyle.voteType == VoteType.RECOMMEND) {
                rankView.text = context.getString(
                    R.string.landazo_core_recommend_vote_rank,
                    context.getString(R.string.landazo_core_recommend_vote),
                    rankTextValue
                )
            } else {
                rankView.text = rankTextValue

            }
        }
    }

    /**
     * A long press anywhere on the row reports CLICK_BACKGROUND; returning true marks the long
     * press as handled.
     */
    private fun setOnLongClickListener(comment: ConversationItem.CommentItem) {
        itemView.setOnLongClickListener {
            onItemActionCallback(ItemAction(ItemActionType.CLICK_BACKGROUND, comment))
            true
        }
    }

    /**
     * Only the comment's owner sees a status. Blocked is checked before Reject, and Pending or
     * RequireApproval counts only while the comment is unpublished. Pending picks strict mode
     * first, then appeal, then the plain pending text. The NOTICE_VIEW actions are sent during
     * bind, so every bind of such a comment sends one again.
     */
    private fun bindModerationStatus(
        comment: ConversationItem.CommentItem,
        currentUserId: String?,
        actionColor: Int,
        statusesLayout: LandazoCoreItemCommentModerationStatusBinding,
        disableCommentLayout: LandazoCoreDisabledOverlayBinding,
        customizedTheme: OWTheme,
        onRejectedStatusClicked: () -> Unit,
        onPendingStatusClicked: () -> Unit,
        onItemClicked: () -> Unit
    ) {
        // Zero is the sentinel for no status; if it stays zero, the status line and overlay are
        // hidden.
        var statusMessageDrawableId = 0
        var statusMessageResId = 0
        // Statuses without a tap handler keep this empty listener.
        val defaultListener: () -> Unit = {}
        var listener = defaultListener
        val isCommentOwner = comment.isCommentOwner(currentUserId)
        if (isCommentOwner) {
            when {
                comment.status.isBlocked -> {
                    if (comment.hasAppealed()) {
                        statusMessageResId = R.string.landazo_core_appeal_status_already_appealed
                        statusMessageDrawableId = R.drawable.landazo_core_ic_speaker
                        onItemActionCallback(ItemAction(ItemActionType.NOTICE_VIEW_APPEALED_COMMENT, comment))
                    } else {
                        statusMessageResId = R.string.landazo_core_status_comment_rejected
                        statusMessageDrawableId = R.drawable.landazo_core_ic_blocked
                        onItemActionCallback(ItemAction(ItemActionType.NOTICE_VIEW_REJECTED_COMMENT, comment))
                    }
                    listener = onRejectedStatusClicked
                }
                comment.status == CommentStatus.Reject -> {
                    if (comment.hasAppealed()) {
                        statusMessageResId = R.string.landazo_core_appeal_status_rejected
                        statusMessageDrawableId = R.drawable.landazo_core_ic_speaker
                        onItemActionCallback(ItemAction(ItemActionType.NOTICE_VIEW_APPEALED_COMMENT, comment))
                    } else {
                        statusMessageResId = R.string.landazo_core_status_comment_rejected
                        statusMessageDrawableId = R.drawable.landazo_core_ic_rejected
                        onItemActionCallback(ItemAction(ItemActionType.NOTICE_VIEW_REJECTED_COMMENT, comment))
                    }
                    listener = onRejectedStatusClicked
                }
                comment.status == CommentStatus.Pending || comment.status == CommentStatus.RequireApproval -> {
                    if (comment.published.not()) {
                        statusMessageDrawableId = R.drawable.landazo_core_ic_pending
                        if (comment.strictMode) {
                            statusMessageResId = R.string.landazo_core_status_comment_pending_strict
                        } else if (comment.hasAppealed()) {
                            statusMessageResId = R.string.landazo_core_appeal_status_already_appealed
                            onItemActionCallback(ItemAction(ItemActionType.NOTICE_VIEW_APPEALED_COMMENT, comment))
                        } else {
                            statusMessageResId = R.string.landazo_core_status_comment_pending
                        }
                        listener = onPendingStatusClicked
                    }
                }
            }
        }
        // The overlay is tinted with the theme's primary background at alpha 0x80, about 50
        // percent, whether or not a status is shown; without that theme color the tint is left as
        // is.
        customizedTheme.primaryBackgroundColor?.getColor(isDarkMode)?.let {
            val backgroundColor = ColorUtils.setAlphaComponent(it, 0x80)
            disableCommentLayout.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        }
        // includeClickableText is false for appealed comments, so they get the status text without
        // the learn-more link.
        if (statusMessageResId != 0) {
            bindModeration(
                statusesLayout,
                disableCommentLayout,
                statusMessageDrawableId,
                statusMessageResId,
                actionColor,
                listener,
                onItemClicked,
                !comment.hasAppealed()
            )
        } else {
            hideModerationStatus(statusesLayout, disableCommentLayout)
        }
    }

    /**
     * Hides the status line and the overlay together, so no overlay stays on a comment with no
     * status.
     */
    private fun hideModerationStatus(
        statusesLayout: LandazoCoreItemCommentModerationStatusBinding,
        disableCommentLayout: LandazoCoreDisabledOverlayBinding
    ) = with(statusesLayout) {
        root.gone()
        disableCommentLayout.root.gone()
    }

    /**
     * Shows the status line with an optional icon, adds an underlined learn-more link in
     * actionColor when asked, and covers the row with a tappable overlay. The icon and message
     * come from the statusLayout field, which bind also passes in as statusesLayout.
     */
    @Suppress("LongParameterList")
    private fun bindModeration(
        statusesLayout: LandazoCoreItemCommentModerationStatusBinding,
        disableCommentLayout: LandazoCoreDisabledOverlayBinding,
        statusIconId: Int,
        statusTextId: Int,
        actionColor: Int,
        onStatusClicked: () -> Unit,
        onItemClicked: () -> Unit,
        includeClickableText: Boolean
    ) = with(statusesLayout) {
        val statusesLayout = root
        val statusIconView = statusLayout.landazoCoreModerationStatusIcon
        val moderationStatusMessage = statusLayout.landazoCoreModerationStatusMessage
        val disableLayout = disableCommentLayout.root

        statusesLayout.visibility = View.VISIBLE
        if (statusIconId != 0) {
            statusIconView.setImageResource(statusIconId)
            statusIconView.visibility = View.VISIBLE
        } else {
            statusIconView.visibility = View.GONE
        }
        // The trailing space keeps the status text and the learn-more link apart.
        val textToShow = moderationStatusMessage.context.getString(statusTextId) + " "
        val learnMoreText = moderationStatusMessage.context.getString(R.string.landazo_core_clarity_learn_more)
        if (includeClickableText) {
            moderationStatusMessage.text = textToShow + learnMoreText
            // Only the learn-more part of the message is made a link, and tapping it runs
            // onStatusClicked.
            moderationStatusMessage.makeLinks(
                *arrayOf(Pair(learnMoreText, { _: View -> onStatusClicked() })),
                color = actionColor,
                isUnderlineText = true
            )
        } else {
            moderationStatusMessage.text = textToShow
        }
        // The overlay covers the comment and sends its taps to onItemClicked, the moderation menu
        // handler from bind.
        disableLayout.visibility = View.VISIBLE
        disableLayout.setDebouncedClickListener {
            onItemClicked()
        }
    }
}
