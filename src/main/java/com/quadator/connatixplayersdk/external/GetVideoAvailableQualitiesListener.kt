package com.quadator.connatixplayersdk.external

/**
 * An ElementsAPIException reaches onException, which by default does nothing.
 */
public interface GetVideoAvailableQualitiesListener : Fallible<ElementsAPIException>{
    public fun onResult(videoAvailableQualities: List<VideoQuality>)
}
