/*
 * Bundles a rating and a theme, both private, for the GIF picker.
 */
package landaZo.common.api.ui.gif

data class GiphySetting(
    private val rating: GiphyRating,
    private val theme: GiphyTheme
)
