package landaZo.common.api.ui.gif

/**
 * The content rating of the GIFs offered in comment creation, under its API package name.
 */
typealias GiphyRating = landaZo.common.gif.GiphyRating
