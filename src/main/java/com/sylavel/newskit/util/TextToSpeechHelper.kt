package com.sylavel.newskit.util

import android.media.AudioAttributes
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice

import androidx.appcompat.app.AppCompatActivity

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * Collect the flow returned by initializeTextToSpeech before anything else. In the implementation,
 * calls made before the engine exists do not throw; they report an error state on that flow. speak
 * defaults to flushing the queue, so it replaces anything still queued.
 */
interface TextToSpeechHelper {

    /**
     * set up route of checking tts in device
     */
    fun initializeTextToSpeech(activity: AppCompatActivity): Flow<TtsEvent>

    /**
     * TextToSpeech.isSpeaking()
     */
    fun isSpeaking(): Boolean?

    /**
     * TextToSpeech.setAudioAttributes()
     */
    fun setAudioAttributes(audioAttributes: AudioAttributes)

    /**
     * TextToSpeech.speak()
     */
    fun speak(
        text: String,
        queueMode: Int = TextToSpeech.QUEUE_FLUSH,
        utteranceId: String,
        params: Bundle? = null
    )

    /**
     * TextToSpeech.stop()
     */
    fun stop()

    /**
     * TextToSpeech.synthesizeToFile
     *
     * reports an error state if text exceeds [TextToSpeech.getMaxSpeechInputLength]
     */
    fun synthesizeToFile(
        text: String,
        queueMode: Int = TextToSpeech.QUEUE_ADD,
        utteranceId: String,
        params: Bundle? = null
    )

    /**
     * TextToSpeech.getVoices()
     */
    fun trySetVoice(criteria: (Voice) -> Boolean)

    /**
     * route to download tts data in device if there is no data installed in the device
     */
    fun installTextToSpeech(activity: AppCompatActivity)

    /**
     * call this when the view is gone
     */
    fun disappear()

    /**
     * intended to dispose resources
     */
    fun destroy()

    /**
     * retrieve cached file of text-to-speech synthesis
     */
    fun getCachedSynthesizedFile(utteranceId: String): File?
}
