/*
 * Maps the view names that the older regular pre-conversation screen expects onto the current
 * generated bindings and view classes. Most entries are getters that return a binding field under
 * another name. A few look views up by id on every read, and NotificationsBar does the same for
 * its children, so nothing is cached. The rest adapt behaviour: the viewer count is collected into
 * a text view inside the view tree's lifecycle scope, and visibility callbacks are translated from
 * one listener interface to another. Both of those need the view to be attached under a lifecycle
 * owner, or they do nothing.
 */
package landaZo.core.presentation.flow.preconversation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import landaZo.common.api.model.settings.conversation.style.OWCommunityGuidelinesStyle
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.common.options.ConversationOptions
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreAvatarBinding
import landaZo.core.databinding.LandazoCoreItemCommentAddBinding
import landaZo.core.databinding.LandazoCoreItemCommunityGuidelinesCompactBinding
import landaZo.core.databinding.LandazoCoreItemCommunityGuidelinesRegularBinding
import landaZo.core.databinding.LandazoCoreItemErrorBinding
import landaZo.core.databinding.LandazoCoreItemPreconversationFooterBinding
import landaZo.core.databinding.LandazoCoreOnlineViewingUsersLayoutBinding
import landaZo.core.databinding.LandazoCorePreconversationRegularBinding
import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.utils.FormatHelper
import landaZo.core.view.LiveIndicatorController
import landaZo.core.view.LiveIndicatorLayout
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.ViewVisibilityListener
import landaZo.core.view.VisibilityTrackingConstraintLayout
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModel
import landaZo.core.view.typingview.OWLiveIndicatorType

/*
 * The names that the older regular pre-conversation screen (PreConversationRegularFragment) reads on the views of
 * its layout (landazo_core_preconversation_regular), which the current binding holds under other names, and the
 * older members it calls on the current view classes.
 */

internal val LandazoCorePreconversationRegularBinding.landazoCoreAddComment get() = landazoCoreLayoutAddComment
/**
 * Each of these getters only renames a field of the current binding. The view returned is the same
 * one the binding holds.
 */
internal val LandazoCorePreconversationRegularBinding.landazoCoreErrorLayout get() = landazoCoreLayoutError
internal val LandazoCorePreconversationRegularBinding.landazoCoreRecyclerView get() = landazoCoreList
/**
 * Under the older name "notch", the view returned is the binding's read-only disclaimer.
 */
internal val LandazoCorePreconversationRegularBinding.landazoCoreNotchLayout get() = landazoCoreReadOnlyDisclaimer
internal val LandazoCorePreconversationRegularBinding.landazoCoreCommunityQuestionRegular get() = landazoCoreItemCommunityQuestion
internal val LandazoCorePreconversationRegularBinding.landazoCoreCommunityQuestionCompact get() = communityQuestionCompact
internal val LandazoCorePreconversationRegularBinding.landazoCoreCommunityGuidelinesRegular get() = communityGuidelinesRegular
internal val LandazoCorePreconversationRegularBinding.landazoCoreCommunityGuidelinesCompact get() = communityGuidelinesCompact
/**
 * Looked up with findViewById on every read. The id must exist in the inflated layout, because the
 * property is typed as a non-null FrameLayout.
 */
internal val LandazoCorePreconversationRegularBinding.landazoCorePublisherAdView: FrameLayout
    get() = root.findViewById(R.id.landazo_core_publisher_ad_view)
/**
 * Looked up by id on each read, in the same way as the publisher ad view.
 */
internal val LandazoCorePreconversationRegularBinding.landazoCorePublisherWebAdView: FrameLayout
    get() = root.findViewById(R.id.landazo_core_publisher_web_ad_view)
/**
 * Each read finds the layout again and wraps it in a new NotificationsBar. The wrapper holds
 * nothing but its root, so separate instances behave the same.
 */
internal val LandazoCorePreconversationRegularBinding.landazoCoreNotificationsLayout
    get() = NotificationsBar(root.findViewById(R.id.landazo_core_notifications_layout))

/** The notifications bar (landazo_core_notification): its icon, unread counter and close button. */
internal class NotificationsBar(val root: ConstraintLayout) {
    // Each child is found inside root on every read. The ids must therefore exist under the
    // notifications layout.
    val landazoCoreNotificationsIcon: ImageView get() = root.findViewById(R.id.landazo_core_notifications_icon)
    val landazoCoreNotificationCounter: NotificationCounterTextView
        get() = root.findViewById(R.id.landazo_core_notification_counter)
    val landazoCoreNotificationsClose: View get() = root.findViewById(R.id.landazo_core_notification_close)
}

/**
 * These getters rename fields of the smaller bindings: the add-comment row, the avatar, the error
 * view, the guidelines items and the footer.
 */
internal val LandazoCoreItemCommentAddBinding.landazoCoreAvatarLayout get() = avatar
internal val LandazoCoreAvatarBinding.landazoCoreAvatar get() = avatarImage
internal val LandazoCoreAvatarBinding.landazoCoreUserOnlineIndicator get() = avatarOnlineIndicator
/**
 * The retry button of the error view, under the older screen's name.
 */
internal val LandazoCoreItemErrorBinding.btnPreConvRetry get() = btnRetry
/**
 * The regular and compact guidelines bindings both give their text view under the same older name.
 */
internal val LandazoCoreItemCommunityGuidelinesRegularBinding.landazoCoreCommunityGuidelines
    get() = landazoCoreCommunityGuidelinesText
internal val LandazoCoreItemCommunityGuidelinesCompactBinding.landazoCoreCommunityGuidelines
    get() = landazoCoreCommunityGuidelinesText
/**
 * The footer's terms, privacy and powered-by texts, under the older names ending in Button.
 */
internal val LandazoCoreItemPreconversationFooterBinding.landazoCoreTermsButton get() = landazoCoreTextTerms
internal val LandazoCoreItemPreconversationFooterBinding.landazoCorePrivacyButton get() = landazoCoreTextPrivacy
internal val LandazoCoreItemPreconversationFooterBinding.landazoCorePoweredByText get() = landazoCoreTextPowered

/** The online viewers' count, shown while the header's view is attached to a lifecycle. */
internal fun LandazoCoreOnlineViewingUsersLayoutBinding.bindViewModel(viewModel: OnlineViewingUsersCounterViewModel) {
    // findViewTreeLifecycleOwner returns null until the root is attached below a lifecycle owner,
    // and then nothing is launched. lifecycleScope is cancelled when the owner is destroyed, which
    // ends the collection.
    root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        // collectLatest cancels work on an older count when a newer one arrives. Because the block
        // only sets text, each count effectively replaces the last.
        viewModel.outputs.countFlow.collectLatest {
            // A new FormatHelper is built for each count, using the root view's context.
            textViewOnlineUsers.text = FormatHelper(root.context).formatCount(it)
        }
    }
}

/** The style of the community guidelines, as the pre-conversation style gives it. */
internal class CommunityGuidelinesConfig(val style: OWCommunityGuidelinesStyle)

/**
 * Each read builds a new config from the current pre-conversation style's guidelines style.
 */
internal val ConversationOptions.communityGuidelinesConfig
    get() = CommunityGuidelinesConfig(preConversationStyle.communityGuidelinesStyle)

/**
 * A top-level function with the class's name, so calls that pass onLiveIndicatorClick resolve
 * here. The lambda is forwarded as the constructor's onViewClicked.
 */
internal fun LiveIndicatorController(
    lifecycle: Lifecycle,
    liveIndicatorLayout: LiveIndicatorLayout,
    formatter: FormatHelper,
    onLiveIndicatorClick: () -> Unit,
) = LiveIndicatorController(lifecycle, liveIndicatorLayout, formatter, onViewClicked = onLiveIndicatorClick)

/**
 * The indicator type is applied through setViewState.
 */
internal fun LiveIndicatorController.setIndicatorType(type: OWLiveIndicatorType) = setViewState(type)

/**
 * Forwards to setAvailability.
 */
internal fun LiveIndicatorController.setRealTimeAvailability(value: RealTimeAvailability) = setAvailability(value)

/**
 * Returns null and registers nothing when the layout has no view tree lifecycle owner, for example
 * before it is attached. Otherwise the owner found here is passed along with the adapter.
 */
internal fun VisibilityTrackingConstraintLayout.setVisibilityListener(listener: PreConversationVisibilityListener) =
    findViewTreeLifecycleOwner()?.let { owner ->
        setLayoutVisibilityListener(owner, object : ViewVisibilityListener {
            // First-time visibility maps to onFirstVisible.
            override fun onViewFirstTimeVisible() = listener.onFirstVisible()
            // Becoming visible maps to onVisible.
            override fun onViewBecameVisible() = listener.onVisible()
            // Becoming invisible maps to onHidden.
            override fun onViewBecomeInvisible() = listener.onHidden()
        })
    }

/**
 * Registers the listener through registerSpotLayoutListener without adapting it.
 */
internal fun VisibilityTrackingConstraintLayout.setSpotLayoutListener(listener: SpotLayoutListener) =
    registerSpotLayoutListener(listener)

/**
 * Returns isViewShown at call time.
 */
internal fun VisibilityTrackingConstraintLayout.getVisibilityState() = isViewShown()

/**
 * The layout's current height in pixels, as View.height gives it. It is 0 before the first layout
 * pass.
 */
internal fun VisibilityTrackingConstraintLayout.getLayoutState() = height
