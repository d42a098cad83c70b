/*
 * Binds notifications to rows showing a title, the first text in the message content and an unread
 * mark, and passes a tapped notification to onAction. When the title is missing, the type's name
 * is shown instead. The adapter keeps its own copy of the list, which updateNotifications replaces
 * wholesale before redrawing every row.
 */
package landaZo.core.presentation.flow.notifications

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.databinding.LandazoCoreItemNotificationBinding
import landaZo.core.domain.model.Notification

/**
 * The notifications activity's list: a row a notification (its title, the comment's text, an
 * unread mark); tapping a row hands its notification to [onAction].
 */
internal class NotificationsListAdapter(private val onAction: (Notification) -> Unit) :
    RecyclerView.Adapter<NotificationsListAdapter.ViewHolder>() {

    /**
     * Filled only by updateNotifications; the caller's list is copied in, so later changes to it
     * reach the rows only on the next call.
     */
    private val notifications = ArrayList<Notification>()

    /** Replaces the whole list. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateNotifications(list: List<Notification>) {
        notifications.clear()
        notifications.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = notifications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LandazoCoreItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(notifications[position])

    inner class ViewHolder(private val binding: LandazoCoreItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            binding.tvNotificationTitle.text = notification.title ?: notification.type.name
            // firstNotNullOfOrNull skips parts with null text. With no message, no content or no
            // text, the row shows empty text.
            binding.tvNotificationContent.text = notification.message?.content?.firstNotNullOfOrNull { it.text }
            // Set both ways on each bind because holders are reused; a read notification must
            // clear a mark left from an unread one.
            binding.notificationUnreadBackground.visibility = if (notification.read) View.GONE else View.VISIBLE
            itemView.setOnClickListener { onAction(notification) }
        }
    }
}
