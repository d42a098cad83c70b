/*
 * Enumerates the content ratings a GIF may carry, five in all.
 */
package landaZo.common.gif

enum class GiphyRating {
    Y,
    G,
    PG,
    R,
    PG13
}
