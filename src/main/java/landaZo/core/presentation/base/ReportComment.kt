/*
 * Reports a comment on the current post through reportCommentUseCase, telling it whether the
 * loaded user is an admin.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.data.remote.model.responses.ReportCommentResponse
import landaZo.core.domain.model.Comment
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.ReportCommentUseCase

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.reportComment(comment: Comment): UseCaseResponse<ReportCommentResponse?> {
    // When userLiveData holds no user, the report is sent as non-admin.
    val isAdmin = userLiveData.value?.isAdmin ?: false
    val inParams = ReportCommentUseCase.InParams(
        postId = currentPostId,
        messageId = comment.id,
        isAdmin = isAdmin
    )

    return reportCommentUseCase(inParams)
}
