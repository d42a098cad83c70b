package landaZo.common.lang

import kotlinx.coroutines.Job

fun Job.registerJob(jobs: MutableCollection<Job>) = jobs.add(this)

fun Iterable<Job>.cancelAll() {
    this.forEach {
        it.cancel()
    }
}

/**
 * Unlike the standard-library version, accepts a null receiver and returns false.
 */
fun CharSequence?.isNotEmpty() = this != null && this.length > 0

fun CharSequence?.isNotNullOrEmpty() = !isNullOrEmpty()

/** The older screens' name for [isNotNullOrEmpty]. */
fun CharSequence?.hasValue() = isNotNullOrEmpty()

/** A text is valid when it holds more than whitespace. */
fun CharSequence?.isValid() = !isNullOrBlank()
