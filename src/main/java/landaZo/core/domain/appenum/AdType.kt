/*
 * Lists the ad formats, each paired with its lowercase string in value.
 */
package landaZo.core.domain.appenum

internal enum class AdType(val value: String) {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    VIDEO("video")
}
