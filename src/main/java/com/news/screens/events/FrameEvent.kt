package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * An analytics event that a frame logs; Frame.logEvent attaches the frame's container info.
 */
open class FrameEvent @JvmOverloads constructor(
    val event: String?,
    val category: String?,
    val action: String?,
    val label: String? = null,
    val value: Long? = null,
    val info: ContainerInfo? = null
) : Event()
