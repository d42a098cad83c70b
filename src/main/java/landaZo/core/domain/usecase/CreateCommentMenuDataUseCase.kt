/*
 * Builds the owner, mutable and reportable flags for a comment's menu. It uses the current user id
 * and the report rule from `OWAuthenticationManager`. Comments that are neither approved nor
 * published short-circuit to an all-false menu. For the rest, ownership comes from comparing user
 * ids. Reporting is hidden for one's own comment; otherwise it depends on the required level and
 * on whether the user is registered.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.errors.ErrorHandler
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.CommentMenuData
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.services.auth.OWAuthenticationLevel
import landaZo.core.domain.services.auth.OWAuthenticationManager
import landaZo.core.domain.services.auth.OWUserAction
import landaZo.core.domain.usecase.user.GetUserIdUseCase
import landaZo.core.utils.coroutine.DispatchersProvider
import landaZo.core.utils.logger.IOWLogger

internal class CreateCommentMenuDataUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    dispatcher: DispatchersProvider,
    errorHandler: ErrorHandler,
    owLogger: IOWLogger
) : BaseUseCase<CreateCommentMenuDataUseCase.InParams, CommentMenuData>(
    dispatcher.io,
    errorHandler,
    owLogger
) {
    override suspend operator fun invoke(params: InParams): CommentMenuData {

        // The menu is disabled only when both flags are false, and this happens before the user id
        // is fetched. A comment that is approved but unpublished still goes through the full
        // checks.
        if (!params.comment.status.isApproved && !params.comment.published) {
            return CommentMenuData(
                commentId = params.comment.id,
                isOwner = false,
                isMutable = false,
                isReportable = false
            )
        }

        // If the user id is null, any comment whose userId is non-null is treated as not owned.
        val userId = getUserIdUseCase().data
        val isMine = params.comment.userId == userId
        // This needs a non-null commentUser. With a null commentUser, `isStaff == false` compares
        // null with false and yields false, so the comment is not mutable.
        val canBeDeleted = !isMine && params.isRegistered &&
                (params.comment.commentUser?.id != userId) &&
                params.comment.commentUser?.isStaff == false

        val isReportOptionVisible = if (isMine) {
            false
        } else {
            // With blockReportByRegistered false, the level is Guest and the report option shows.
            // With it true, an unregistered user gets LoggedIn mapped to false.
            when (OWAuthenticationManager.requiredAuthenticationLevel(
                OWUserAction.ReportingComment, params.config)
            ) {
                OWAuthenticationLevel.NotAuthenticated,
                OWAuthenticationLevel.Guest -> true
                OWAuthenticationLevel.LoggedIn -> params.isRegistered
            }
        }

        return CommentMenuData(
            commentId = params.comment.id,
            isOwner = isMine,
            isMutable = canBeDeleted,
            isReportable = isReportOptionVisible
        )
    }

    data class InParams(
        val comment: Comment,
        val isRegistered: Boolean,
        val config: Config
    ) : UseCaseParams
}
