package landaZo.core.sample.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import landaZo.core.domain.base.BaseUseCase
import landaZo.core.domain.base.UseCaseParams
import landaZo.core.domain.usecase.UseCaseResponse as DomainResponse

/**
 * The older screens' call form of a use case: Loading, then the result, as this package's UseCaseResponse.
 */
internal fun <P : UseCaseParams, R> BaseUseCase<P, R>.executeAsFlow(params: P): Flow<UseCaseResponse<R>> = flow {
    emit(UseCaseResponse.Loading)
    when (val response = invoke(params)) {
        is DomainResponse.Success -> emit(UseCaseResponse.Success<R>(response.data))
        is DomainResponse.Failure -> emit(UseCaseResponse.Failure(exception = response.exception))
    }
}
