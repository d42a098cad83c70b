/*
 * Adapts paged NotificationItem data to rows, showing loaded items as notification rows and
 * positions with no item yet as loading rows. getItemViewType picks the row kind from whether
 * getItem returns null, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills only data rows, passing the adapter's brand color, shared logo and OWManager on every
 * bind. A data row's bind runs a fixed chain of helpers: title, avatar, quoted content, timestamp,
 * unread marker, opacity, click, article preview, the viewed callback, and theme colors last. The
 * DiffUtil callback matches rows by id and compares their contents by equality.
 */
package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import landaZo.common.api.OWManager
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemNotificationBinding
import landaZo.core.databinding.LandazoCoreItemNotificationLoadingBinding
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.NotificationType
import landaZo.core.presentation.flow.model.NotificationItem
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.applyPrimaryTextColor
import landaZo.core.utils.applySecondaryTextColor
import landaZo.core.utils.applyTertiaryTextColor
import landaZo.core.utils.getCustomizedTheme
import landaZo.core.utils.getTheme
import landaZo.core.utils.getThemeColor
import landaZo.core.utils.gone
import landaZo.core.utils.setupUserMentions
import landaZo.core.utils.showPreviewLinkImage
import landaZo.core.utils.visible

/**
 * Holds the configuration shared by every data row; a null brandColor makes rows fall back to the
 * landazo_core_brand_color resource.
 */
internal class NotificationsAdapter(
    private val owManager: OWManager,
    private val brandColor: Int?,
    private val sharedLogo: String?,
    private val formatter: FormatHelper,
    private val onItemClickListener: (NotificationItem) -> Unit,
    private val onItemViewedListener: (String) -> Unit,
    private val userImageInitialsSettings: UserImageInitialsSettings?
) : PagingDataAdapter<NotificationItem, RecyclerView.ViewHolder>(NotificationDiffCallback()) {

    /**
     * The two row kinds; getItemViewType only ever returns one of these.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    /**
     * With paging placeholders, getItem returns null for a position whose data has not loaded yet,
     * so that position is shown as a loading row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) != null) VIEW_TYPE_DATA else VIEW_TYPE_LOADING

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch is reached only for a view type that getItemViewType does not produce.
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                NotificationDataViewHolder(
                    LandazoCoreItemNotificationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    formatter,
                    onItemClickListener,
                    onItemViewedListener,
                    userImageInitialsSettings
                )
            }
            VIEW_TYPE_LOADING -> {
                LoadingViewHolder(
                    LandazoCoreItemNotificationLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Loading rows have nothing to bind, so only data holders are handled.
        when (holder) {
            is NotificationDataViewHolder -> {
                // The non-null assertion relies on getItemViewType having reported a loaded item
                // for this position when the holder was chosen.
                holder.bind(
                    brandColor,
                    sharedLogo,
                    getItem(position)!!,
                    owManager
                )
            }
        }
    }

    internal class NotificationDataViewHolder(
        private val binding: LandazoCoreItemNotificationBinding,
        private val formatter: FormatHelper,
        private val onItemClickListener: (NotificationItem) -> Unit,
        private val onItemViewedListener: (String) -> Unit,
        private val userImageInitialsSettings: UserImageInitialsSettings?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Theme colors are applied after all text is set, and HTML font spans in the title keep
         * their own colors over the view's text color.
         */
        fun bind(
            brandColor: Int?,
            sharedLogo: String?,
            item: NotificationItem,
            owManager: OWManager
        ) {
            bindTitle(brandColor, item)
            bindAvatarVM(item, sharedLogo)
            bindContent(brandColor, item)
            bindTimestamp(item)
            bindIsRead(item)
            bindIsNonClickable(item)
            addClickListener(item)
            bindArticleImage(item)
            // Fires on every bind, so the same id can be reported again when a row is rebound or
            // scrolled back into view.
            onItemViewedListener(item.id)
            setupCustomThemeColors(owManager)
        }

        private fun bindTitle(
            brandColor: Int?,
            item: NotificationItem
        ) {
            // Both colors are read from theme attributes on each bind, so they follow the current
            // context theme.
            val boldColor = itemView.context.getThemeColor(
                R.attr.landazo_core_color_l6_d4
            )
            val regularColor = itemView.context.getThemeColor(
                R.attr.landazo_core_color_l5_d3
            )

            // Only these three types and Topic set the title; any other type leaves the title view
            // as it was.
            when (item.type) {
                NotificationType.LikedMessage, NotificationType.UserMentioned, NotificationType.RepliedYourMessage -> {
                    val composeTitleBold = "<b><font color='${boldColor}'>${item.displayName}</b>"
                    val composeTitle = getTitleSuffix(itemView.context, item)
                    // Formats the color as eight hex digits with alpha first, for example
                    // 0xFF333333 becomes "#FF333333".
                    val composeHexColor = String.format("#%08X", regularColor)
                    // Counts the other people beyond the named one: totalCount 5 gives
                    // formatCount(4) in the placeholder string, preceded by a non-breaking space
                    // entity; a null count or a count of 1 adds nothing.
                    val composeCount =
                        if (item.totalCount != null && item.totalCount!! > 1) "&#160;${itemView.context.getString(
                            R.string.landazo_core_notification_count_placeholder,
                            formatter.formatCount(item.totalCount!! - 1)
                        )}" else ""

                    "$composeTitleBold<font color='$composeHexColor'>$composeCount $composeTitle</font>".run {
                        binding.tvNotificationTitle.setText(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    }
                }
                // A topic title is a fixed bold label followed by the display name in the brand
                // color.
                NotificationType.Topic -> {
                    val brandHexColor: Int = brandColor ?: ContextCompat.getColor(
                        itemView.context,
                        R.color.landazo_core_brand_color
                    )
                    val composeTitleBold =
                        "<b><font color='${boldColor}'>${itemView.context.getString(R.string.landazo_core_notification_topic_title)}</b>"

                    "$composeTitleBold <font color='${brandHexColor}'>${item.displayName}".run {
                        binding.tvNotificationTitle.setText(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    }
                }
                else -> Unit
            }
        }

        private fun bindAvatarVM(item: NotificationItem, sharedLogo: String?) {
            binding.notificationAvatar.bind(
                NotificationAvatar.Arguments(
                    item.imageId,
                    item.isRead,
                    item.type,
                    item.articleUrl,
                    sharedLogo,
                    item.displayName,
                    userImageInitialsSettings
                )
            )
        }

        private fun bindContent(
            brandColor: Int?,
            item: NotificationItem
        ) {
            // Topics show their title as plain text; other types quote the message body.
            if (item.type == NotificationType.Topic) {
                binding.tvNotificationContent.setText(item.title)
            } else {
                // Image-only and gif-only messages have no text to quote, so the content view is
                // cleared for them.
                if (!item.containsOnlyImage && !item.containsOnlyGif) {
                    // Only the first TEXT block is quoted, parsed as HTML; if there is none, or
                    // content is null, the text is empty and the row shows just two quote marks.
                    val content = SpannableString(
                        HtmlCompat.fromHtml(
                            (
                                item.content?.firstOrNull { it.type == ContentType.TEXT }
                                    ?.text ?: ""
                                ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    // Each USER_MENTION block is applied as a mention span onto the text, so
                    // mentions only appear if their text is present in the quoted block.
                    item.content?.let {
                        for (userMention in it) {
                            if (userMention.type == ContentType.USER_MENTION)
                                // No action on mention click
                                content.setupUserMentions(itemView.context, userMention) { }
                        }
                    }
                    // The quote marks wrap the spanned text without being part of it, so the
                    // mention spans stay in place.
                    SpannableStringBuilder().also {
                        it.append("\"")
                        it.append(content)
                        it.append("\"")
                        binding.tvNotificationContent.setText(it)
                    }
                    // Links and mentions in the quoted text use the brand color, or the resource
                    // brand color when none is set.
                    binding.tvNotificationContent.setLinkTextColor(
                        brandColor
                            ?: ContextCompat.getColor(
                                itemView.context,
                                R.color.landazo_core_brand_color
                            )
                    )
                } else {
                    binding.tvNotificationContent.setText("")
                }
            }
        }

        private fun bindTimestamp(item: NotificationItem) {
            // The timestamp is in seconds; for example 1700000000 becomes 1700000000000
            // milliseconds for formatRelativeTime.
            binding.tvNotificationTimestamp.text =
                formatter.formatRelativeTime(item.timestamp * 1000) // Convert seconds to milliseconds
        }

        private fun bindIsRead(item: NotificationItem) {
            // The unread background is shown only while the item is unread.
            if (item.isRead) binding.notificationUnreadBackground.gone() else binding.notificationUnreadBackground.visible()
        }

        private fun bindIsNonClickable(item: NotificationItem) {
            // Lowers the alpha for disabled items. An enabled item sets it back to full.
            if (!item.isEnabled) {
                binding.notificationItem.alpha = 0.5f // Set to 50% opacity
            } else {
                binding.notificationItem.alpha = 1f
            }
        }

        private fun addClickListener(item: NotificationItem) {
            // Each bind replaces the listener, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClickListener(item)
            }
        }

        private fun bindArticleImage(item: NotificationItem) {
            // Only Topic rows show the article preview, loaded from the item's imageId; other rows
            // hide it so a recycled row does not keep an old image.
            if (item.type == NotificationType.Topic) {
                binding.articlePreview.visible()
                itemView.context.showPreviewLinkImage(item.imageId, binding.articlePreview)
            } else {
                binding.articlePreview.gone()
            }
        }

        private fun getTitleSuffix(context: Context, notificationItem: NotificationItem): String {
            // A null totalCount is treated as 1, so the plural resources pick their single form; a
            // count of 3 picks the form for 3.
            val itemCount = notificationItem.totalCount ?: 1

            return when (notificationItem.type) {
                // Image-only is checked before gif-only, so an item flagged as both uses the image
                // wording.
                NotificationType.LikedMessage -> when {
                    notificationItem.containsOnlyImage -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_liked_image,
                        itemCount
                    )

                    notificationItem.containsOnlyGif -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_liked_gif,
                        itemCount
                    )

                    else -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_liked_comment,
                        itemCount
                    )
                }
                // The mention wording does not depend on the count.
                NotificationType.UserMentioned -> context.getString(R.string.landazo_core_notification_user_mentioned)

                NotificationType.RepliedYourMessage -> when {
                    notificationItem.containsOnlyImage -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_replied_your_image,
                        itemCount
                    )

                    notificationItem.containsOnlyGif -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_replied_your_gif,
                        itemCount
                    )

                    else -> context.resources.getQuantityString(
                        R.plurals.landazo_core_notification_replied_your_comment,
                        itemCount
                    )
                }

                else -> ""
            }
        }

        /**
         * Content, title and timestamp take the primary, secondary and tertiary text colors of the
         * customized theme, chosen for dark or light mode from the theme's dark-mode check against
         * this row's context.
         */
        private fun setupCustomThemeColors(owManager: OWManager) {
            val currentTheme = owManager.getCustomizedTheme()
            val theme = owManager.getTheme()
            val isDarkMode = theme.isDarkModeEnabled(itemView.context)

            with(binding) {
                currentTheme.applyPrimaryTextColor(isDarkMode, tvNotificationContent)
                currentTheme.applySecondaryTextColor(isDarkMode, tvNotificationTitle)
                currentTheme.applyTertiaryTextColor(isDarkMode, tvNotificationTimestamp)
            }
        }
    }

    /**
     * Holds only the inflated loading layout; it has no bind step.
     */
    internal class LoadingViewHolder(
        binding: LandazoCoreItemNotificationLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are the same notification when ids match; they are redrawn when NotificationItem's
     * equals reports any difference.
     */
    class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationItem,
            newItem: NotificationItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NotificationItem,
            newItem: NotificationItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
