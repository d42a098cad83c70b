/*
 * Encodes a reaction as a signed integer: dislike -1, none 0, like 1.
 */
package landaZo.core.domain.appenum

enum class LikeState(val state: Int) {
    DISLIKE(-1),
    NONE(0),
    LIKE(1)
}
