/*
 * Callback for the current story position as an Int, with PlayspaceAPIException failures sent to
 * onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.PlayspaceAPIException

public interface GetStoryPositionListener : Fallible<PlayspaceAPIException>{
    public fun onResult(currentStoryPosition: Int)
}
