/*
 * Activates real-time updates for the current post by calling the activation use case with the
 * post id and this view model, returning its response unchanged.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.model.RealTimeAvailability
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.ActivateRealtimeUseCase

private suspend fun BaseConversationViewModel<*>.startListeningForRealTimeData(): UseCaseResponse<RealTimeAvailability> =
    activateRealtimeUseCase(
        ActivateRealtimeUseCase.InParams(
            currentPostId,
            this,
        ),
    )
