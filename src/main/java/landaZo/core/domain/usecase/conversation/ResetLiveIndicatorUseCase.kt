/*
 * Exposes the repository's live-indicator reset as a use case that takes no parameters, handing
 * the base class the io dispatcher, error handler and logger.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.EmptyParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ResetLiveIndicatorUseCase(
  private val commentRepository: CommentRepository,
  dispatcher: DispatchersProvider,
  errorHandler: ErrorHandler,
  owLogger: IOWLogger
) : BaseUseCase<EmptyParams, Unit>(
  dispatcher = dispatcher.io,
  errorHandler = errorHandler,
  owLogger = owLogger
) {

  override suspend fun invoke(params: EmptyParams) {
    // The reset itself is delegated wholly to the repository; this method adds no checks of its
    // own.
    return commentRepository.resetLiveIndicator()
  }
}
