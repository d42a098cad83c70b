package com.quadator.connatixplayersdk.external

/**
 * A PlayspaceAPIException reaches onException, which by default does nothing.
 */
public interface GetStoryMetadataListener : Fallible<PlayspaceAPIException>{
    public fun onResult(storyMetadata: List<StoryMetadata>)
}
