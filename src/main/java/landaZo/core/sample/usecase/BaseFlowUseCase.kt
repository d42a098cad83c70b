package landaZo.core.sample.usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result comes as a flow of responses (loading, then success or failure).
 */
internal abstract class BaseFlowUseCase<IN> {
    abstract suspend fun execute(params: IN): Flow<UseCaseResponse<*>>
}
