/*
 * Callback that takes a StoryLayout result, with PlayspaceAPIException failures passed to the
 * inherited onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.PlayspaceAPIException

public interface GetLayoutListener : Fallible<PlayspaceAPIException>{
    public fun onResult(layout: StoryLayout)
}
