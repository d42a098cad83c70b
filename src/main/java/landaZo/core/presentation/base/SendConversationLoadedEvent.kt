/*
 * Sends an analytics event of the given type, tagged with currentPostId and this view model's
 * componentName, and returns the response from sendEventUseCase.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.analytics.SendEventUseCase

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.sendConversationLoadedEvent(eventType: AnalyticEventType): UseCaseResponse<Unit> {
    val inParams = SendEventUseCase.InParams(
        eventType = eventType,
        postId = currentPostId,
        componentName = componentName
    )
    return sendEventUseCase(inParams)
}
