/*
 * Fetches the user for the post currently shown by passing currentPostId to userUseCase and
 * returning its response unchanged.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.domain.model.User
import landaZo.core.domain.usecase.UseCaseResponse
import landaZo.core.domain.usecase.user.GetUserUseCase

internal suspend fun <ARGS : BaseArgs> BaseConversationViewModel<ARGS>.loadUserForMyProfile(): UseCaseResponse<User?> {
    val inParams = GetUserUseCase.InParams(postId = currentPostId)
    return userUseCase(inParams)
}
