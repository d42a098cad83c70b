package com.news.screens.repository.config

import io.reactivex.Scheduler

/**
 * The RxJava schedulers that repositories and frames work on.
 */
interface SchedulersProvider {
    fun highPriorityScheduler(): Scheduler
    fun lowPriorityScheduler(): Scheduler
    fun backgroundScheduler(): Scheduler
}
