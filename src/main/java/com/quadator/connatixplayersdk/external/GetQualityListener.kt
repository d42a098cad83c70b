package com.quadator.connatixplayersdk.external

/**
 * Failures use BaseAPIException, which is ignored unless onException is overridden.
 */
public interface GetQualityListener : Fallible<BaseAPIException>{
    public fun onResult(videoQuality: VideoQuality)
}
