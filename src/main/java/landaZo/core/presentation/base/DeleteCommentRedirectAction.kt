/*
 * Redirect step that takes Unit. From the pre-conversation view it opens the conversation screen,
 * and any other view type does nothing.
 */
package landaZo.core.presentation.base

import landaZo.common.api.model.OWViewSourceType

internal class DeleteCommentRedirectAction(
    private val viewModel: BaseConversationViewModel<*>
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) {
        if (viewModel.currentViewType == OWViewSourceType.PreConversation) {
            viewModel.redirectToConversationScreen()
        }
    }
}
