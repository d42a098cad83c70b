package landaZo.common.api.model

/**
 * The orders a conversation's comments can be sorted in.
 */
enum class OWSortOption {
    BEST,
    NEWEST,
    OLDEST
}
