/*
 * Reports whether a class name can be loaded by Class.forName.
 */
package landaZo.core.utils.general

internal fun classExists(name: String): Boolean {
    return try {
        Class.forName(name)
        true
    } catch (e: Throwable) {
        // Any Throwable counts as absent, not only ClassNotFoundException.
        false
    }
}
