/*
 * Submits a comment report that carries the reporter's description and the main and sub reasons.
 * It follows the same path as a plain report: build the request, call the comment repository, send
 * a success analytics event, and return Success with the response. Null data or any thrown
 * Exception yields Failure, and only the thrown case is logged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.analytics.AnalyticEventType
import landaZo.core.data.remote.model.analytics.AnalyticSourceType
import landaZo.core.data.remote.model.requests.ActionCommentRequest
import landaZo.core.data.remote.model.responses.ReportCommentResponse
import landaZo.core.data.repository.CommentRepository
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.sample.data.repositories.getData
import landaZo.core.sample.usecase.UseCaseResponse
import landaZo.core.utils.logger.OWLogger

internal class ReportReasonsUseCase(
        private val commentRepository: CommentRepository,
        private val sendEventUseCase: SendEventUseCase
) : BaseUseCase<ReportReasonsUseCase.InParams, UseCaseResponse<ReportCommentResponse>>() {

    override suspend fun execute(params: InParams): UseCaseResponse<ReportCommentResponse> {
        // New ReportMetadata and Reasons objects are built from the inputs, copying only
        // userDescription, sub and main. Reasons takes sub before main.
        val request = ActionCommentRequest(params.messageId, params.parentId,
                ActionCommentRequest.ReportMetadata(params.reportMetadata.userDescription),
                ActionCommentRequest.Reasons(params.reasons.sub, params.reasons.main))
        return try {
            val data = commentRepository.reportComment(params.postId, request, params.isThread).getData()
            if (data != null) {
                val analyticsData = SendEventUseCase.InParam(params.postId, AnalyticSourceType.REPORT_REASON)
                // The event is chosen by isAdmin alone, and the source stays REPORT_REASON for
                // both.
                if (params.isAdmin) sendEventUseCase.sendEvent(AnalyticEventType.SUPER_REPORT_MESSAGE_SUBMIT_SUCCESS, analyticsData)
                else sendEventUseCase.sendEvent(AnalyticEventType.REPORT_MESSAGE_SUBMIT_SUCCESS, analyticsData)
                UseCaseResponse.Success(data)
            } else {
                val exception = Exception("ReportCommentResponse is null")
                UseCaseResponse.Failure(exception = exception)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by sendEvent, so the result is Failure even
            // after the repository returned data.
            OWLogger.e("error sending report reason", exception = e)
            UseCaseResponse.Failure(exception = e)
        }
    }

    class InParams(val postId: String, val messageId: String, val parentId: String,
                   val reportMetadata: ActionCommentRequest.ReportMetadata,
                   val reasons: ActionCommentRequest.Reasons, val isThread: Boolean, val isAdmin: Boolean)
}
