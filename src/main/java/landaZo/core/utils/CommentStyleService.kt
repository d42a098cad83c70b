/*
 * Builds the CommentStyle for a comment's action bar by merging remote Config values with the
 * host's comment-action customizations. Missing config sections fall back to defaults: LIKE
 * voting, DEFAULT vote position and DEFAULT share button style.
 */
package landaZo.core.utils

import landaZo.common.api.model.customizations.OWCommentActionsCustomizations
import landaZo.core.data.remote.model.config.ShareButtonStyle
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.model.config.VotesPosition
import landaZo.core.view.rankview.CommentStyle

internal class CommentStyleService : CommentStyleParser {
    override fun parse(config: Config, commentActions: OWCommentActionsCustomizations): CommentStyle {
        val conversationConfig = config.conversationConfig
        val shared = config.shared

        val voteType = shared?.voteType ?: VoteType.LIKE
        val votesPosition = shared?.votesPosition ?: VotesPosition.DEFAULT
        // Down-voting is off when the conversation config says so, and also whenever the vote type
        // is RECOMMEND or HEART. For example, a HEART config hides the down vote even when
        // disableVoteDown is false or null.
        val disableVoteDown = (conversationConfig?.disableVoteDown == true) ||
            voteType == VoteType.RECOMMEND ||
            voteType == VoteType.HEART
        val disableVoteUp = conversationConfig?.disableVoteUp == true
        val shareButtonStyle = config.mobileSdk?.shareButtonStyle ?: ShareButtonStyle.DEFAULT
        val commentActionsButtonsColor = commentActions.commentActionsButtonsColor
        val commentActionsButtonsFont = commentActions.commentActionsButtonsFont

        return CommentStyle(
            voteType = voteType,
            votesPosition = votesPosition,
            disableVoteDown = disableVoteDown,
            disableVoteUp = disableVoteUp,
            shareButtonStyle = shareButtonStyle,
            commentActionButtonsColor = commentActionsButtonsColor,
            commentActionButtonsFont = commentActionsButtonsFont
        )
    }
}
