/*
 * Defines every text-to-speech event as one sealed type, so a `when` over TtsEvent can be
 * exhaustive. Engine states carry no data, and per-utterance file-synthesis and playback events
 * carry the utterance id.
 */
package com.sylavel.newskit.util

import java.io.File

sealed interface TtsEvent {
    /**
     * Payload-free states are singletons, so they can be matched with `is` or compared by
     * identity.
     */
    object Initialized : TtsEvent
    object Loading : TtsEvent
    object Error : TtsEvent
    object NotInstalled : TtsEvent
    class FileSynthesizingStarted(val utteranceId: String) : TtsEvent
    class FileSynthesizingStopped(val utteranceId: String) : TtsEvent
    class FileSynthesizingError(val utteranceId: String, val errorCode: Int) : TtsEvent
    class FileSynthesizingDone(val utteranceId: String, val file: File) : TtsEvent
    class PlaybackStarted(val utteranceId: String) : TtsEvent
    class PlaybackError(val utteranceId: String, val errorCode: Int) : TtsEvent
    class PlaybackDone(val utteranceId: String) : TtsEvent
}
