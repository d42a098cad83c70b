/*
 * Groups a comment's vote, share-button and action-button settings into one immutable value whose
 * fields are set only through the constructor.
 */
package landaZo.core.view.rankview

import landaZo.common.api.model.customizations.CommentActionsButtonsColor
import landaZo.common.api.model.customizations.CommentActionsButtonsFont
import landaZo.core.data.remote.model.config.ShareButtonStyle
import landaZo.core.domain.model.config.VoteType
import landaZo.core.domain.model.config.VotesPosition

internal class CommentStyle(
    val voteType: VoteType,
    val votesPosition: VotesPosition,
    val disableVoteDown: Boolean,
    val disableVoteUp: Boolean,
    val shareButtonStyle: ShareButtonStyle,
    val commentActionButtonsColor: CommentActionsButtonsColor,
    val commentActionButtonsFont: CommentActionsButtonsFont
) {
    companion object {
        /**
         * Preset with like-style votes in the default position, both vote directions enabled, an
         * icon share button, and default action-button color and font.
         */
        private val DEFAULT = CommentStyle(
            VoteType.LIKE,
            VotesPosition.DEFAULT,
            false,
            false,
            ShareButtonStyle.ICON,
            CommentActionsButtonsColor.DEFAULT,
            CommentActionsButtonsFont.DEFAULT
        )
    }

}
