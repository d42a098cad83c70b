/*
 * Chooses the locale source (server config, device, or a given Locale), each case parcelable
 * through @Parcelize.
 */
package landaZo.common.locale

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class OWLocaleStrategy: Parcelable {

    @Parcelize
    public data object ServerConfig: OWLocaleStrategy()

    @Parcelize
    public data object Device: OWLocaleStrategy()

    @Parcelize
    public data class Custom(val locale: java.util.Locale): OWLocaleStrategy()
}
