package com.news.screens.models.base

import java.io.Serializable

/**
 * Vendor settings that a screen or theater carries; apps read them through their own subclass.
 */
open class VendorExtensions : Serializable
