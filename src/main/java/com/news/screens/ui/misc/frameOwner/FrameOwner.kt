package com.news.screens.ui.misc.frameOwner

import android.content.Intent
import android.os.Bundle

/**
 * The host of frames (TheaterActivity): frames start activities through it.
 */
interface FrameOwner {
    fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?, callback: ActivityCallback)
}
