/*
 * Reports a reply click as a REPLY_CLICKED analytics event, carrying the current post id, the
 * component name and the id of the comment being replied to.
 */
package landaZo.core.presentation.base

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase

private suspend fun BaseConversationViewModel<*>.trackReplyCommentClickedEvent(replyToCommentId: String): UseCaseResponse<Unit> =
    sendEventUseCase(
        SendEventUseCase.InParams(
            eventType = AnalyticEventType.REPLY_CLICKED,
            postId = currentPostId,
            componentName = componentName,
            replyToCommentId = replyToCommentId,
        ),
    )
