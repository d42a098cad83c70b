/*
 * Takes the icon color that a badge view pushes into its model.
 */
package landaZo.core.view.subscriberbadge

internal interface OWUserSubscriberBadgeViewModelingInputs {
    suspend fun emitIconColor(iconColor: Int)
}
