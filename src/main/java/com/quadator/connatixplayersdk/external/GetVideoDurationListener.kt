/*
 * Callback for the video duration as a Double; ElementsAPIException failures reach onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

public interface GetVideoDurationListener : Fallible<ElementsAPIException>{
    public fun onResult(videoDuration: Double)
}
