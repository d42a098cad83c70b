package landaZo.core.presentation.flow.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.R
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCoreItemPreconversationTextBinding
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentLabelConfig
import landaZo.core.domain.model.CommentLabels
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.RepliesIndentHelper
import landaZo.core.utils.loadAvatar

/**
 * The older comment list adapter that the older pre-conversation screen (PreConversationModeFragment) builds: a row
 * per comment with its writer's avatar and text; a tap on a row asks the screen to open that comment.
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
) : RecyclerView.Adapter<ConversationAdapter.CommentHolder>() {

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

    private var items: List<Comment> = emptyList()
    private var currentUserId: String? = null
    private var brandColor: Int? = null
    private var publisherName: String? = null
    private var readOnly = false

    class CommentHolder(val binding: LandazoCoreItemPreconversationTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<Comment>) {
        this.items = items
        notifyDataSetChanged()
        onItemsUpdated()
    }

    fun setComments(comments: List<Comment>) = setItems(comments)

    /** With the read-only notch shown, the rows are read-only too. */
    fun setDisplayNotch(displayNotch: Boolean) = setReadOnlyMode(displayNotch)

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

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.landazo_core_item_preconversation_text, parent, false)
        return CommentHolder(LandazoCoreItemPreconversationTextBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val comment = items[position]
        val context = holder.itemView.context
        holder.binding.landazoCoreTextview.text = comment.content.firstOrNull()?.text
        context.loadAvatar(comment.commentUser?.imageId, holder.binding.avatar.avatarImage)
        holder.binding.avatar.avatarOnlineIndicator.visibility =
            if (comment.commentUser?.online == true && !hideOnlineIndicator()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            commentActionEmitter(CommentsAction<Unit>(CommentsActionType.NAVIGATE_TO_COMMENT, comment))
        }
    }
}
