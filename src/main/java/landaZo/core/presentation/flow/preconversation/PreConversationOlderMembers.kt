/*
 * Gives older member names to current classes as Kotlin extension properties and functions, each
 * forwarding to one current member. Properties are getters, so every read goes to the receiver at
 * that moment and nothing is cached or shared between calls. Most entries only rename. Two of them
 * adapt as well: the spot layout listener is wrapped in an object of the other listener interface,
 * and the edit intent packs the comment-creation arguments itself. The order of calls is whatever
 * the receivers require, since nothing here keeps state.
 */
package landaZo.core.presentation.flow.preconversation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import landaZo.common.api.model.OWCommentCreationType
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.internal.callbacks.SpotLayoutListener
import landaZo.common.options.ConversationOptions
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.model.CreateCommentInfo
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.domain.appenum.UserActionEventType
import landaZo.core.presentation.base.BaseMvvmFragment
import landaZo.core.presentation.flow.comment.CommentCreationActivity
import landaZo.core.presentation.flow.comment.CommentCreationArguments
import landaZo.core.view.PreConversationConstraintLayout
import landaZo.core.view.PreConversationVisibilityListener
import landaZo.core.view.notificationsview.NotificationAnimationController
import landaZo.core.view.notificationsview.NotificationCounterTextView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterViewModeling
import landaZo.core.view.typingview.RealTimeAnimationController

/*
 * Members that the older pre-conversation screens (PreConversationModeFragment, PreConversationRegularFragment)
 * read under their older names, on the current classes.
 */

internal val ConversationOptions.themeParams get() = theme

/**
 * textResId and textRes both read labelId, so the two names always return the same string resource
 * id.
 */
internal val PreConversationButtonLabel.textResId get() = labelId
internal val PreConversationButtonLabel.textRes get() = labelId
/**
 * Null when the label was built without a count, as applyConversationOptions builds it before the
 * conversation's message count has loaded.
 */
internal val PreConversationButtonLabel.count get() = messagesCount

/**
 * Null when the conversation has no community question, because the view model stores null rather
 * than an empty string.
 */
internal val CommunityQuestionModel.question get() = communityQuestion
internal val CommunityQuestionModel.style get() = questionsStyle

/**
 * Both names read commentsActionType. The star projection lets them apply to an action with any
 * payload type.
 */
internal val CommentsAction<*>.type get() = commentsActionType
internal val CommentsAction<*>.actionType get() = commentsActionType

/**
 * Reads the "post id" string from the fragment's arguments. The result is null when the fragment
 * has no arguments or they lack that key.
 */
internal fun Fragment.getPostId(): String? = arguments?.getString("post id")

/**
 * Returns the companion's instance property, so every call yields whatever instance the manager
 * holds at that moment.
 */
internal fun LandaZoSdkManager.Companion.instance() = instance

/**
 * Forwards the context to initContext unchanged.
 */
internal fun LandaZoSdkManager.initialize(context: Context) = initContext(context)

internal fun PreConversationConstraintLayout.setVisibilityListener(listener: PreConversationVisibilityListener) =
    setLayoutVisibilityListener(listener)

/**
 * The caller's listener has the internal callbacks type, but the layout takes
 * landaZo.common.SpotLayoutListener. An adapter object therefore passes each height change through
 * with the same value.
 */
internal fun PreConversationConstraintLayout.setSpotLayoutListener(listener: SpotLayoutListener) =
    setLayoutListener(object : landaZo.common.SpotLayoutListener {
        // The only callback that is forwarded, so any other callbacks of the landaZo.common
        // interface keep their own defaults.
        override fun heightDidChange(newValue: Float) = listener.heightDidChange(newValue)
    })

/**
 * Hands the view model to the counter view through setViewModel.
 */
internal fun OnlineViewingUsersCounterView.bind(viewModel: OnlineViewingUsersCounterViewModeling) = setViewModel(viewModel)

/** The comment-creation screen editing a comment, under the older screen's options (their viewable mode carries on). */
internal fun CommentCreationActivity.Companion.createIntent(
    context: Context,
    postId: String,
    eventType: UserActionEventType,
    createCommentInfo: CreateCommentInfo,
    editCommentInfo: EditCommentInfo,
    themeParams: LandaZoThemeParams,
    conversationOptions: ConversationOptions,
): Intent = Intent(context, CommentCreationActivity::class.java).putExtra(
    "args_comment_creation",
    CommentCreationArguments(
        postId = postId,
        conversationOptions = landaZo.core.ConversationOptions(
            additionalSettings = OWAdditionalSettings(),
            viewableMode = landaZo.common.internal.model.settings.OWViewableMode.valueOf(conversationOptions.viewableMode.name),
        ),
        creationType = OWCommentCreationType.Edit(editCommentInfo.messageId),
    ),
)

/**
 * Reads isGlobalVisible at call time, so the answer reflects the layout's state when asked.
 */
internal fun PreConversationConstraintLayout.isVisibleOnScreen() = isGlobalVisible

/**
 * Passes the bell icon, the counter and the visibility flag to playBellAnimation in that order.
 */
internal fun NotificationAnimationController.startAnimation(
    icon: ImageView,
    counter: NotificationCounterTextView,
    visible: Boolean,
) = playBellAnimation(icon, counter, visible)

/**
 * cancelAnimations and cancelAnimation both call reset, so either name stops the controller in the
 * same way.
 */
internal fun NotificationAnimationController.cancelAnimations() = reset()

internal fun NotificationAnimationController.cancelAnimation() = reset()

/**
 * Forwards to showWithAnimation.
 */
internal fun RealTimeAnimationController.showRealTimeView() = showWithAnimation()

/**
 * Uses hide with its default arguments.
 */
internal fun RealTimeAnimationController.hideRealTimeView() = hide()

/**
 * Passes force = true to hide, unlike hideRealTimeView, which keeps hide's default.
 */
internal fun RealTimeAnimationController.stopRealTimeAnimation() = hide(force = true)

/**
 * Forwards the availability value to setAvailability unchanged.
 */
internal fun RealTimeAnimationController.updateAvailability(value: landaZo.core.domain.model.RealTimeAvailability) =
    setAvailability(value)

/**
 * Injects the component's dependencies into the given fragment through inject.
 */
internal fun landaZo.core.di.CoreComponent.injectsInto(fragment: BaseMvvmFragment<*>) = inject(fragment)

/**
 * onBannerLoaded and onAdLoaded both return the model's onLoaded.
 */
internal val landaZo.core.data.ads.ShowBannerModel.onBannerLoaded get() = onLoaded
internal val landaZo.core.data.ads.ShowBannerModel.onAdLoaded get() = onLoaded
