/*
 * Holds a comment's menu data together with a list of menu actions.
 */
package landaZo.core.domain.model

import landaZo.core.presentation.base.MenuAction

internal data class CommentMenuState(
    val data: CommentMenuData,
    val actions: List<MenuAction>,
)
