/*
 * Runs a producer on one background thread after an initial delay. It hands the result or error to
 * a callback along with a function that schedules the next run. A generation counter, read and
 * written under the instance lock by start, cancel and that function, stops an older chain once
 * start or cancel is called again.
 */
package landaZo.core.domain

import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PeriodicTask<Result>(
    private val initialDelay: Long,
    private val defaultDelay: Long,
    private val unit: TimeUnit
) {

    private var future: Future<*>? = null
    /**
     * Bumped by start and cancel; a chain only reschedules while this still equals the value it
     * captured when it started.
     */
    private var generation = 0
    private val executor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)

    @Synchronized
    fun start(
        getResult: () -> Result,
        onResult: (Result, ((Long) -> Future<*>?)) -> Unit,
        onError: (Throwable, ((Long) -> Future<*>?)) -> Unit
    ) {
        val runGeneration = ++generation
        // Cancel a run that is still pending before scheduling a new one
        if (future?.isCancelled != true && future?.isDone != true) {
            future?.cancel(true)
        }

        future = executor.schedule(
            object : Runnable {
                override fun run() {
                    try {
                        // Nothing runs again unless the callback calls the function it is given.
                        onResult(getResult(), ::nextSchedule)
                    } catch (t: Throwable) {
                        onError(t, ::nextSchedule)
                    }
                }

                private fun nextSchedule(delay: Long): Future<*>? {
                    return synchronized(this@PeriodicTask) {
                    // For example, a chain started as generation 1 gets null here once a second
                    // start has made it 2.
                    if (runGeneration != generation) return null
                    try {
                        // The delay never goes below defaultDelay: with a default of 30, a request
                        // of 5 waits 30 and a request of 60 waits 60.
                        future = executor.schedule(
                            this,
                            maxOf(defaultDelay, delay),
                            unit
                        )
                        future
                    } catch (ex: Exception) {
                        null
                    }
                    }
                }
            },
            initialDelay,
            unit
        )
    }

    @Synchronized
    fun cancel() {
        generation++
        future?.cancel(true)
        future = null
    }

    /** The older callers' form of [start]: their reschedule functions return nothing. */
    @JvmName("startWithUnitSchedule")
    fun start(
        block: () -> Result,
        nextFutureSchedule: (Result, (Long) -> Unit) -> Unit,
        onError: (Throwable, (Long) -> Unit) -> Unit
    ) = start(
        getResult = block,
        onResult = { result, next -> nextFutureSchedule(result) { next(it) } },
        onError = { error, next -> onError(error) { next(it) } }
    )

    fun stop() = cancel()
}
