/*
 * Defines the abstract audio subcomponent: a builder that takes an AudioConfig and an
 * AudioDynamicProviderModule, plus inject methods for the audio service, the control view and the
 * frames. Building it connects the module to the provider that the built subcomponent supplies.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.app.widget.AudioControlView
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.AudioTextToSpeechFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame

@AudioScope
abstract class AudioSubcomponent {

    abstract class DefaultBuilder : Builder<AudioSubcomponent, DefaultBuilder>()

    abstract class Builder<C : AudioSubcomponent, B : Builder<C, B>> {

        abstract fun audioConfig(audioConfig: AudioConfig) : B

        protected abstract fun setAudioDynamicProviderModule(audioDynamicProviderModule: AudioDynamicProviderModule): B

        abstract fun _build(): C

        /**
         * The module has to reach the builder before _build, yet the provider it delegates to
         * comes from the finished subcomponent, so it is attached afterwards. Any provides call on
         * the module before setDynamicProvider has no provider to reach.
         */
        open fun build(): C {
            val module = AudioDynamicProviderModule()
            val subcomponent = setAudioDynamicProviderModule(module)._build()
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }

    protected abstract fun dynamicProvider(): AudioDynamicProvider

    abstract fun inject(injected: AudioService.Injected)

    abstract fun inject(injected: AudioControlView.Injected)

    abstract fun inject(injected: AudioFrame.Injected)

    abstract fun inject(injected: AudioTextToSpeechFrame.Injected)

    abstract fun inject(injected: SleepTimerFrame.SleepTimerInjected)

}
