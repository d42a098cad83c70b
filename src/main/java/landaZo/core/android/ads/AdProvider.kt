/*
 * Declares a suspending source of an advertising identifier that may return null.
 */
package landaZo.core.android.ads

internal interface AdProvider {
    suspend fun getAdId(): String?
}
