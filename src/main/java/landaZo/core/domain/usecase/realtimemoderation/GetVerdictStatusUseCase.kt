/*
 * Asks the comment repository for a moderation verdict on a collection of write components. The
 * components are mapped to their remote form and wrapped in an AfterClickRequest, and the
 * repository's ModerationTag is returned as the result.
 */
package landaZo.core.domain.usecase.realtimemoderation

import landaZo.core.data.mappers.toRemote
import landaZo.core.data.remote.model.requests.AfterClickRequest
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.presentation.flow.realtimemoderation.ModerationTag
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class GetVerdictStatusUseCase(
    private val commentRepository: CommentRepository,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger,
) : BaseUseCase<GetVerdictStatusUseCase.InParams, ModerationTag>(dispatcher.IO, errorHandler, owLogger) {

    override suspend fun invoke(params: InParams) : ModerationTag {
        // toRemote converts the whole collection at once into the request's content.
        val request = AfterClickRequest(content = params.content.toRemote())
        return commentRepository.verdictComment(request)
    }
    /**
     * An empty collection still builds and sends a request, since nothing here rejects it.
     */
    data class InParams(
        val content: Collection<WriteComponent>,
    ) : UseCaseParams
}
