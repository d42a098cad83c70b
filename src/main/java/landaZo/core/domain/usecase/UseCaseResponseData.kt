package landaZo.core.domain.usecase

/**
 * The data of a successful response, or null for a failure; the call form of [data].
 */
fun <T> UseCaseResponse<T>.getData(): T? = data
