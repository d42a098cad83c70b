/*
 * Holds the post button's type and enabled flag, plus an optional ModerationTag that defaults to
 * null.
 */
package landaZo.core.presentation.model

import landaZo.core.presentation.flow.realtimemoderation.ModerationTag

import landaZo.core.view.PostButtonType

data class PostButtonState(
    val type: PostButtonType,
    val isEnabled: Boolean,
    val moderationTag: ModerationTag? = null,
)
