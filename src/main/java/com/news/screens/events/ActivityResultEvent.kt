package com.news.screens.events

import android.content.Intent

/**
 * An activity result handed on to the frames that wait for it.
 */
open class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) : Event()
