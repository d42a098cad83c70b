/*
 * Streams the live indicator type for a conversation directly from the comment repository's flow
 * property, with no transformation in between.
 */
package landaZo.core.domain.usecase.conversation

import kotlinx.coroutines.flow.Flow
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseFlowUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.utils.logger.IOWLogger
import landaZo.core.view.typingview.OWLiveIndicatorType

internal class ObserveLiveIndicatorTypeUseCase(
    private val commentRepository: CommentRepository,
    owLogger: IOWLogger
) : BaseFlowUseCase<EmptyParams, OWLiveIndicatorType>(owLogger) {
    /**
     * EmptyParams carries nothing, so every call reads the same repository property whatever the
     * caller passes.
     */
    override fun createFlow(params: EmptyParams): Flow<OWLiveIndicatorType> =
        commentRepository.liveIndicatorFlow
}
