/*
 * Wraps an Android TextToSpeech engine and reports its setup and utterance progress as TtsEvent
 * values in one shared StateFlow. initializeTextToSpeech starts the engine's data check activity,
 * and the result returns through the EventBus subscription into handleActivityResult. That method
 * builds the engine, registers the progress listener and emits Initialized or an error state.
 * Until then, the engine calls log and emit Error. synthesizeToFile records ids in a shared set so
 * the progress callbacks can tell file synthesis from playback, with output files kept in
 * TTSCacheFileRepository.
 */
package com.sylavel.newskit.util

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice

import androidx.appcompat.app.AppCompatActivity

import com.news.screens.events.ActivityResultEvent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.sylavel.newskit.data.repository.repositories.TTSCacheFileRepository

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

open class TextToSpeechHelperImpl constructor(
    protected val context: Context,
    val fileRepository: TTSCacheFileRepository,
    eventBus: EventBus
) : TextToSpeechHelper {

    companion object {
        /**
         * Matched in handleActivityResult to pick the data check result out of every other
         * activity result on the bus.
         */
        const val CHECK_TTS_INSTALLED_REQUEST_CODE = 5647
    }

    /**
     * Assigned only in handleActivityResult after the data check passes, which is why each public
     * method checks isInitialized first.
     */
    protected lateinit var textToSpeech: TextToSpeech
    /**
     * A StateFlow keeps only the latest value, so a collector that falls behind sees the newest
     * event, and an update equal to the current value is not re-emitted.
     */
    protected val state = MutableStateFlow<TtsEvent>(TtsEvent.Loading)
    /**
     * The subscription starts as soon as the instance is built and is released only by destroy.
     */
    protected val disposable: Disposable = eventBus.observable().subscribe { event: Event ->
        handleActivityResult(event)
    }

    /**
     * Holds ids queued by synthesizeToFile that have not yet finished, so callbacks can route to
     * FileSynthesizing or Playback events. The set is synchronized because callers and engine
     * callbacks share it.
     */
    protected var synthesizeUtteranceIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /**
     * Registered on the engine only after a successful init with a default voice; a subclass
     * override is what gets registered then.
     */
    protected open val utteranceProgressListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            if (synthesizeUtteranceIds.contains(utteranceId)) {
                state.update { TtsEvent.FileSynthesizingStarted(utteranceId = utteranceId) }
            } else {
                state.update { TtsEvent.PlaybackStarted(utteranceId = utteranceId) }
            }
        }

        override fun onDone(utteranceId: String) {
            // remove both tests and clears the id, so a finished id can be queued for synthesis
            // again.
            if (synthesizeUtteranceIds.remove(utteranceId)) {
                state.update {
                    // The engine finishing does not prove a file exists; if the repository returns
                    // null, an error with code 1 is reported instead of Done.
                    fileRepository.get(utteranceId)?.let { file ->
                        TtsEvent.FileSynthesizingDone(
                            utteranceId = utteranceId,
                            file = file
                        )
                    } ?: TtsEvent.FileSynthesizingError(
                        utteranceId = utteranceId,
                        errorCode = 1
                    )
                }
            } else {
                state.update { TtsEvent.PlaybackDone(utteranceId = utteranceId) }
            }
        }

        override fun onStop(utteranceId: String, interrupted: Boolean) {
            if (synthesizeUtteranceIds.remove(utteranceId)) {
                // The repository entry for a stopped synthesis is deleted before the Stopped event
                // is emitted.
                fileRepository.delete(utteranceId)
                state.update { TtsEvent.FileSynthesizingStopped(utteranceId = utteranceId) }
            } else {
                state.update { TtsEvent.PlaybackDone(utteranceId = utteranceId) }
            }
        }

        // The single argument callback reuses the two argument path with a fixed error code of 1.
        override fun onError(utteranceId: String) = onError(utteranceId, 1)

        override fun onError(utteranceId: String, errorCode: Int) {
            if (synthesizeUtteranceIds.remove(utteranceId)) {
                fileRepository.delete(utteranceId)
                state.update {
                    TtsEvent.FileSynthesizingError(
                        utteranceId = utteranceId,
                        errorCode = errorCode
                    )
                }
            } else {
                state.update { TtsEvent.PlaybackError(utteranceId = utteranceId, errorCode = errorCode) }
            }
        }
    }

    /**
     * Returns null both before the engine is assigned and when reading defaultVoice throws; the
     * throwable is only logged.
     */
    protected fun tryGetDefaultVoice(): Voice? =
        if (!::textToSpeech.isInitialized) {
            null
        } else try {
            textToSpeech.defaultVoice
        } catch (t: Throwable) {
            Timber.v(t, "TEXT_TO_SPEECH_FRAME: unable to get default voice.")
            null
        }

    protected fun handleActivityResult(event: Event) {
        when (event) {
            is ActivityResultEvent -> {
                if (event.requestCode == CHECK_TTS_INSTALLED_REQUEST_CODE) {
                    when (event.resultCode) {
                        // Any other result code counts as missing voice data and emits
                        // NotInstalled, which callers can answer with installTextToSpeech.
                        TextToSpeech.Engine.CHECK_VOICE_DATA_PASS -> {
                            // The property is assigned at once while the init callback runs later,
                            // so the isInitialized guards already pass while the engine is still
                            // starting.
                            textToSpeech = TextToSpeech(context) {
                                when (it) {
                                    TextToSpeech.SUCCESS -> {
                                        // Success without a default voice counts as Error, and the
                                        // listener is then never registered, so no utterance
                                        // events follow.
                                        if (tryGetDefaultVoice() == null) {
                                            Timber.v("TEXT_TO_SPEECH_FRAME: default voice is not available")
                                            state.update { TtsEvent.Error }
                                        } else {
                                            textToSpeech.setOnUtteranceProgressListener(
                                                utteranceProgressListener
                                            )
                                            state.update { TtsEvent.Initialized }
                                        }
                                    }
                                    else -> {
                                        Timber.v("TEXT_TO_SPEECH_FRAME: error while initializing")
                                        state.update { TtsEvent.Error }
                                    }
                                }
                            }
                        }
                        else -> state.update { TtsEvent.NotInstalled }
                    }
                }
            }
        }
    }

    /**
     * additional functions
     */
    override fun initializeTextToSpeech(activity: AppCompatActivity): Flow<TtsEvent> {
        // If the engine already exists, no check activity starts and the same flow gets
        // Initialized at once.
        if (!::textToSpeech.isInitialized) {
            activity.startActivityForResult(
                Intent().apply { action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA },
                CHECK_TTS_INSTALLED_REQUEST_CODE
            )
            state.update { TtsEvent.Loading }
        } else {
            state.update { TtsEvent.Initialized }
        }

        return state
    }

    /**
     * basic functions
     */
    override fun isSpeaking(): Boolean? =
        if (::textToSpeech.isInitialized) {
            textToSpeech.isSpeaking
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
            // Returning null instead of false lets callers tell a missing engine from silence.
            null
        }

    override fun setAudioAttributes(audioAttributes: AudioAttributes) {
        if (::textToSpeech.isInitialized) {
            textToSpeech.setAudioAttributes(audioAttributes)
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
        }
    }

    override fun speak(text: String, queueMode: Int, utteranceId: String, params: Bundle?) {
        if (::textToSpeech.isInitialized) {
            // The engine takes params before utteranceId, unlike this interface.
            textToSpeech.speak(text, queueMode, params, utteranceId)
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
        }
    }

    override fun stop() {
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
        }
    }

    override fun synthesizeToFile(
        text: String,
        queueMode: Int,
        utteranceId: String,
        params: Bundle?
    ) {
        if (::textToSpeech.isInitialized) {
            // An over-long text emits the general Error and queues nothing; with a limit of 4000,
            // a 4001 character text stops here.
            if (text.length > TextToSpeech.getMaxSpeechInputLength()) {
                Timber.v("TEXT_TO_SPEECH_FRAME: text is too long to synthesize. Text length = ${text.length}. Max length = ${TextToSpeech.getMaxSpeechInputLength()}")
                state.update { TtsEvent.Error }
            } else {
                // A repeated id that is still pending is dropped without any state change.
                if (synthesizeUtteranceIds.contains(utteranceId)) {
                    Timber.v("TEXT_TO_SPEECH_FRAME: text with utteranceId=$utteranceId has already been sent to the synthesis queue")
                    return
                }
                // Added before the engine call so that onStart for this id is already routed as
                // file synthesis.
                synthesizeUtteranceIds.add(utteranceId)
                textToSpeech.synthesizeToFile(
                    text,
                    params,
                    fileRepository.create(utteranceId),
                    utteranceId
                )
            }
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
        }
    }

    override fun trySetVoice(criteria: (Voice) -> Boolean) {
        if (::textToSpeech.isInitialized) {
            textToSpeech.apply {
                voices.firstOrNull(criteria)?.run {
                    voice = this
                } ?: run {
                    Timber.v("TEXT_TO_SPEECH_FRAME: no voice satisfying search criteria found. trying to fall back on default voice...")
                    // With no match, the current voice stays as it is; Error is emitted only if no
                    // default voice can be read either.
                    tryGetDefaultVoice() ?: run {
                        state.update { TtsEvent.Error }
                    }
                }
            }
        } else {
            Timber.v("TEXT_TO_SPEECH_FRAME: text to speech is not initialized. cannot set voice.")
            state.update { TtsEvent.Error }
        }
    }

    override fun installTextToSpeech(activity: AppCompatActivity) {
        // The install outcome is not tracked; state changes only after a later
        // initializeTextToSpeech call.
        activity.startActivity(Intent().apply {
            action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        })
    }

    override fun disappear() {
        // Unlike stop, this emits no Error when the engine has not been assigned.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }

    override fun destroy() {
        disappear()
        // After disposal, activity results no longer reach handleActivityResult, so no new engine
        // is built.
        disposable.dispose()
    }

    override fun getCachedSynthesizedFile(utteranceId: String): File? = fileRepository.get(utteranceId)
}
