/*
 * Runs a use case and sends its result to callbacks: the data goes to onSuccess, and errors go to
 * onFailure and then to the view model's global handling. onComplete runs after either branch.
 */
package landaZo.core.presentation.base

import kotlinx.coroutines.CoroutineScope
import landaZo.core.domain.errors.ErrorType
import landaZo.core.domain.usecase.UseCaseResponse

internal class LaunchUseCaseBlock(
    private val execute: suspend () -> UseCaseResponse<*>,
    private val onSuccess: suspend (data: Any?) -> Unit,
    private val onFailure: suspend (errorType: ErrorType?, error: Throwable?) -> Unit,
    private val viewModel: BaseFragmentViewModel<*>,
    private val onComplete: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = execute()) {
            is UseCaseResponse.Success -> {
                onSuccess(result.data)
            }

            is UseCaseResponse.Failure -> {
                onFailure(result.errorType, result.exception)
                // Global error handling runs after the caller's own onFailure, so the
                // screen-specific reaction happens first.
                this.viewModel.handleGlobalErrors(
                    errorType = result.errorType,
                    exception = result.exception
                )
            }
        }
        // Reached only if execute and the callbacks return normally, because an exception from any
        // of them skips this call.
        onComplete()
    }
}
