/*
 * Extends the audio library's subcomponent so that app-side view holders and the fullscreen player
 * activity can receive audio-scoped dependencies through its inject methods.
 */
package com.wellarex.nypost.di.component

import com.sylavel.newskit.audio.di.AudioScope
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.wellarex.nypost.frames.NYPPodcastFrame
import com.wellarex.nypost.frames.NypPersistedAudioFrame
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity

@AudioScope
abstract class NYPAudioSubcomponent : AudioSubcomponent() {

    abstract fun inject(podcastViewHolder: NYPPodcastFrame.PodcastViewHolder)
    abstract fun inject(injected: NypPersistedAudioFrame.NypPersistedAudioFrameVH.Injected)
    abstract fun inject(injected: AudioFullscreenPlayerActivity.Injected)

    /**
     * The Builder is typed to this class, so build yields NYPAudioSubcomponent with its inject
     * methods rather than the base type.
     */
    abstract class Builder: AudioSubcomponent.Builder<NYPAudioSubcomponent, Builder>()
}
