/*
 * Supplies AudioIntentHelper to the audio module by asking the injected Provider on every call.
 * Whether instances are shared depends on that provider's binding.
 */
package com.wellarex.nypost.di.component

import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.di.AudioDynamicProvider
import javax.inject.Provider

class NYPAudioDynamicProvider(private val nypAudioIntentHelperProvider: Provider<AudioIntentHelper>) : AudioDynamicProvider() {

    override fun providesAudioIntentHelper(): AudioIntentHelper {
        return nypAudioIntentHelperProvider.get()
    }
}
