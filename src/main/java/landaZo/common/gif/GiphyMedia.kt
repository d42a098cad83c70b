/*
 * Groups a titled GIF's original and preview renditions, either possibly absent.
 */
package landaZo.common.gif

data class GiphyMedia(
    val original: GiphyImage?,
    val preview: GiphyImage?,
    val title: String
)
