/*
 * Exposes the build-time BETA_SDK flag from the generated BuildConfig as a function call.
 */
package landaZo.core

object VariantHelper {
    fun isBetaSdk(): Boolean = BuildConfig.BETA_SDK
}
