package landaZo.core.view.socialreviews

/**
 * The social reviews summary view model as its view sees it: inputs and outputs are the same
 * instance.
 */
internal interface SocialReviewsSummaryVMContract {
    val inputs: SocialReviewsSummaryVMInputsContract
    val outputs: SocialReviewsSummaryVMOutputsContract
}
