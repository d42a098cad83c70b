package com.news.screens.ui.misc.frameOwner

import android.os.Bundle

/**
 * Handed to [FrameOwner.startActivityForResult] by a frame that starts an activity.
 */
interface ActivityCallback {
    fun handleActivityResult(result: Bundle?)
}
