/*
 * Lets callers reach a badge view model's inputs and outputs separately.
 */
package landaZo.core.view.subscriberbadge

internal interface OWUserSubscriberBadgeViewModeling {
    val outputs: OWUserSubscriberBadgeViewModelingOutputs
    val inputs: OWUserSubscriberBadgeViewModelingInputs
}
