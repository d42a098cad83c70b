/*
 * Tags where an exception came from; toString lowercases the name using a fixed English locale.
 */
package landaZo.core.domain.appenum.analytics

import java.util.Locale

enum class ExceptionSource {
    HTTP,
    NATIVE;

    override fun toString(): String {
        return name.lowercase(Locale.ENGLISH)
    }
}
