/*
 * Files a plain report against one comment and then records a success analytic. invoke first looks
 * up the comment through the repository to find its parent. It then builds an ActionCommentRequest
 * from the message and parent ids and sends it for the post. Only after that call returns does it
 * choose the admin or regular event type and fire it through SendEventUseCase. The repository's
 * response, which may be null, is passed back unchanged.
 */
package landaZo.core.domain.usecase.conversation

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.ReportCommentResponse
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.usecase.analytics.SendEventUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class ReportCommentUseCase(
  private val commentRepository: CommentRepository,
  private val sendEventUseCase: SendEventUseCase,
  dispatcher: DispatchersProvider,
  errorHandler: ErrorHandler,
  owLogger: IOWLogger
) : BaseUseCase<ReportCommentUseCase.InParams, ReportCommentResponse?>(
  dispatcher = dispatcher.io,
  errorHandler = errorHandler,
  owLogger = owLogger
) {

  data class InParams(
    val postId: String,
    val messageId: String,
    val isAdmin: Boolean
  ) : UseCaseParams {
    /** The older thread screen's form: a user's report (the parent is looked up here). */
    @Suppress("UNUSED_PARAMETER")
    constructor(postId: String, messageId: String, parentId: String, isThread: Boolean) : this(postId, messageId, false)
  }

  override suspend fun invoke(params: InParams): ReportCommentResponse? {
    // A comment that is not found, or one with a null parentId, both become an empty string
    // through orEmpty, so the request is still sent instead of failing here.
    val parentId = commentRepository.getCommentWithUserById(params.messageId)?.parentId.orEmpty()
    val actionCommentRequest =
      ActionCommentRequest(
        messageId = params.messageId,
        parentId = parentId
      )

    // If reportComment throws, the exception leaves invoke before the analytic is sent, so the
    // event is recorded only for calls that returned, including ones that returned null.
    val response = commentRepository.reportComment(params.postId, actionCommentRequest)

    // For example, an admin report logs SUPER_REPORT_MESSAGE_SUBMIT_SUCCESS and a user report logs
    // REPORT_MESSAGE_SUBMIT_SUCCESS; both use REPORT_REASON as the component.
    val type = if (params.isAdmin) {
      AnalyticEventType.SUPER_REPORT_MESSAGE_SUBMIT_SUCCESS
    } else {
      AnalyticEventType.REPORT_MESSAGE_SUBMIT_SUCCESS
    }

    sendEventUseCase.invoke(
      SendEventUseCase.InParams(eventType = type, postId = params.postId, componentName = AnalyticSourceType.REPORT_REASON)
    )
    return response
  }
}
