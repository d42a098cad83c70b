/*
 * Holds an ad tag's width and height as nullable strings.
 */
package landaZo.core.domain.model

data class AdTagSize(
    val width: String?,
    val height: String?
)
