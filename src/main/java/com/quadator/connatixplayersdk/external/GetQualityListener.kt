/*
 * Callback for a single VideoQuality result; BaseAPIException failures arrive through onException,
 * which does nothing by default.
 */
package com.quadator.connatixplayersdk.external

import com.quadator.connatixplayersdk.external.exceptions.BaseAPIException
import com.quadator.connatixplayersdk.external.models.VideoQuality

public interface GetQualityListener : Fallible<BaseAPIException>{
    public fun onResult(videoQuality: VideoQuality)
}
