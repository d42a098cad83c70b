/*
 * Carries the look of a weather frame: an optional style string plus twelve optional TextStyle
 * slots, nine for the current conditions and three for the forecast rows. The copy constructor,
 * equals and hashCode all start with the FrameParams part and then walk the same thirteen fields
 * in the same order, so a new field has to be added to each of them.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle
import java.util.Objects

open class WeatherFrameParams : FrameParams {
    var style: String? = null
    var currentPlaceTextStyle: TextStyle? = null
    var currentTemperatureTextStyle: TextStyle? = null
    var currentStatusTextStyle: TextStyle? = null
    var currentMinTextStyle: TextStyle? = null
    var currentMaxTextStyle: TextStyle? = null
    var currentAreaTextStyle: TextStyle? = null
    var currentRainFallTextStyle: TextStyle? = null
    var currentButtonChangeTextStyle: TextStyle? = null
    var currentForecastLabelTextStyle: TextStyle? = null
    var forecastDayTextStyle: TextStyle? = null
    var forecastTemperatureTextStyle: TextStyle? = null
    var forecastRainFallTextStyle: TextStyle? = null

    constructor() : super()

    /**
     * Each non-null TextStyle is replaced by a new TextStyle built from it, so the copy holds its
     * own objects rather than the source's; null slots stay null because the let block is skipped,
     * and style, a String, is simply assigned.
     */
    constructor(from: WeatherFrameParams) : super(from) {
        style = from.style
        currentPlaceTextStyle = from.currentPlaceTextStyle?.let { TextStyle(it) }
        currentTemperatureTextStyle = from.currentTemperatureTextStyle?.let { TextStyle(it) }
        currentStatusTextStyle = from.currentStatusTextStyle?.let { TextStyle(it) }
        currentMinTextStyle = from.currentMinTextStyle?.let { TextStyle(it) }
        currentMaxTextStyle = from.currentMaxTextStyle?.let { TextStyle(it) }
        currentAreaTextStyle = from.currentAreaTextStyle?.let { TextStyle(it) }
        currentRainFallTextStyle = from.currentRainFallTextStyle?.let { TextStyle(it) }
        currentButtonChangeTextStyle = from.currentButtonChangeTextStyle?.let { TextStyle(it) }
        currentForecastLabelTextStyle = from.currentForecastLabelTextStyle?.let { TextStyle(it) }
        forecastDayTextStyle = from.forecastDayTextStyle?.let { TextStyle(it) }
        forecastTemperatureTextStyle = from.forecastTemperatureTextStyle?.let { TextStyle(it) }
        forecastRainFallTextStyle = from.forecastRainFallTextStyle?.let { TextStyle(it) }
    }

    /**
     * Each field is compared with ==, which treats two null slots as equal and otherwise defers to
     * TextStyle.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherFrameParams) return false
        if (!super.equals(other)) return false

        if (style != other.style) return false
        if (currentPlaceTextStyle != other.currentPlaceTextStyle) return false
        if (currentTemperatureTextStyle != other.currentTemperatureTextStyle) return false
        if (currentStatusTextStyle != other.currentStatusTextStyle) return false
        if (currentMinTextStyle != other.currentMinTextStyle) return false
        if (currentMaxTextStyle != other.currentMaxTextStyle) return false
        if (currentAreaTextStyle != other.currentAreaTextStyle) return false
        if (currentRainFallTextStyle != other.currentRainFallTextStyle) return false
        if (currentButtonChangeTextStyle != other.currentButtonChangeTextStyle) return false
        if (currentForecastLabelTextStyle != other.currentForecastLabelTextStyle) return false
        if (forecastDayTextStyle != other.forecastDayTextStyle) return false
        if (forecastTemperatureTextStyle != other.forecastTemperatureTextStyle) return false
        if (forecastRainFallTextStyle != other.forecastRainFallTextStyle) return false

        return true
    }

    /**
     * Objects.hash counts a null field as 0 and folds the values as result = 31 * result + h,
     * starting from 1, so two null fields alone would give 31 * 31 = 961; the FrameParams hash is
     * scaled by 31 and added, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(style,
                currentPlaceTextStyle, currentTemperatureTextStyle, currentStatusTextStyle,
                currentMinTextStyle, currentMaxTextStyle, currentAreaTextStyle,
                currentRainFallTextStyle, currentButtonChangeTextStyle,
                currentForecastLabelTextStyle, forecastDayTextStyle,
                forecastTemperatureTextStyle, forecastRainFallTextStyle)
    }
}
