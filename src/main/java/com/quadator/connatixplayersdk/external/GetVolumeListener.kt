/*
 * Callback for a Float volume; BaseAPIException failures reach onException.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException

public interface GetVolumeListener : Fallible<BaseAPIException>{
    public fun onResult(volume: Float)
}
