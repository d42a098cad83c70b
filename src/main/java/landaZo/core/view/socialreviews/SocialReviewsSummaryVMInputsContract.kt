package landaZo.core.view.socialreviews

/**
 * Calls the view makes into SocialReviewsSummaryVM.
 */
internal interface SocialReviewsSummaryVMInputsContract {
    fun initWithArgs(args: SocialReviewsSummaryView.Arguments)
    fun onUIEvent(uiEvent: SocialReviewsSummaryUIEvent)
}
