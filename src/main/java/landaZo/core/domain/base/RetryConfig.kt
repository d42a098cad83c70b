/*
 * Holds the retry count and base delay and computes each wait: doubling per attempt for
 * EXPONENTIAL, fixed for CONSTANT, and zero when delay is not positive.
 */
package landaZo.core.domain.base

data class RetryConfig(val count: Long, val delay: Long, private val strategy: RetryStrategy) {
    fun calculateDelayForAttempt(attempt: Int): Long {
        if (delay <= 0) return 0L
        return when (strategy) {
            RetryStrategy.EXPONENTIAL -> delay * (1 shl attempt)
            RetryStrategy.CONSTANT -> delay
        }
    }

    companion object {
        val NO_RETRY = RetryConfig(0, 0, RetryStrategy.CONSTANT)
    }
}
