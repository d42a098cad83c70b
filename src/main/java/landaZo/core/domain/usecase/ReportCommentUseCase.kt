/*
 * Reports a comment without giving reasons. It builds an action request from the message and
 * parent ids and sends it through the comment repository. When data comes back, it fires one
 * success analytics event and wraps the data as Success. A null result or any thrown Exception
 * becomes Failure, and only thrown errors are logged.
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

internal class ReportCommentUseCase(
        private val commentRepository: CommentRepository,
        private val sendEventUseCase: SendEventUseCase
) : BaseUseCase<ReportCommentUseCase.InParams, UseCaseResponse<ReportCommentResponse>>() {

    override suspend fun execute(params: InParams): UseCaseResponse<ReportCommentResponse> {
        val request = ActionCommentRequest(params.messageId, params.parentId)
        return try {
            // isThread is passed straight through to the repository call. A null from getData() is
            // handled in the else branch as a Failure and is never thrown.
            val data = commentRepository.reportComment(params.postId, request, params.isThread).getData()
            if (data != null) {
                val analyticsData = SendEventUseCase.InParam(params.postId, AnalyticSourceType.REPORT_REASON)
                // Admins get the super-report event and everyone else gets the regular one. Both
                // events carry the post id with the REPORT_REASON source.
                if (params.isAdmin) sendEventUseCase.sendEvent(AnalyticEventType.SUPER_REPORT_MESSAGE_SUBMIT_SUCCESS, analyticsData)
                else sendEventUseCase.sendEvent(AnalyticEventType.REPORT_MESSAGE_SUBMIT_SUCCESS, analyticsData)
                UseCaseResponse.Success(data)
            } else {
                val exception = Exception("ReportCommentResponse is null")
                UseCaseResponse.Failure(exception = exception)
            }
        } catch (e: Exception) {
            // sendEvent runs inside the same try. So an exception from analytics returns Failure
            // even though the repository call already returned data.
            OWLogger.e("error sending report reason", exception = e)
            UseCaseResponse.Failure(exception = e)
        }
    }

    class InParams(val postId: String, val messageId: String, val parentId: String, val isThread: Boolean, val isAdmin: Boolean)
}
