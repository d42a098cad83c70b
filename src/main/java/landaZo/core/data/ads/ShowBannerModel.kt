/*
 * Carries one banner request: the ad provider, the allowed sizes and a callback for when it loads.
 * equals, hashCode and toString are written by hand because a data class would compare the array
 * by reference. Here sizes are compared by content, while the callback is still compared with its
 * own equals.
 */
package landaZo.core.data.ads

import landaZo.common.ads.SPAdSize
import landaZo.core.domain.appenum.AdProviderType

internal class ShowBannerModel(
    val adProviderType: AdProviderType,
    val adSizes: Array<SPAdSize>,
    val onLoaded: () -> Unit,
) {
    /** The older conversation screen's names for the provider and the sizes. */
    val providerType get() = adProviderType
    val sizes get() = adSizes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowBannerModel

        if (adProviderType != other.adProviderType) return false
        // contentEquals compares element by element in order: [A, B] equals [A, B] but not [B, A].
        if (!adSizes.contentEquals(other.adSizes)) return false
        // For lambdas this is usually identity, so two models built with separate but identical
        // lambdas are unequal.
        if (onLoaded != other.onLoaded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adProviderType.hashCode()
        // Uses contentHashCode to stay consistent with contentEquals above, combined with the
        // usual 31 multiplier.
        result = 31 * result + adSizes.contentHashCode()
        result = 31 * result + onLoaded.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowBannerModel(adProviderType=$adProviderType, adSizes=${adSizes.contentToString()}, onLoaded=$onLoaded)"
    }
}
