/*
 * Declares three sort choices, BEST, NEWEST and OLDEST, for picking an ordering.
 */
package landaZo.common.sort

enum class LandaZoSortOption {
    BEST,
    NEWEST,
    OLDEST
}
