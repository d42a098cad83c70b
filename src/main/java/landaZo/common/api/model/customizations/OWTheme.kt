/*
 * Describes a color theme as mutable, nullable UIColor slots for text, backgrounds, borders,
 * separators, vote buttons, loaders, skeletons, social review summary and status and navigation
 * bars. Each UIColor holds a light and a dark variant, and its getColor picks one for the current
 * mode.
 */
package landaZo.common.api.model.customizations

interface OWTheme {
    var primaryTextColor: UIColor?
    var secondaryTextColor: UIColor?
    var tertiaryTextColor: UIColor?

    var primaryBackgroundColor: UIColor?
    var secondaryBackgroundColor: UIColor?
    var tertiaryBackgroundColor: UIColor?

    var primaryBorderColor: UIColor?
    var secondaryBorderColor: UIColor?

    var primarySeparatorColor: UIColor?
    var secondarySeparatorColor: UIColor?
    var tertiarySeparatorColor: UIColor?

    var brandColor: UIColor?

    var voteUpSelectedColor: UIColor?
    var voteUpUnselectedColor: UIColor?
    var voteDownSelectedColor: UIColor?
    var voteDownUnselectedColor: UIColor?

    var loaderColor: UIColor?

    var skeletonColor: UIColor?
    var skeletonShimmeringColor: UIColor?

    var socialReviewSummaryColor: UIColor?

    var statusBarColor: UIColor?
    var navigationBarColor: UIColor?
}
