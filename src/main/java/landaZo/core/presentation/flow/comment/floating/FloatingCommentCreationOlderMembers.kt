/*
 * Lets the older floating comment-creation view model keep its names while running on current
 * classes. `CommentTextInput` maps a text/nickname pair onto the spot's comment draft and nickname
 * in preferences. The other members are thin extensions that forward to current member functions
 * or properties with the same arguments. Their state lives in the shared preferences and use
 * cases, so it is shared rather than held here.
 */
package landaZo.core.presentation.flow.comment.floating

import android.content.Context
import android.widget.ImageButton
import landaZo.common.analytics.AnalyticsEventType
import landaZo.common.customui.CustomizableViewType
import landaZo.common.options.ConversationOptions
import landaZo.common.options.OWViewableMode
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.data.local.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.ErrorEvent
import landaZo.core.domain.usecase.CustomizeViewUseCase
import landaZo.core.domain.usecase.SendErrorEventUseCase
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.domain.usecase.auth.StartLoginUIFlowUseCase
import landaZo.core.domain.usecase.conversation.TypingCommentUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.presentation.flow.comment.getCommentDraft
import landaZo.core.presentation.flow.comment.getNickname
import landaZo.core.presentation.flow.comment.saveCommentDraft

/*
 * The members FloatingCommentCreationViewModel (the older floating comment creation) reads under
 * its generation's names, on the current classes.
 */

/** The older base's text input: the spot's comment draft and the guest nickname, as the comment-creation screen keeps them. */
internal class CommentTextInput(private val preferences: SharedPreferencesProvider) {
    /**
     * Reads the draft on every access, with no caching. The setter turns null into an empty
     * string, so assigning null stores a draft of "" and a later read returns "", not null.
     */
    var text: String?
        get() = preferences.getCommentDraft()?.toString()
        set(value) {
            preferences.saveCommentDraft(value.orEmpty())
        }
    val nickname: String get() = preferences.getNickname()
}

/**
 * Creates a fresh wrapper per call. All wrappers read and write the same preferences, so they see
 * one draft.
 */
internal fun BaseViewModel.textInput() = CommentTextInput(getSharedPreferencesProvider())

internal fun ConversationOptions.integrationMode() = viewableMode
internal val OWViewableMode.isIndependent get() = isIndependent()
internal val Comment.isAutoRejected get() = isAutoRejected()

/**
 * Forwards to `execute` with the same argument order under the older name.
 */
internal suspend fun TypingCommentUseCase.sendTyping(spotId: String, responseId: String) = execute(spotId, responseId)
/**
 * The body's call resolves to the member function, because Kotlin prefers members over extensions,
 * so this forwards instead of recursing. The same holds for the `execute` and `sendEvent`
 * extensions below.
 */
internal suspend fun SendErrorEventUseCase.sendErrorEvent(spotId: String, error: ErrorEvent) = sendErrorEvent(spotId, error)
internal fun StartLoginUIFlowUseCase.execute(activityContext: Context, spotId: String, theme: LandaZoThemeParams) =
    execute(activityContext, spotId, theme)

/** The send button, customised as the current floating comment creation's (FloatingCommentCreationFragment). */
internal fun CustomizeViewUseCase.execute(button: ImageButton, isDarkModeEnabled: Boolean) =
    customizeView(CustomizableViewType.COMMENT_CREATION_ACTION_IMAGE_BUTTON, button, isDarkModeEnabled)

/**
 * Suspends like the member function it forwards to, so callers need a coroutine.
 */
internal suspend fun SendEventUseCase.sendEvent(eventType: AnalyticsEventType, param: SendEventUseCase.InParam) =
    sendEvent(eventType, param)
