package landaZo.core.presentation.flow.clarity

/**
 * The community guidelines page reads nothing from its view model beyond the base outputs.
 */
internal interface CommunityGuidelinesVMOutputsContract
