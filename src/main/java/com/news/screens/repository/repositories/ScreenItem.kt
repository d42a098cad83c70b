/*
 * Pairs a screen id with its optional filter modifier for a request body.
 */
package com.news.screens.repository.repositories

data class ScreenItem(
    val modifier: Modifier?,
    val id: String
)
