/*
 * Adapts a diffed list of conversation items into RecyclerView rows and briefly highlights one
 * chosen row. Each item maps to one of four row kinds, and read-only mode gives each kind a second
 * view type. onCreateViewHolder inflates the binding for that kind, and onBindViewHolder passes
 * the item together with the adapter's user, colour and config state. setConfig must run before
 * any holder is created or bound, because those steps read the lateinit adapterConfig.
 * highlightCell triggers a rebind that schedules a fade to translucent brand colour and back, with
 * per-view animation state kept in a weak map and cancelled on recycle or detach.
 */
package landaZo.core.presentation.flow.conversation.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap
import landaZo.common.api.model.customizations.OWTheme
import landaZo.common.api.ui.customizations.OWThemeStyleEnforcement
import landaZo.core.ConversationOptions
import landaZo.core.databinding.LandazoCoreItemCommentBinding
import landaZo.core.databinding.LandazoCoreItemCommentHiddenBinding
import landaZo.core.databinding.LandazoCoreItemLoaderBinding
import landaZo.core.databinding.LandazoCoreLayoutShowHideRepliesBinding
import landaZo.core.domain.model.config.ConversationConfig
import landaZo.core.presentation.flow.conversation.ConversationDiffUtilCallback
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.CommentViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.ItemRemovedViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.LoaderViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.ShowMoreRepliesViewHolder
import landaZo.core.presentation.model.CommentType
import landaZo.core.presentation.model.ConversationItem
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.view.socialreviews.SocialReviewsSummaryView

internal class ConversationAdapter : ListAdapter<ConversationItem, RecyclerView.ViewHolder>(
    ConversationDiffUtilCallback()
) {
    companion object {
        /**
         * Base view types: 0, 1, 2 and 3 cover the four row kinds.
         */
        private const val REMOVED_ITEM_TYPE = 0
        private const val COMMENT_ITEM_TYPE = 2
        private const val RELOAD_REPLIES_TYPE = 1
        private const val LOADER_ITEM_TYPE = 3
        /**
         * Equals the number of base types, so viewType % 4 recovers the base kind; for example, a
         * read-only comment row is 2 + 4 = 6, and 6 % 4 = 2.
         */
        private const val READ_ONLY_TYPE_OFFSET = 4
        private const val VIEW_HIGHLIGHT_DURATION = 1000L
        private const val COLOR_ANIMATION_DURATION_MS = 500L
        private const val RGB_MASK_ALPHA = 0x00FFFFFF
        /**
         * Alpha byte 0x33 is 51 of 255, about 20% opacity, which is OR-ed onto the brand RGB in
         * animationHighlightColor.
         */
        private const val HIGHLIGHT_ALPHA = 0x33000000
    }

    /**
     * Read in onCreateViewHolder, createArguments and onBindViewHolder; using any of them before
     * setConfig throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterConfig: AdapterConfig

    data class AdapterConfig(
        val theme: OWThemeStyleEnforcement,
        val customizedTheme: OWTheme,
        val onItemActionCallback: OnItemActionCallback,
        val conversationOptions: ConversationOptions,
        val getCommentLabelConfig: GetCommentLabelConfig,
        val getTranslationTextOverrides: GetTranslationTextOverrides,
        val getCommentStyle: GetCommentStyle,
        val getUserImageInitialsSettings: UserImageInitialsSettings?,
        val getDisableOnlineDotIndicator: GetDisableOnlineDotIndicator,
        val socialReviewsSummaryView: SocialReviewsSummaryView? = null,
        val customViewCallback: CustomViewCallback,
    )

    fun setConfig(config: AdapterConfig) {
        this.adapterConfig = config
    }

    init {
        // Stable ids come from getItemId, letting RecyclerView match holders to items across the
        // full notifyDataSetChanged refreshes below.
        setHasStableIds(true)
    }

    private var publisherName: String? = null
    private var conversationConfig: ConversationConfig? = null
    private var brandColor: Int? = null
    private var userId: String? = null
    private var isReadOnly: Boolean = false
    private var isPreConversation: Boolean = false
    private var shouldShowBottomSeparatorOfLastComment = false
    /**
     * -1 means no row is highlighted; the revert animation's end listener resets it to -1.
     */
    internal var highlightedIndex: Int = -1

    fun updateCommentsData(comments: List<ConversationItem>) {
        submitList(comments)
    }

    /**
     * isPreConversation is private and set only here, so later calls to updateCommentsData keep
     * binding rows in pre-conversation mode.
     */
    fun addCommentItemsForPreConversation(comments: List<ConversationItem>) {
        isPreConversation = true
        submitList(comments)
    }

    /**
     * Rebinds every row only when the id actually changes, because each bind passes userId in
     * BaseViewHolder.BindArguments.
     */
    fun setUserId(userId: String) {
        if (userId != this.userId) {
            this.userId = userId
            notifyDataSetChanged()
        }
    }

    /**
     * Changing the flag also changes every getItemViewType result, so RecyclerView inflates fresh
     * holders whose creation-time Fields carry the new isReadOnly value.
     */
    fun setReadOnly(isReadOnly: Boolean) {
        if (isReadOnly != this.isReadOnly) {
            this.isReadOnly = isReadOnly
            notifyDataSetChanged()
        }
    }

    /**
     * Holders already created keep the brandColor captured in their Fields; the full rebind
     * delivers the new colour through the bind arguments.
     */
    fun setBrandColor(brandColor: Int) {
        if (this.brandColor == null || this.brandColor != brandColor) {
            this.brandColor = brandColor
            notifyDataSetChanged()
        }
    }

    /**
     * Triggers no refresh, so the new config reaches only rows bound afterwards.
     */
    fun setConversationConfig(newConfig: ConversationConfig?) {
        conversationConfig = newConfig
    }

    fun setPublisherName(publisherName: String?) {
        this.publisherName = publisherName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        // Strips the read-only offset, so both variants of a kind get the same holder class.
        return when (viewType % READ_ONLY_TYPE_OFFSET) {
            REMOVED_ITEM_TYPE -> {
                val binding = LandazoCoreItemCommentHiddenBinding.inflate(layoutInflater, parent, false)
                ItemRemovedViewHolder(binding, createArguments())
            }
            COMMENT_ITEM_TYPE -> {
                val binding = LandazoCoreItemCommentBinding.inflate(layoutInflater, parent, false)
                CommentViewHolder(binding, createArguments())
            }
            RELOAD_REPLIES_TYPE -> {
                val binding =
                    LandazoCoreLayoutShowHideRepliesBinding.inflate(layoutInflater, parent, false)
                // Dark mode is resolved once here from the parent context, so an existing holder
                // keeps the result it got when it was inflated.
                val onItemActionCallback = adapterConfig.onItemActionCallback
                val conversationOptions = adapterConfig.conversationOptions
                val customizedTheme = adapterConfig.customizedTheme
                ShowMoreRepliesViewHolder(
                    binding,
                    customizedTheme,
                    conversationOptions,
                    onItemActionCallback,
                    adapterConfig.theme.isDarkModeEnabled(context),
                    adapterConfig.theme.darkColor
                )
            }
            else -> {
                // Handles base type 3, the loader type that baseItemViewType also returns for
                // out-of-range positions.
                val binding = LandazoCoreItemLoaderBinding.inflate(layoutInflater, parent, false)
                LoaderViewHolder(
                    binding,
                    createArguments(),
                    adapterConfig.theme.isDarkModeEnabled(context),
                    adapterConfig.theme.darkColor
                )
            }
        }
    }

    /**
     * A reused view must not keep a pending runnable or running animator that would tint the row
     * it is about to show.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        cancelHighlightAnimation(holder.itemView)
        super.onViewRecycled(holder)
    }

    /**
     * Snapshots isReadOnly and brandColor at creation time, while getItemCount is a lambda that
     * reads the live list size on each call.
     */
    private fun createArguments() = BaseViewHolder.Fields(
        conversationOptions = adapterConfig.conversationOptions,
        onItemActionCallback = adapterConfig.onItemActionCallback,
        customizedTheme = adapterConfig.customizedTheme,
        theme = adapterConfig.theme,
        isReadOnly = isReadOnly,
        getCommentLabelConfig = adapterConfig.getCommentLabelConfig,
        getDisableOnlineDotIndicator = adapterConfig.getDisableOnlineDotIndicator,
        getTranslationTextOverrides = adapterConfig.getTranslationTextOverrides,
        getCommentStyle = adapterConfig.getCommentStyle,
        getItemCount = { itemCount },
        brandColor = brandColor,
        getUserImageInitialsSettings = adapterConfig.getUserImageInitialsSettings,
        customViewCallback = adapterConfig.customViewCallback,
    )

    override fun getItemViewType(position: Int): Int {
        // Read-only rows use separate view types, so a mode change creates holders with the new flag.
        val baseType = baseItemViewType(position)
        return if (isReadOnly) baseType + READ_ONLY_TYPE_OFFSET else baseType
    }

    /**
     * Removed comment types (deleted, reported, muted, rejected) share the placeholder row, all
     * other comment types share the full comment row, and any other item subtype throws
     * IllegalStateException.
     */
    private fun baseItemViewType(position: Int): Int {
        if (position >= 0 && position < currentList.size) {
            when (val item = currentList[position]) {
                is ConversationItem.CommentItem -> when (item.type) {
                    CommentType.DELETED,
                    CommentType.REPORTED,
                    CommentType.MUTED,
                    CommentType.REJECTED,
                    -> return REMOVED_ITEM_TYPE
                    CommentType.STANDARD,
                    CommentType.REPLY,
                    CommentType.STANDARD_IMAGE,
                    CommentType.REPLY_IMAGE,
                    CommentType.STANDARD_TEXT_AND_IMAGE,
                    CommentType.REPLY_TEXT_AND_IMAGE,
                    CommentType.STANDARD_ANIMATION,
                    CommentType.REPLY_ANIMATION,
                    CommentType.STANDARD_TEXT_AND_ANIMATION,
                    CommentType.REPLY_TEXT_AND_ANIMATION,
                    CommentType.STANDARD_LINK,
                    CommentType.REPLY_LINK,
                    CommentType.STANDARD_TEXT_AND_LINK,
                    CommentType.REPLY_TEXT_AND_LINK,
                    -> return COMMENT_ITEM_TYPE
                }
                is ConversationItem.ShowMoreRepliesItem -> return RELOAD_REPLIES_TYPE
                is ConversationItem.LoadingItem -> return LOADER_ITEM_TYPE
                else -> error("Unknown view type")
            }
        }
        // Positions outside the current list fall back to the loader type instead of throwing.
        return LOADER_ITEM_TYPE
    }

    override fun getItemCount() = currentList.size

    /**
     * A separator is drawn below a row only when the next row starts a new top-level thread
     * (parentId null or empty). For example, if row 4 is a reply to row 3, row 3 gets none. Rows
     * followed by a show-more row also get none, and the final row follows
     * shouldShowBottomSeparatorOfLastComment.
     */
    private fun calculateBottomSeparatorVisibility(
        shouldShowBottomSeparatorOfLastComment: Boolean,
        position: Int
    ): Boolean {
        if (position >= currentList.size || position < 0) {
            return false
        }
        val nextItem = currentList.getOrNull(position + 1)
        return when (nextItem) {
            is ConversationItem.CommentItem -> nextItem.parentId.isNullOrEmpty()
            is ConversationItem.ShowMoreRepliesItem -> false
            null -> shouldShowBottomSeparatorOfLastComment
            else -> false
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Resets the background to transparent so a recycled view does not keep a highlight tint
        // from its previous row.
        holder.itemView.setBackgroundColor(0)
        val bottomSeparatorVisibility =
            calculateBottomSeparatorVisibility(shouldShowBottomSeparatorOfLastComment, position)

        // The removed-row holder is tested before the BaseViewHolder branch and gets its own
        // argument type without userId or conversationConfig. The hard cast is backed by
        // getItemViewType, which gives this holder only CommentItem rows.
        if (holder is ItemRemovedViewHolder) {
            holder.bind(
                ItemRemovedViewHolder.BindArguments(
                    item as ConversationItem.CommentItem,
                    position,
                    isPreConversation,
                    brandColor,
                    adapterConfig.theme,
                    adapterConfig.theme.darkColor,
                    bottomSeparatorVisibility
                )
            )
        } else if (holder is BaseViewHolder) {
            holder.bind(
                BaseViewHolder.BindArguments(
                    userId,
                    item as ConversationItem.CommentItem,
                    position,
                    isPreConversation,
                    brandColor,
                    shouldShowBottomSeparatorOfLastComment,
                    adapterConfig.theme,
                    adapterConfig.customizedTheme,
                    conversationConfig,
                    adapterConfig.theme.darkColor,
                    bottomSeparatorVisibility
                )
            )
        } else if (holder is ShowMoreRepliesViewHolder) {
            // The safe cast passes null instead of throwing if the item is not a
            // ShowMoreRepliesItem.
            holder.bind(
                isPreConversation,
                brandColor,
                bottomSeparatorVisibility,
                item as? ConversationItem.ShowMoreRepliesItem
            )
        } else if (holder is LoaderViewHolder) {
            holder.bind(item as? ConversationItem.LoadingItem)
        }

        // Runs after the holder has bound its content, so the highlight is scheduled on the view
        // as it will be shown.
        if (position == highlightedIndex) {
            startHighlightAnimationIfNeeded(holder.itemView)
        }
    }

    override fun getItemId(position: Int): Long {
        return if (position < 0) {
            0L
        } else {
            // An item's id is hashed to a Long, so the same item keeps its id when it moves within
            // the list.
            currentList[position].id.hashCode().toLong()
        }
    }

    /**
     * notifyItemChanged rebinds only that row, and onBindViewHolder then sees the matching
     * highlightedIndex and starts the highlight.
     */
    fun highlightCell(index: Int) {
        highlightedIndex = index
        notifyItemChanged(index)
    }

    /**
     * Clears the holder's own animation, then any highlight stage in progress, so nothing keeps
     * drawing on a view that is off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is BaseViewHolder) {
            holder.clearAnimation()
        }
        cancelHighlightAnimation(holder.itemView)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Weak keys let a discarded view's entry be collected, and entries are also removed explicitly
     * by cancelHighlightAnimation or when the revert animation ends.
     */
    internal val viewToHighlightState = WeakHashMap<View, HighlightAnimationState>()

    /**
     * Holds one highlight's four stages: initialRunnable is the 500 ms start delay,
     * forwardAnimator fades in, revertRunnable waits before fading back, and revertAnimator fades
     * out.
     */
    internal data class HighlightAnimationState(
        var forwardAnimator: ObjectAnimator? = null,
        var revertAnimator: ObjectAnimator? = null,
        var revertRunnable: Runnable? = null,
        var initialRunnable: Runnable? = null,
    )

    /**
     * Removing the entry first means a later bind finds no state and is free to schedule a new
     * highlight.
     */
    private fun cancelHighlightAnimation(view: View) {
        viewToHighlightState.remove(view)?.let { state ->
            state.forwardAnimator?.cancel()
            state.revertAnimator?.cancel()
            state.revertRunnable?.let { view.removeCallbacks(it) }
            state.initialRunnable?.let { view.removeCallbacks(it) }
        }
    }

    fun showBottomSeparatorForLastComment(shouldShow: Boolean) {
        shouldShowBottomSeparatorOfLastComment = shouldShow
    }

    /**
     * Fades the background to targetColor over 500 ms, then posts a revert that fades back to the
     * starting colour. Timeline from bind: start at 500 ms, full tint at 1000 ms, revert begins at
     * 1500 ms, ends at 2000 ms. At the end the highlight index and state are cleared.
     */
    private fun animateColorChange(
        view: View,
        targetColor: Int,
    ) {
        // Backgrounds that are not a plain ColorDrawable count as transparent, which matches the 0
        // colour set in onBindViewHolder.
        val currentColor = (view.background as? ColorDrawable)?.color ?: Color.TRANSPARENT

        // If the background already has the target colour, nothing is animated or scheduled.
        if (currentColor == targetColor) {
            return
        }

        val state = viewToHighlightState[view]
        // Ignores the call while either fade is running, so overlapping requests cannot stack
        // animators on the same view.
        if (state?.forwardAnimator?.isRunning == true) return
        if (state?.revertAnimator?.isRunning == true) return

        val localState = state ?: HighlightAnimationState().also { viewToHighlightState[view] = it }
        // This method is what the initial runnable runs, so by now that runnable has fired and is
        // no longer pending.
        localState.initialRunnable = null

        // Drops any earlier scheduled revert so only the one posted below can fade the view back.
        localState.revertRunnable?.let { view.removeCallbacks(it) }

        val animator =
            ObjectAnimator.ofArgb(view, "backgroundColor", currentColor, targetColor).apply {
                duration = COLOR_ANIMATION_DURATION_MS
            }
        localState.forwardAnimator = animator
        animator.start()

        // Captures currentColor from before the fade-in, so the revert returns to the view's
        // pre-highlight background.
        val revertRunnable = Runnable {
            localState.revertRunnable = null
            val backToOriginalAnimator =
                ObjectAnimator.ofArgb(view, "backgroundColor", targetColor, currentColor).apply {
                    duration = COLOR_ANIMATION_DURATION_MS
                    addListener(object : AnimatorListenerAdapter() {
                        // Once the highlight has faded out, forget the highlighted cell
                        override fun onAnimationEnd(animation: Animator) {
                            highlightedIndex = -1
                            viewToHighlightState.remove(view)
                        }
                    })
                }
            localState.revertAnimator = backToOriginalAnimator
            backToOriginalAnimator.start()
        }
        localState.revertRunnable = revertRunnable

        // The delay counts from the start of the 500 ms fade-in, so the full tint holds for about
        // 500 ms before the revert starts.
        view.postDelayed(revertRunnable, VIEW_HIGHLIGHT_DURATION)
    }

    /**
     * Any stage already pending or running for this view makes the call return, so repeated binds
     * during a highlight do not restart it.
     */
    private fun startHighlightAnimationIfNeeded(view: View) {
        val customHighlightColor = animationHighlightColor()

        val state = viewToHighlightState[view]
        if (state != null) {
            if (state.initialRunnable != null) return
            if (state.forwardAnimator?.isRunning == true) return
            if (state.revertAnimator?.isRunning == true) return
            if (state.revertRunnable != null) return
        }

        val initialRunnable = Runnable {
            // The check runs when the delay expires, because by then the view may have left the
            // window or the highlight may have been cleared.
            if (view.isAttachedToWindow && highlightedIndex != -1) {
                animateColorChange(view, customHighlightColor)
            }
        }
        val localState = state ?: HighlightAnimationState().also { viewToHighlightState[view] = it }
        localState.initialRunnable = initialRunnable
        view.postDelayed(initialRunnable, 500L)
    }

    /**
     * Keeps the brand RGB and replaces its alpha with 0x33; for example, 0xFF1E88E5 becomes
     * 0x001E88E5 and then 0x331E88E5. With no brand colour the result is 0x33000000, a translucent
     * black.
     */
    private fun animationHighlightColor(): Int {
        val baseBrandColor = brandColor ?: Color.TRANSPARENT
        val rgbColorByteArray = baseBrandColor and RGB_MASK_ALPHA
        return rgbColorByteArray or HIGHLIGHT_ALPHA
    }
}
