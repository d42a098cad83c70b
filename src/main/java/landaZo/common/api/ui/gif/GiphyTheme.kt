package landaZo.common.api.ui.gif

/**
 * The look of the GIF picker, following the SDK's light / dark mode.
 */
enum class GiphyTheme {
    LIGHT,
    DARK
}
