package com.news.screens.repository.config

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Network work on the io pool, the rest on the computation pool.
 */
open class BasicSchedulersProvider : SchedulersProvider {
    override fun highPriorityScheduler(): Scheduler = Schedulers.io()
    override fun lowPriorityScheduler(): Scheduler = Schedulers.io()
    override fun backgroundScheduler(): Scheduler = Schedulers.computation()
}
