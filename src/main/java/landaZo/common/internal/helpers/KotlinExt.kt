/*
 * Null-tolerant emptiness checks in which null counts as empty, plus helpers that collect
 * coroutine Jobs and cancel them together.
 */
package landaZo.common.internal.helpers

import kotlinx.coroutines.Job

fun CharSequence?.isNonEmpty(): Boolean = this?.length?.let { it > 0 } == true
fun Collection<*>?.isNonEmpty(): Boolean = this?.isEmpty()?.not() == true

internal fun Job.addTo(jobs: MutableCollection<in Job>): Boolean = jobs.add(this)
internal fun Iterable<Job>.cancel(): Unit = this.forEach { it.cancel() }
