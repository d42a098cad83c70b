package landaZo.core.domain.model

import android.os.Parcelable

/**
 * A way to sign in that the spot's config offers, shown as a button on the login screen.
 */
interface LandaZoConnect : Parcelable {
    val type: LandaZoConnectType
    val iconRes: Int
    val titleRes: Int
}

/**
 * A social network sign-in; [query] names it in the social login URL.
 */
interface SocialConnect : LandaZoConnect {
    val query: String
}

enum class LandaZoConnectType {
    FACEBOOK,
    TWITTER,
    GOOGLE
}

/**
 * Makes the sign-in a config entry names by its "type".
 */
object LandaZoConnectFactory {
    fun getConnectNetwork(type: String): LandaZoConnect? =
        when (type.lowercase()) {
            "facebook" -> FacebookConnect()
            "twitter" -> TwitterConnect()
            "google" -> GoogleConnect()
            else -> null
        }
}
