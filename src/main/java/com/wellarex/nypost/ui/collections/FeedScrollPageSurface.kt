package com.wellarex.nypost.ui.collections

/**
 * Analytics `page_surface` for main collection feed scroll milestones.
 *
 * @property analyticsValue Wire value sent to analytics (`home` or `section_landing`).
 */
enum class FeedScrollPageSurface(val analyticsValue: String) {
    /**
     * These strings are what analytics receives; renaming the constants keeps the values, editing
     * the strings changes them.
     */
    HOME("home"),
    SECTION_LANDING("section_landing"),
}
