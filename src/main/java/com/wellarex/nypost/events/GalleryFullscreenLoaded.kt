/*
 * Screen-loaded event with a fixed gallery fullscreen title; it passes container info and trigger
 * type on to NYPScreenLoaded.
 */
package com.wellarex.nypost.events

import com.news.screens.analytics.models.ContainerInfo

class GalleryFullscreenLoaded(
        containerInfo: ContainerInfo?,
        triggerEventType: Int
): NYPScreenLoaded(screenTitle = "Gallery Fullscreen", containerInfo = containerInfo, triggerEventType = triggerEventType)
