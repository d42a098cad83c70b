/*
 * Passes the current post id and the given host URL to the extract-data update use case and
 * returns its response.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.UpdateExtractDataUseCase

private suspend fun BaseConversationViewModel<*>.updateExtraData(hostUrl: String): UseCaseResponse<Unit> =
    updateExtractDataUseCase(
        UpdateExtractDataUseCase.InParams(currentPostId, hostUrl),
    )
