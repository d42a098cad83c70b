/*
 * Routes each initialization response into BaseFragmentViewModel. A success stores the arguments,
 * notifies the view model and then publishes the config. A failure only reports that
 * initialization failed.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.flow.FlowCollector
import landaZo.core.domain.usecase.UseCaseResponse

private class BaseFragmentViewModelCollector<T>(private val viewModel: BaseFragmentViewModel<*>) :
    FlowCollector<UseCaseResponse<BaseInitializationArgs>> {

    override suspend fun emit(response: UseCaseResponse<BaseInitializationArgs>) {
        if (response is UseCaseResponse.Success) {
            val initializationArgs = response.data
            // The arguments are stored before onInitializationCompleted runs.
            viewModel.initInitializationArgs(initializationArgs)
            viewModel.onInitializationCompleted(initializationArgs)
            // The state flow gets only the config, in a new Success.
            viewModel.onInitializationCompletedResponseStateFlow.value = UseCaseResponse.Success(initializationArgs.config)
        } else if (response is UseCaseResponse.Failure) {
            viewModel.onInitializationFailed()
        }
    }
}
