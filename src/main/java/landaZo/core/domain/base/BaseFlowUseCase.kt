/*
 * Wraps the flow a subclass builds in createFlow with logging: a debug line when collection starts
 * and a warning on any upstream exception. Params default to EmptyParams.
 */
package landaZo.core.domain.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import landaZo.core.utils.logger.IOWLogger

abstract class BaseFlowUseCase<P : UseCaseParams, R>(private val owLogger: IOWLogger) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(params: P = EmptyParams as P): Flow<R> {
        val useCaseName = this@BaseFlowUseCase::class.java.simpleName

        return createFlow(params)
            .onStart {
                owLogger.d("FlowUseCase: $useCaseName started", TAG)
            }
            .catch {
                owLogger.w("FlowUseCase: $useCaseName failed with exception", TAG, it)
                // Rethrowing means catch only adds the log, so the collector still receives the
                // error.
                throw it
            }
    }

    protected abstract fun createFlow(params: P): Flow<R>

    companion object {
        private const val TAG = "FlowUseCase"
    }
}
