/*
 * Callback receiving the list of VideoQuality values offered for the video; ElementsAPIException
 * failures reach onException, whose default body ignores them.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException
import com.quadator.connatixplayersdk.external.models.VideoQuality

public interface GetVideoAvailableQualitiesListener : Fallible<ElementsAPIException>{
    public fun onResult(videoAvailableQualities: List<VideoQuality>)
}
