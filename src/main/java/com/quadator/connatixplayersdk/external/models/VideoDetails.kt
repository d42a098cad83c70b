package com.quadator.connatixplayersdk.external.models

import com.quadator.connatixplayersdk.external.VideoDescription

/**
 * The details of the current video, as the player script reports them.
 */
typealias VideoDetails = VideoDescription
