package landaZo.core.presentation.flow.clarity

/**
 * Calls the screen makes into its view model.
 */
internal interface CommunityGuidelinesVMInputsContract
