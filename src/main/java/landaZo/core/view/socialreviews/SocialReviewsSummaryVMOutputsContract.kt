/*
 * Exposes the social reviews summary state to observers as a StateFlow.
 */
package landaZo.core.view.socialreviews

import kotlinx.coroutines.flow.StateFlow

internal interface SocialReviewsSummaryVMOutputsContract {
    val uiState: StateFlow<SocialReviewUIState>
}
