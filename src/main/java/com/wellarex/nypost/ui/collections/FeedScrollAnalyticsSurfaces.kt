package com.wellarex.nypost.ui.collections

/**
 * Maps navigation context → [FeedScrollPageSurface] for feed scroll analytics.
 */
object FeedScrollAnalyticsSurfaces {

    /**
     * Resolves which surface label to attach to feed scroll events.
     *
     * @param theaterId Theater id of the screen; `"sections"` maps to section landing.
     * @param screenId Routed screen id.
     * @param isHomeTabFeed Whether this screen belongs to the Home tab feed.
     * @param primaryHomeScreenId Screen id of the primary Home screen, if known.
     * @param isBottomNavFeed Whether this screen is reached from the bottom nav.
     * @param isSectionNavFeed Whether this screen is reached from the sections nav.
     * @return [FeedScrollPageSurface.HOME] or [FeedScrollPageSurface.SECTION_LANDING], or null to skip.
     */
    fun resolve(
        theaterId: String,
        screenId: String,
        isHomeTabFeed: Boolean,
        primaryHomeScreenId: String?,
        isBottomNavFeed: Boolean,
        isSectionNavFeed: Boolean,
    ): FeedScrollPageSurface? = when {
        // Section checks come first, so a screen in the "sections" theater or reached from the
        // sections nav reports SECTION_LANDING even when it is also a bottom-nav feed.
        theaterId == "sections" ||
            isSectionNavFeed -> FeedScrollPageSurface.SECTION_LANDING
        isBottomNavFeed -> FeedScrollPageSurface.HOME
        screenId == "curated-homepage" -> FeedScrollPageSurface.HOME
        // All four conditions must hold; a null primaryHomeScreenId never matches, so that screen
        // gets no surface and its scroll events are skipped.
        theaterId == "featured-collections" &&
            isHomeTabFeed &&
            primaryHomeScreenId != null &&
            screenId == primaryHomeScreenId -> FeedScrollPageSurface.HOME
        else -> null
    }
}
