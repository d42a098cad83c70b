/*
 * Plays text-to-speech through the audio service. A click toggles playback if this frame's
 * utterance is already the session's media; otherwise it plays the cached synthesized file or
 * starts synthesis, and the matching FileSynthesizingDone event then plays the new file. The
 * utterance id serves as the session's media id, and the controller is bound in bind and cleaned
 * up in onDestroyView.
 */
package com.sylavel.newskit.audio.frame

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.api.MediaControllerManager
import com.sylavel.newskit.audio.api.MediaModelTransform
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.data.api.model.TextToSpeechFrameParams
import com.sylavel.newskit.frame.TextToSpeechFrame
import com.sylavel.newskit.util.TtsEvent
import com.sylavel.newskit.util.getUtteranceId
import java.io.File

/**
 * The text-to-speech frame of the audio extension: Android's TextToSpeech synthesizes the text to
 * a file once, and the audio service plays that file, so it keeps playing with its notification.
 * Registered under the same type key, it takes the place of [TextToSpeechFrame].
 */
open class AudioTextToSpeechFrame(context: Context, params: TextToSpeechFrameParams) :
    TextToSpeechFrame(context, params) {

    /**
     * Filled by audioSubcomponent().inject in the view holder's init.
     */
    open class Injected {
        lateinit var mediaControllerManager: MediaControllerManager
        lateinit var mediaModelTransform: MediaModelTransform
    }

    open class Factory : TextToSpeechFrame.Factory() {
        override fun make(context: Context, params: TextToSpeechFrameParams): Frame<*> =
            AudioTextToSpeechFrame(context, params)
    }

    open class ViewHolder(itemView: View) : TextToSpeechFrame.ViewHolder(itemView) {
        /**
         * Injection runs while the holder is constructed, before any getter below is read; it
         * needs the application to be a NewsKitApplication with an audio extension registered, or
         * the cast or audioSubcomponent throws.
         */
        private val audioInjected = Injected().also {
            (itemView.context.applicationContext as NewsKitApplication).audioSubcomponent().inject(it)
        }

        protected val mediaControllerManager: MediaControllerManager
            get() = audioInjected.mediaControllerManager
        protected val mediaModelTransform: MediaModelTransform
            get() = audioInjected.mediaModelTransform

        override fun bind(frame: TextToSpeechFrame) {
            mediaControllerManager.bind()
            super.bind(frame)
        }

        override fun handleTtsEvents(ttsEvent: TtsEvent, frame: TextToSpeechFrame) {
            // A finished synthesis of this frame's text is played at once; other events as before.
            if (ttsEvent is TtsEvent.FileSynthesizingDone) {
                // Events for other utterances are dropped, and the return keeps every
                // FileSynthesizingDone away from the base handling.
                if (ttsEvent.utteranceId == frame.params.getUtteranceId()) play(ttsEvent.file, frame.params)
                return
            }
            super.handleTtsEvents(ttsEvent, frame)
        }

        override fun playButtonClicked() {
            // Before a frame is bound there is nothing to play, so the click is ignored.
            val params = frame?.params ?: return
            val utteranceId = params.getUtteranceId()
            // The cache branch's let yields Unit, which is never null, so synthesis starts only
            // when no cached file exists; a cache hit plays at once.
            when {
                mediaControllerManager.isMediaInSession(utteranceId) -> mediaControllerManager.togglePlayback()
                else -> ttsHelper.getCachedSynthesizedFile(utteranceId)?.let { play(it, params) }
                    ?: ttsHelper.synthesizeToFile(params.text, utteranceId = utteranceId)
            }
        }

        /**
         * The label text, which may be null, becomes the title, and the utterance id becomes the
         * media id that isMediaInSession later matches.
         */
        protected open fun play(file: File, params: TextToSpeechFrameParams) {
            mediaControllerManager.play(
                mediaModelTransform.toMediaDescription(Uri.fromFile(file), params.getUtteranceId(), params.label?.text)
            )
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Runs after the base teardown and undoes the bind done in bind.
            mediaControllerManager.cleanup()
        }
    }

    open class ViewHolderFactory : TextToSpeechFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.text_to_speech_frame, parent, false))
    }
}
