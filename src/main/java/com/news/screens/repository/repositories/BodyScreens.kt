package com.news.screens.repository.repositories

/**
 * The POST body that asks the theater endpoint for the given screens.
 */
data class BodyScreens(
    val screens: List<ScreenItem>
)
