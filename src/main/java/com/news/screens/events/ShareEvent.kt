package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Content of the given container was shared.
 */
open class ShareEvent(val containerInfo: ContainerInfo) : Event()
