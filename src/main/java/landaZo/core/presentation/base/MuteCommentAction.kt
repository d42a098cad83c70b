/*
 * Mutes a user by id within the view model's current post, using the mute use case.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.conversation.MuteCommentUseCase

internal class MuteCommentAction<VIEW_STATE : landaZo.core.sample.ui.BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
    private val userId: String,
) {
    /**
     * The post id is read when the action runs, and the use case's response is returned as is.
     */
    suspend operator fun invoke(): UseCaseResponse<Unit> =
        viewModel.muteCommentUseCase(MuteCommentUseCase.InParams(userId, viewModel.currentPostId))
}
