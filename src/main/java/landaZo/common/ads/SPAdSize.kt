/*
 * Lists the ad sizes a caller can choose, as plain enum constants.
 */
package landaZo.common.ads

enum class SPAdSize {
    BANNER,
    FULL_BANNER,
    LARGE_BANNER,
    LEADERBOARD,
    MEDIUM_RECTANGLE,
    WIDE_SKYSCRAPER
}
