/*
 * Implements a suspend three-argument function type, so an instance can stand in for a lambda that
 * bundles the creation type with reply and edit details.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.common.api.model.OWCommentCreationType
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo

// Combines creation type, reply info and edit info into a triple
internal class CreationInfoTriple :
    suspend (OWCommentCreationType, ReplyCommentInfo, EditCommentInfo) ->
    Triple<OWCommentCreationType, ReplyCommentInfo, EditCommentInfo> {

    override suspend fun invoke(
        type: OWCommentCreationType,
        replyInfo: ReplyCommentInfo,
        editInfo: EditCommentInfo,
    ): Triple<OWCommentCreationType, ReplyCommentInfo, EditCommentInfo> {
        // Argument order sets the slots: type, reply info, edit info.
        return Triple(type, replyInfo, editInfo)
    }
}
