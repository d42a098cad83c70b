package landaZo.common.api.helpers

/**
 * Extension function for String, used for checking if the SpotId is the same as a certain String.
 *
 * @param spotId
 */
fun String.isSameSpotId(spotId: String?) = spotId?.let {
    // Prefix match: "abc123".isSameSpotId("abc") is true; a null spotId gives false.
    this.startsWith(spotId)
} ?: false
