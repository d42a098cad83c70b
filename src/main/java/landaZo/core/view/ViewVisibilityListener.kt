package landaZo.core.view

/**
 * Told by a VisibilityTracker when its view shows on screen for the first time, shows again, or
 * leaves the screen.
 */
interface ViewVisibilityListener {
    fun onViewFirstTimeVisible()

    fun onViewBecameVisible()

    fun onViewBecomeInvisible()
}
