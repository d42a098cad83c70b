package landaZo.core.domain.model

/**
 * The width that keeps the content's original aspect ratio at [height]; null when the content
 * has no original size.
 */
internal fun getContentWidthForHeight(content: Content, height: Int): Int? {
    val width = content.originalWidth ?: return null
    val originalHeight = content.originalHeight?.takeIf { it > 0 } ?: return null
    return width * height / originalHeight
}
