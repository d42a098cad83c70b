package com.quadator.connatixplayersdk.external

/**
 * Failures use BaseAPIException, which is ignored unless onException is overridden.
 */
public interface GetVolumeListener : Fallible<BaseAPIException>{
    public fun onResult(volume: Float)
}
