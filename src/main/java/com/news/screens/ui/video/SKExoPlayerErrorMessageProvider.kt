package com.news.screens.ui.video

import android.util.Pair
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.util.ErrorMessageProvider

/**
 * Gives the player view the text it shows for a playback error: the error's message, or its code
 * name when it has none.
 */
open class SKExoPlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {
    override fun getErrorMessage(throwable: PlaybackException): Pair<Int, String> =
        Pair.create(throwable.errorCode, throwable.message ?: throwable.errorCodeName)
}
