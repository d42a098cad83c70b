/*
 * Suspend block that opens a profile for a comment's author. When comment is null, it falls back
 * to the view model's getUserIdUseCase and getUserSSOKeyUseCase. It then either sends an
 * OpenPublisherProfile callback tagged COMMENT_THREAD or opens the profile web module.
 */
package landaZo.core.presentation.flow.commentThread

import android.content.Context
import landaZo.common.SPViewActionCallbackType
import landaZo.common.SPViewSourceType
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.domain.model.Comment

internal class CommentThreadFragmentViewModelOpenProfilePage1(
    private val comment: Comment?,
    private val viewModel: CommentThreadFragmentViewModel,
    private val context: Context,
    private val isFromWebSDK: Boolean,
    private val themeParams: LandaZoThemeParams,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each value falls back on its own: a comment with a userId but a null ssoPrimaryKey uses
        // that userId with the key from getUserSSOKeyUseCase.
        val userId = comment?.userId ?: viewModel.getUserIdUseCase.execute()
        val ssoPrimaryKey =
            comment?.commentUser?.ssoPrimaryKey ?: viewModel.getUserSSOKeyUseCase.execute()

        // A publisher profile takes precedence when an SSO key is known
        if (!ssoPrimaryKey.isNullOrEmpty() && viewModel.profileAvailability.isPublisherProfileEnabled()) {
            viewModel.viewActionCallbackUseCase.execute(
                SPViewActionCallbackType.OpenPublisherProfile(ssoPrimaryKey),
                SPViewSourceType.COMMENT_THREAD,
            )
        } else if (viewModel.profileAvailability.isProfileEnabled()) {
            viewModel.openProfileWebModule(context, userId, isFromWebSDK, themeParams)
        }
    }
}
