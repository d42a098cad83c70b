package landaZo.core.domain.model

/**
 * A page position in a list the server pages: where the next page starts, its size, and whether
 * there is one.
 */
data class Cursor(
    val offset: Int,
    val count: Int,
    val hasNext: Boolean
) {
    val pageSize: Int
        get() = count
}
