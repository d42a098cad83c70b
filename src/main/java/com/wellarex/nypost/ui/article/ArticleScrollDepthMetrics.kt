/*
 * Result of ArticleScrollDepthCalculator: percent, pixels scrolled and clamped content height.
 */
package com.wellarex.nypost.ui.article

data class ArticleScrollDepthMetrics(
	val scrolledPercent: Double,
	val scrolledPixels: Double,
	val contentHeight: Double
)
