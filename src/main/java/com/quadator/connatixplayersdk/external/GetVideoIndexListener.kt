/*
 * Callback receiving an Int index, with ElementsAPIException failures reported through the
 * inherited onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.ElementsAPIException

public interface GetVideoIndexListener : Fallible<ElementsAPIException>{
    public fun onResult(index: Int)
}
