/*
 * Holds one rendition of a GIF: its links and pixel size.
 */
package landaZo.common.gif

data class GiphyImage(
    val url: String?,
    val webPUrl: String?,
    val height: Int,
    val width: Int
)
