/*
 * Events sent from the social reviews summary view, here a single click.
 */
package landaZo.core.view.socialreviews

sealed class SocialReviewsSummaryUIEvent {
    data object OnViewClicked : SocialReviewsSummaryUIEvent()
}
