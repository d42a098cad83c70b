/*
 * Wires the audio feature into the app. initSubcomponent builds the audio dependency subcomponent
 * from the app component, passing it the config that configBuilder produces. registerFrames adds
 * the audio, sleep timer and text-to-speech frames with their view holder factories. Subclasses
 * can override configBuilder to change the settings.
 */
package com.sylavel.newskit.audio

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

/**
 * Used to configure and instantiate NewsKit audio.
 */
open class NewskitAudioExtension : DINewskitExtension<AudioSubcomponent> {

    /**
     * Only initSubcomponent sets this, so calling getSubcomponent before it throws because the
     * lateinit property is still uninitialized.
     */
    private lateinit var _subcomponent: AudioSubcomponent

    open val configBuilder: AudioConfig.Builder<*> = DefaultAudioConfig.Builder()

    override fun getSubcomponent() = _subcomponent

    override fun initSubcomponent(component: NewsKitComponent) {
        // The cast throws ClassCastException if the component does not implement
        // HasAudioSubcomponentBuilder.
        val newsAppComponent = component as HasAudioSubcomponentBuilder
        _subcomponent = newsAppComponent.audioSubcomponentBuilder()
            .audioConfig(configBuilder.build())
            .build()
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(AudioFrame.Factory(), AudioFrame.ViewHolderFactory())
        registry.registerFrame(SleepTimerFrame.Factory(), SleepTimerFrame.ViewHolderFactory())
        registry.registerFrame(AudioTextToSpeechFrame.Factory(), AudioTextToSpeechFrame.ViewHolderFactory())
    }
}
