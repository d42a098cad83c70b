package landaZo.core.utils

import landaZo.common.api.model.customizations.OWCommentActionsCustomizations
import landaZo.core.domain.model.config.Config
import landaZo.core.view.rankview.CommentStyle

/**
 * Works out how comments look (votes, share button, action buttons) from the spot's config and
 * the host's comment action customizations.
 */
internal interface CommentStyleParser {
    fun parse(config: Config, commentActions: OWCommentActionsCustomizations): CommentStyle
}
