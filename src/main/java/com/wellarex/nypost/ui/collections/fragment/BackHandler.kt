package com.wellarex.nypost.ui.collections.fragment

/**
 * Return false when nothing was consumed, so the Activity's default back handling runs.
 */
interface BackHandler {
    /**
     * Let's a {@link Fragment} handle a back_icon button before it is handled by the {@link Activity}
     *
     * @return A boolean value indicating if the back_icon button is handled
     */

    fun handleBackPressed(): Boolean
}
