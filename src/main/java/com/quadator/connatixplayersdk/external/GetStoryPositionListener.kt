package com.quadator.connatixplayersdk.external

/**
 * A PlayspaceAPIException reaches onException, which by default does nothing.
 */
public interface GetStoryPositionListener : Fallible<PlayspaceAPIException>{
    public fun onResult(currentStoryPosition: Int)
}
