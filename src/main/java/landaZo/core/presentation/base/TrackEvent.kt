/*
 * Sends an analytics event of the given type for one comment, tagged with the current post id and
 * this view model's component name; the use case's response is returned as is.
 */
package landaZo.core.presentation.base

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase

private suspend fun BaseConversationViewModel<*>.trackEvent(
    type: AnalyticEventType,
    commentId: String,
): UseCaseResponse<Unit> =
    sendEventUseCase(
        SendEventUseCase.InParams(
            eventType = type,
            postId = currentPostId,
            componentName = componentName,
            commentId = commentId,
        ),
    )
