package com.news.screens.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.VendorExtensions

/**
 * Custom interface which should be implemented by client in case if there is requirement of injecting frames automatically to screen model.
 * @suppress Defines entry point for injecting frames.
 */

interface FrameInjector {
    /**
     * Receives the screen's frames and returns the list to use in their place.
     */
    fun inject(type: Int, id: String, frames: List<FrameParams>, vendorExtensions: VendorExtensions?): List<FrameParams>
}
