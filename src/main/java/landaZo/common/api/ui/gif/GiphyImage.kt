/*
 * Holds a GIF image's nullable URLs and its size, with webPUrl kept private.
 */
package landaZo.common.api.ui.gif

data class GiphyImage(
    val url: String?,
    private val webPUrl: String?,
    val height: Int,
    val width: Int
)
