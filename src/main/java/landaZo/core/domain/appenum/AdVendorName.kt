/*
 * Lists the ad vendor names, each paired with the string held in value.
 */
package landaZo.core.domain.appenum

internal enum class AdVendorName(val value: String) {
    DFP("DFP"),
    ANIVIEW("aniview"),
    PUBMATIC("pubmatic")
}
