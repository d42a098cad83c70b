/*
 * Shows comments in a RecyclerView, each row with the writer's avatar, online dot and first
 * content text, and turns a tap into a NAVIGATE_TO_COMMENT action for the emitter. The list
 * arrives whole through setItems or its aliases, which redraws every row and then calls
 * onItemsUpdated. Two flags change the positions. Once a banner container is set, position 0 is
 * drawn as the ad row instead of as items[0]. While the loading flag is on, a progress row sits
 * after the last comment. The banner's loaded flag lives here, so setBannerAdLoaded, the close
 * button and bindBanner together decide when the container is moved into the ad row and shown.
 */
package landaZo.core.presentation.flow.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCoreItemConversationAdBinding
import landaZo.core.databinding.LandazoCoreItemPreconversationTextBinding
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.domain.viewmodels.CommentViewModel
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.loadAvatar
import landaZo.core.view.setVisible

/**
 * The older comment list adapter that the older pre-conversation screen (PreConversationModeFragment) builds: a row
 * per comment with its writer's avatar and text; a tap on a row asks the screen to open that comment. The older
 * conversation screen (ConversationFragment) builds it too: its list starts with the ad marker row, which hosts the
 * banner container once the banner is loaded, and a loading row follows the comments while the next page loads.
 */
@Suppress("LongParameterList", "UnusedPrivateProperty")
internal class ConversationAdapter(
    private val commentActionEmitter: (CommentsAction<*>) -> Unit,
    private val repliesIndentHelper: RepliesIndentHelper,
    private val themeParams: LandaZoThemeParams,
    private val onItemsUpdated: () -> Unit,
    private val conversationViewModel: BaseViewModel,
    private val mapHeaderViewModel: (CommentLabels) -> CommentLabelConfig?,
    private val getExtraData: () -> Any?,
    private val onAdClosed: () -> Unit,
    private val getVotingData: () -> Any?,
    private val hideOnlineIndicator: () -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The form the older regular pre-conversation screen builds, with the conversation options. */
    constructor(
        commentActionEmitter: (CommentsAction<*>) -> Unit,
        repliesIndentHelper: RepliesIndentHelper,
        conversationOptions: ConversationOptions,
        onItemsUpdated: () -> Unit,
        conversationViewModel: BaseViewModel,
        mapHeaderViewModel: (CommentLabels) -> CommentLabelConfig?,
        getExtraData: () -> Any?,
        onAdClosed: () -> Unit,
        getVotingData: () -> Any?,
        hideOnlineIndicator: () -> Boolean,
    ) : this(
        commentActionEmitter, repliesIndentHelper, conversationOptions.theme, onItemsUpdated, conversationViewModel,
        mapHeaderViewModel, getExtraData, onAdClosed, getVotingData, hideOnlineIndicator,
    )

    /** The action emitter under the older view holders' name. */
    val commentsActionListener: (CommentsAction<Any?>) -> Unit get() = commentActionEmitter

    /**
     * The rows' data. While the loading row is shown, the adapter has one more position than this
     * list.
     */
    private var items: List<Comment> = emptyList()
    private var currentUserId: String? = null
    private var brandColor: Int? = null
    private var publisherName: String? = null
    private var readOnly = false
    private var displayNotch = false
    /**
     * Once set, position 0 is bound as the ad row rather than as items[0]. The view is moved into
     * that row on bind.
     */
    private var bannerAdsContainer: FrameLayout? = null
    private var bannerAdLoaded = false
    private var realTimeViewVisible = false
    /**
     * Whether a progress row follows the comments, at position items.size.
     */
    private var loadingItemShown = false

    class CommentHolder(val binding: LandazoCoreItemPreconversationTextBinding) : RecyclerView.ViewHolder(binding.root)
    class AdHolder(val binding: LandazoCoreItemConversationAdBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Redraws all rows before calling onItemsUpdated, so the owner acts only once the adapter
     * already reports the new list.
     */
    fun setItems(items: List<Comment>) {
        this.items = items
        notifyDataSetChanged()
        onItemsUpdated()
    }

    fun setComments(comments: List<Comment>) = setItems(comments)

    /** onItemsUpdated (the older conversation screen's scroll to the top) reads the pending scroll itself. */
    @Suppress("UnusedParameter")
    fun updateComments(comments: List<CommentViewModel>, scrollToTop: Boolean) = setItems(comments.map { it.comment })

    fun setReadOnly(readOnly: Boolean) = setReadOnlyMode(readOnly)

    fun setBannerAdsContainer(container: FrameLayout) {
        bannerAdsContainer = container
    }

    fun getBannerAdsContainer(): FrameLayout? = bannerAdsContainer

    /**
     * Rebinds position 0 only when it can be the ad row (a container is set) and exists. For
     * example, with 10 items and a container, row 0 is rebound and bindBanner shows or hides the
     * banner.
     */
    fun setBannerAdLoaded(loaded: Boolean) {
        bannerAdLoaded = loaded
        if (bannerAdsContainer != null && items.isNotEmpty()) notifyItemChanged(0)
    }

    fun setRealTimeViewVisible(visible: Boolean) {
        realTimeViewVisible = visible
    }

    /**
     * The guard keeps the row single: a second insert at items.size would not be backed by
     * getItemCount, which adds at most one.
     */
    fun addLoadingItem() {
        if (!loadingItemShown) {
            loadingItemShown = true
            notifyItemInserted(items.size)
        }
    }

    fun removeLoadingItem() {
        if (loadingItemShown) {
            loadingItemShown = false
            notifyItemRemoved(items.size)
        }
    }

    fun setDisplayNotch(displayNotch: Boolean) {
        this.displayNotch = displayNotch
    }

    fun setReadOnlyMode(readOnly: Boolean) {
        this.readOnly = readOnly
    }

    fun setCurrentUserId(userId: String) {
        currentUserId = userId
    }

    fun setBrandColor(brandColor: Int) {
        this.brandColor = brandColor
    }

    fun setPublisherName(publisherName: String) {
        this.publisherName = publisherName
    }

    /**
     * For example, 5 comments plus the loading row give 6 positions, the last being position 5.
     */
    override fun getItemCount() = items.size + if (loadingItemShown) 1 else 0

    /**
     * The loading check comes first, so with an empty list and the loading row, position 0 is the
     * loading row even when a container is set.
     */
    override fun getItemViewType(position: Int) = when {
        position == items.size -> VIEW_TYPE_LOADING
        position == 0 && bannerAdsContainer != null -> VIEW_TYPE_AD
        else -> VIEW_TYPE_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The loading row is a bare progress bar, and onBindViewHolder leaves it unbound.
        if (viewType == VIEW_TYPE_LOADING) return object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        if (viewType == VIEW_TYPE_AD) {
            return AdHolder(LandazoCoreItemConversationAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.landazo_core_item_preconversation_text, parent, false)
        return CommentHolder(LandazoCoreItemPreconversationTextBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row is neither holder type, so it falls through both checks untouched.
        if (holder is AdHolder) return bindBanner(holder.binding)
        if (holder !is CommentHolder) return
        val comment = items[position]
        val context = holder.itemView.context
        // Only the first content part's text is shown; a comment with no content gets empty text.
        holder.binding.landazoCoreTextview.text = comment.content.firstOrNull()?.text
        context.loadAvatar(comment.commentUser?.imageId, holder.binding.avatar.avatarImage)
        // Set both ways on every bind because holders are reused. The dot shows only when online
        // is true and the owner does not hide it.
        holder.binding.avatar.avatarOnlineIndicator.visibility =
            if (comment.commentUser?.online == true && !hideOnlineIndicator()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            commentActionEmitter(CommentsAction<Unit>(CommentsActionType.NAVIGATE_TO_COMMENT, comment))
        }
    }

    /** The marker row shows the banner container and its close button once the banner is loaded. */
    private fun bindBanner(binding: LandazoCoreItemConversationAdBinding) {
        binding.closeButton.setVisible(bannerAdLoaded)
        binding.publisherAdView.setVisible(bannerAdLoaded)
        // Clearing the flag and rebinding row 0 hides the banner and button before the owner is
        // told.
        binding.closeButton.setOnClickListener {
            bannerAdLoaded = false
            notifyItemChanged(0)
            onAdClosed()
        }
        // The container is moved only when the banner is loaded and it is not already in this row.
        // It is first taken out of any earlier parent, since an Android view may have only one.
        // After a close it stays inside the hidden row.
        val container = bannerAdsContainer?.takeIf { bannerAdLoaded && it.parent !== binding.publisherAdView } ?: return
        (container.parent as? ViewGroup)?.removeView(container)
        binding.publisherAdView.addView(container)
    }

    private companion object {
        const val VIEW_TYPE_COMMENT = 0
        const val VIEW_TYPE_AD = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
