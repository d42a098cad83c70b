/*
 * Maps a scroll offset to read progress 0..1. For example, offset 300, range 2000 and viewport 800
 * give 0.25, and content that fits but is not empty gives 1.0.
 */
@file:JvmName("ArticleScrollDepthCalculatorKt")

package com.wellarex.nypost.ui.article

/**
 * Normalized 0..1 from vertical scroll offset range.
 */
fun verticalScrollReadProgress01(
	scrollOffset: Int,
	scrollRange: Int,
	scrollViewport: Int
): Double {
	val maxScroll = (scrollRange - scrollViewport).coerceAtLeast(0)
	return when {
		maxScroll > 0 ->
			(scrollOffset.toDouble() / maxScroll).coerceIn(0.0, 1.0)
		scrollRange > 0 -> 1.0
		else -> 0.0
	}
}
