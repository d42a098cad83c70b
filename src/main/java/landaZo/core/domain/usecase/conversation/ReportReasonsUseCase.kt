/*
 * Files a report against one comment with the user's reasons and free-text description, then
 * records a success analytic. invoke resolves the comment's parent id from the repository and
 * builds an ActionCommentRequest carrying the ids, the description and the main and sub reasons.
 * It submits that request for the post and afterwards sends an admin or regular event through
 * SendEventUseCase. The flow matches ReportCommentUseCase, except that this request also carries
 * the reason fields.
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

internal class ReportReasonsUseCase(
  private val commentRepository: CommentRepository,
  private val sendEventUseCase: SendEventUseCase,
  dispatcher: DispatchersProvider,
  errorHandler: ErrorHandler,
  owLogger: IOWLogger
) : BaseUseCase<ReportReasonsUseCase.InParams, ReportCommentResponse?>(
  dispatcher = dispatcher.io,
  errorHandler = errorHandler,
  owLogger = owLogger
) {

  data class InParams(
    val postId: String,
    val messageId: String,
    val reportMetadata: ActionCommentRequest.ReportMetadata,
    val reasons: ActionCommentRequest.Reasons,
    val isAdmin: Boolean
  ) : UseCaseParams {
    /** The older screens' form: the comment is named commentId; its parent is looked up by the use case itself. */
    constructor(
      postId: String,
      commentId: String,
      @Suppress("UNUSED_PARAMETER") parentCommentId: String,
      reportMetadata: ActionCommentRequest.ReportMetadata,
      reasons: ActionCommentRequest.Reasons,
      isAdmin: Boolean
    ) : this(postId, commentId, reportMetadata, reasons, isAdmin)
  }

  override suspend fun invoke(params: InParams): ReportCommentResponse? {
    // The parent id comes from the stored comment rather than from the caller; a comment that is
    // not found locally, or one with no parent, yields an empty string.
    val parentId = commentRepository.getCommentWithUserById(params.messageId)?.parentId.orEmpty()
    val actionCommentRequest =
      ActionCommentRequest(
        messageId = params.messageId,
        parentId = parentId,
        reportMetadata = ActionCommentRequest.ReportMetadata(
          userDescription = params.reportMetadata.userDescription
        ),
        reasons = ActionCommentRequest.Reasons(
          sub = params.reasons.sub,
          main = params.reasons.main
        )
      )

    // A thrown error here skips the analytic, while a null response still leads to the event and
    // is returned as it is.
    val response = commentRepository.reportComment(params.postId, actionCommentRequest)

    // Admins log the SUPER_ variant of the submit-success event; everyone else logs the regular
    // one.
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
