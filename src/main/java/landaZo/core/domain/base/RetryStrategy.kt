package landaZo.core.domain.base

/** How RetryConfig spaces its attempts: the same delay each time, or doubling it. */
enum class RetryStrategy {
    CONSTANT,
    EXPONENTIAL
}
