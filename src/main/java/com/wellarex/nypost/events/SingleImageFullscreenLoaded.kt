/*
 * Screen view for the single-image fullscreen view, passing its container info and trigger type
 * straight to the base.
 */
package com.wellarex.nypost.events

import com.news.screens.analytics.models.ContainerInfo

class SingleImageFullscreenLoaded(containerInfo: ContainerInfo?, triggerEventType: Int) :
    NYPScreenLoaded("Single Image Fullscreen", containerInfo, triggerEventType)
