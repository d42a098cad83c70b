/*
 * As a data class, its equality uses only backgroundColorID and ignores the inherited fallback.
 */
package com.news.screens.models.base

data class ColorBackground(
    var backgroundColorID: String
) : Background()
