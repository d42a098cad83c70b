/*
 * Lists the ad providers, with NO_ADS meaning no provider.
 */
package landaZo.core.domain.appenum

internal enum class AdProviderType {
    GOOGLE_ADS,
    WEB_VIEW_ADS,
    PUBMATIC_ADS,
    NO_ADS
}
