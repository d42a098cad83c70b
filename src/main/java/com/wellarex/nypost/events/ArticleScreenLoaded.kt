/*
 * Screen-loaded event that fixes the screen title to "article" and forwards the container info and
 * trigger type to NYPScreenLoaded.
 */
package com.wellarex.nypost.events

import com.news.screens.analytics.models.ContainerInfo

class ArticleScreenLoaded(
    containerInfo: ContainerInfo?,
    @TriggerEvent triggerEventType: Int
) : NYPScreenLoaded(
    screenTitle = "article",
    containerInfo = containerInfo,
    triggerEventType = triggerEventType,
)
