/*
 * Callback receiving a list of Track values, with ElementsAPIException failures reported through
 * onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

public interface GetSubtitlesListener : Fallible<ElementsAPIException>{
    public fun onResult(tracks: List<Track>)
}
