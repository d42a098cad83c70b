/*
 * Background variant that names a gradient by a mutable ID string.
 */
package com.news.screens.models.base

data class GradientBackground(var gradientID: String) : Background()
