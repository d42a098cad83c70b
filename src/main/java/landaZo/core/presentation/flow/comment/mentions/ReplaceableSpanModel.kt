/*
 * Holds the data behind a mention span: its ids, display text and content type.
 */
package landaZo.core.presentation.flow.comment.mentions

import landaZo.core.domain.appenum.ContentType

internal data class ReplaceableSpanModel(
    val id: String?,
    val userId: String?,
    val displayText: String?,
    val type: ContentType
)
