package landaZo.core.sample.usecase

/**
 * Declares no members; only the IN type parameter is fixed here.
 */
internal abstract class BaseFlowUseCase<IN>
