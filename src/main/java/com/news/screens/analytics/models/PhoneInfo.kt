package com.news.screens.analytics.models

import java.io.Serializable

/**
 * The device facts sent with analytics: the display resolution ("1080x1920") and the advertising
 * (vendor) id.
 */
data class PhoneInfo(val resolution: String, val vendorId: String?) : Serializable
