/*
 * Provides two helpers for the public API layer. One maps internal failures to the SpotException
 * types that callers receive. The other builds ConversationOptions from optional section settings,
 * writing them into the additionalSettings object before wrapping it.
 */
package landaZo.core.api.extras

import landaZo.common.api.exceptions.OWError
import landaZo.common.api.exceptions.SpotException
import landaZo.common.api.model.settings.OWAdditionalSettings
import landaZo.common.api.model.settings.article.OWArticleSettings
import landaZo.common.api.model.settings.commentcreation.OWCommentCreationSettings
import landaZo.common.api.model.settings.commentthread.OWCommentThreadSettings
import landaZo.common.api.model.settings.conversation.OWConversationSettings
import landaZo.common.api.model.settings.preconversation.OWPreConversationSettings
import landaZo.common.internal.exceptions.SPNoInternetConnectionException
import landaZo.common.internal.exceptions.SPSdkDisabledException
import landaZo.common.internal.exceptions.SPServerErrorException
import landaZo.common.internal.model.settings.OWViewableMode
import landaZo.core.ConversationOptions
import landaZo.core.data.errors.exceptions.NoInternetConnectionIOException
import landaZo.core.data.errors.exceptions.SdkDisabledException
import landaZo.core.data.errors.exceptions.ServerErrorException

/**
 * Known data-layer exceptions become their SP counterparts, and server errors map to a fixed
 * status and message. An OWError is returned unchanged, and any other throwable is wrapped in a
 * new OWError.
 */
internal fun Throwable.toSpotException(): SpotException =
    when (this) {
        is NoInternetConnectionIOException -> SPNoInternetConnectionException()
        is SdkDisabledException -> SPSdkDisabledException()
        is ServerErrorException -> SPServerErrorException(-1, "Server Error", null)
        is OWError -> this
        else -> OWError(this)
    }

fun createDefaultOptions(
    articleSettings: OWArticleSettings = OWArticleSettings(),
    additionalSettings: OWAdditionalSettings = OWAdditionalSettings(),
    preConversationSettings: OWPreConversationSettings? = null,
    conversationSettings: OWConversationSettings? = null,
    commentThreadSettings: OWCommentThreadSettings? = null,
    commentCreationSettings: OWCommentCreationSettings? = null,
    viewableMode: OWViewableMode = OWViewableMode.PART_OF_FLOW
) : ConversationOptions {
    // A section setting replaces the stored one only when a non-null value is passed, so a null
    // argument keeps what additionalSettings already holds. The default OWAdditionalSettings() is
    // a fresh object on each call, but a caller-supplied object is changed in place.
    additionalSettings.preConversationSettings = preConversationSettings ?: additionalSettings.preConversationSettings
    additionalSettings.conversationSettings = conversationSettings ?: additionalSettings.conversationSettings
    additionalSettings.commentThreadSettings = commentThreadSettings ?: additionalSettings.commentThreadSettings
    additionalSettings.commentCreationSettings = commentCreationSettings ?: additionalSettings.commentCreationSettings
    return ConversationOptions(
        articleSettings = articleSettings,
        additionalSettings = additionalSettings,
        viewableMode = viewableMode
    )
}
