package landaZo.core.domain.base

/**
 * Marker for the input of a [BaseUseCase].
 */
interface UseCaseParams
