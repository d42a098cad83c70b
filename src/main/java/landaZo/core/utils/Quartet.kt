package landaZo.core.utils

import java.io.Serializable

/**
 * Represents a quartet of four values. This class is useful for returning groups of four values
 * from functions or storing them together in a single object.
 *
 * @param A Type of the first element
 * @param B Type of the second element
 * @param C Type of the third element
 * @param D Type of the fourth element
 * @property first First element of type A
 * @property second Second element of type B
 * @property third Third element of type C
 * @property fourth Fourth element of type D
 */
internal data class Quartet<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable
