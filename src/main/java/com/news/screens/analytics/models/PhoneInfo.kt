package com.news.screens.analytics.models

/**
 * The device facts that analytics attach to events: screen resolution ("1080x2340") and the
 * advertising (vendor) id.
 */
data class PhoneInfo(val resolution: String, val vendorId: String?)
