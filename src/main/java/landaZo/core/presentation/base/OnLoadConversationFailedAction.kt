/*
 * After a conversation fails to load, resets the live indicator through the view model's use case
 * and returns that response.
 */
package landaZo.core.presentation.base

import landaZo.core.sample.ui.BaseArgs
import landaZo.core.domain.usecase.UseCaseResponse

internal class OnLoadConversationFailedAction<VIEW_STATE : BaseArgs>(
    private val viewModel: BaseConversationViewModel<VIEW_STATE>,
) {
    suspend operator fun invoke(): UseCaseResponse<Unit> =
        viewModel.resetLiveIndicatorUseCase.invoke()
}
