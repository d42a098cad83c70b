/*
 * Implements a suspend four-argument function type, so an instance can stand in for a combining
 * lambda whose first input is a Unit.
 */
package landaZo.core.presentation.flow.comment.floating

import landaZo.common.api.model.OWCommentCreationType
import landaZo.core.data.remote.model.EditCommentInfo
import landaZo.core.data.remote.model.ReplyCommentInfo

// Same as CreationInfoTriple, with a leading Unit trigger that is ignored
internal class CreationInfoTripleIgnoringUnit :
    suspend (Unit, OWCommentCreationType, ReplyCommentInfo, EditCommentInfo) ->
    Triple<OWCommentCreationType, ReplyCommentInfo, EditCommentInfo> {

    override suspend fun invoke(
        trigger: Unit,
        type: OWCommentCreationType,
        replyInfo: ReplyCommentInfo,
        editInfo: EditCommentInfo,
    ): Triple<OWCommentCreationType, ReplyCommentInfo, EditCommentInfo> {
        // The slots hold type, reply info, edit info; trigger, a Unit with one possible value,
        // carries nothing.
        return Triple(type, replyInfo, editInfo)
    }
}
