/*
 * Resets the live indicator through its use case and returns that response.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse

private suspend fun BaseConversationViewModel<*>.updateTypingViewStateDataFromRealtimeService(): UseCaseResponse<Unit> =
    resetLiveIndicatorUseCase()
