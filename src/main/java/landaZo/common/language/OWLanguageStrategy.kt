/*
 * Parcelable choice of language source: the server configuration, the device, or one fixed
 * OWSupportedLanguage, so it can travel in bundles.
 */
package landaZo.common.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OWLanguageStrategy : Parcelable {
    @Parcelize
    data object ServerConfig : OWLanguageStrategy()

    @Parcelize
    data object Device : OWLanguageStrategy()

    @Parcelize
    data class Custom(val language: OWSupportedLanguage) : OWLanguageStrategy()

    companion object
}
