package com.news.screens.ui.video

import android.util.Pair
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.util.ErrorMessageProvider

/**
 * Gives the player view the text it shows when playback fails: the error's code name and message.
 */
open class SKExoPlayerErrorMessageProvider : ErrorMessageProvider<PlaybackException> {

    override fun getErrorMessage(throwable: PlaybackException): Pair<Int, String> =
        Pair.create(0, listOfNotNull(throwable.errorCodeName, throwable.message).joinToString(": "))
}
