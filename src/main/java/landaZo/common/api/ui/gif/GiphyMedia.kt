/*
 * Pairs an optional original image and preview image with a media title.
 */
package landaZo.common.api.ui.gif

data class GiphyMedia(
    val original: GiphyImage?,
    val preview: GiphyImage?,
    val title: String
)
