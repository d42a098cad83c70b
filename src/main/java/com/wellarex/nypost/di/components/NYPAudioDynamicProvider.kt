/*
 * Supplies the audio module's intent helper by calling the injected Provider on each request and
 * casting its untyped result to AudioIntentHelper.
 */
package com.wellarex.nypost.di.components

import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.di.AudioDynamicProvider
import javax.inject.Provider

class NYPAudioDynamicProvider(private val nypAudioIntentHelperProvider: Provider<*>) : AudioDynamicProvider() {

    override fun providesAudioIntentHelper() = nypAudioIntentHelperProvider.get() as AudioIntentHelper

}
