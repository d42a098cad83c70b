/*
 * Callback receiving a VideoDescription for the video; ElementsAPIException failures go through
 * the inherited onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

public interface GetVideoDetailsListener : Fallible<ElementsAPIException>{
    public fun onResult(videoDetails: VideoDescription)
}
