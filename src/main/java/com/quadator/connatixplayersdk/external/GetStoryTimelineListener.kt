package com.quadator.connatixplayersdk.external

/**
 * Failures arrive as PlayspaceAPIException, which is ignored unless onException is overridden.
 */
public interface GetStoryTimelineListener : Fallible<PlayspaceAPIException>{
    public fun onResult(storyTimeline: List<Int>)
}
