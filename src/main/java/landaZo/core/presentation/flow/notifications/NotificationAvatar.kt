package landaZo.core.presentation.flow.notifications

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.parcelize.Parcelize
import landaZo.common.api.OWManager
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.databinding.LandazoCoreNotificationAvatarBinding
import landaZo.core.domain.model.NotificationType
import landaZo.core.presentation.flow.profile.ProfileHelper
import landaZo.core.presentation.model.UserImageInitialsSettings
import landaZo.core.utils.gone
import landaZo.core.utils.getTheme
import landaZo.core.utils.invisible
import landaZo.core.utils.showAvatarImage
import landaZo.core.utils.visible

class NotificationAvatar
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {

        // Set by the injection in init. If coreComponent is null it stays unset, and bind() throws
        // when it reads it.
        lateinit var owManager: OWManager

        private var _binding: LandazoCoreNotificationAvatarBinding? = null
        // Non-null from the end of init onward, because inflation runs there first.
        private val binding get() = _binding!!

        init {
            _binding = LandazoCoreNotificationAvatarBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
            // Runs after inflation, so the injected members are not needed to build the views.
            LandaZoSdkManager.instance.coreComponent?.injectNotificationAvatarView(this)
        }

        fun bind(data: Arguments) {
            if (data.isRead) {
                binding.ivUnreadIndicator.invisible()
            } else {
                // Made visible again explicitly because an earlier bind may have hidden it.
                binding.ivUnreadIndicator.visible()
            }
            setNotificationType(data.notificationType)

            // Only Topic notifications get a fallback, which loads the shared logo with the topic
            // placeholder. Other types keep whatever bindUserAvatar shows.
            if (data.notificationType == NotificationType.Topic) {
                ProfileHelper.bindUserAvatar(
                    context,
                    getTheme(owManager).isDarkModeEnabled(context),
                    binding.avatarImage,
                    binding.avatarInitials,
                    data.displayName,
                    false,
                    data.imageId,
                    data.userImageInitialsSettings,
                    showAvatarCallback = {
                        context.showAvatarImage(
                            url = "https://images.sdk.example/image/upload/${data.sharedLogo}",
                            imageView = binding.avatarImage,
                            placeholder = R.drawable.landazo_core_ic_topic_notification_placeholder,
                        )
                    },
                )
            } else {
                ProfileHelper.bindUserAvatar(
                    context,
                    getTheme(owManager).isDarkModeEnabled(context),
                    binding.avatarImage,
                    binding.avatarInitials,
                    data.displayName,
                    false,
                    data.imageId,
                    data.userImageInitialsSettings,
                )
            }
        }

        // Only these three types get a badge. Any other type hides it and returns before an image
        // is set.
        private fun setNotificationType(type: NotificationType) {
            val icon = when (type) {
                NotificationType.UserMentioned -> R.drawable.landazo_core_notification_type_mention
                NotificationType.RepliedYourMessage -> R.drawable.landazo_core_notification_type_reply
                NotificationType.LikedMessage -> R.drawable.landazo_core_notification_type_heart
                else -> {
                    binding.ivNotificationType.gone()
                    return
                }
            }
            binding.ivNotificationType.setImageResource(icon)
            // Needed because an earlier bind with another type may have hidden the badge.
            binding.ivNotificationType.visible()
        }

    // Parcelable so it can travel in a Bundle. articleUrl is private but still takes part in
    // parceling, equals and copy.
    @Parcelize
        data class Arguments(
            val imageId: String?,
            val isRead: Boolean,
            val notificationType: NotificationType,
            private val articleUrl: String?,
            val sharedLogo: String?,
            val displayName: String?,
            val userImageInitialsSettings: UserImageInitialsSettings?,
        ) : Parcelable
    }
